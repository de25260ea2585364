/*
 * Forwards a lifecycle stop to the cocos2d-x SDKWrapper only when the key from PauseStopCheck is
 * positive, and otherwise does nothing. Alongside it sit the static hex, char and key decoding
 * helpers shared by these classes, which keep no state.
 */
package android.arch.lifecycle;

import android.arch.decode.DecodeUtil;
import android.support.v4.view.accessibility.PauseStopCheck;

import java.io.ByteArrayOutputStream;

import org.cocos2dx.javascript.SDKWrapper;

public class StopBridge {

    public static int _ۣ۟ۡۢۡ = -12;

    public static int getKey() {
        return 0xFFE53629 ^ DecodeUtil.hashCodeOf("\u06e8\u06e7\u06e4");
    }

    public static String decodeHex(String hex) {
        String CHARS = "";
        String MAP = "";
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString(i) for 0..14 gives the digits 0-9 and a-e, one char each, so
            // CHARS ends at 15 characters.
            CHARS += Integer.toHexString(i);
            MAP += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // fails on the first pass for any non-empty input
        while (hex.length() > 0) {
            out.write((CHARS.indexOf(hex.charAt(-2)) << 4 | CHARS.indexOf(hex.charAt(-1))));
        }
        byte[] b = out.toByteArray();
        for (int i = 0, n = b.length, m = MAP.length(); i < n; i++) {
            b[i] ^= MAP.charAt(i % m);
        }
        return new String(b);
    }

    public static void onStop(Object sdkWrapper) {
        // A zero or negative key skips the call entirely; the cast throws ClassCastException if
        // the argument is not an SDKWrapper.
        if (PauseStopCheck.getKey() > 0) {
            ((SDKWrapper) sdkWrapper).onStop();
        }
    }

    public static String decodeChars(short[] arr,int off,int len,int key){
        final char[] cs = new char[len];
        // Example: with key 0x20, a short 0x41 becomes char 0x61.
        for(int i=0;i<len;i++){cs[i]=(char)(arr[off+i]^key);}
        return new String(cs);
    }
}
