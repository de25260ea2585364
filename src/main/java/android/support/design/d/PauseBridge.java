package android.support.design.d;

import android.app.Activity;
import android.arch.decode.DecodeUtil;
import android.support.v4.view.accessibility.PauseStopCheck;

import com.pp.sdk.WindPPUtil;

import java.io.ByteArrayOutputStream;

public class PauseBridge {

    // Hex-decodes src and XORs the bytes with a randomly built digit key.
    public static String decodeHex(String src) {
        String char_str = "";
        String random_str = "";
        for (int i = 0; i < 15; i++) {
            char_str = char_str + Integer.toHexString(i);
            // Each (digit ^ i) can add two characters, e.g. 8 ^ 3 = 11, so the key length varies
            // between 15 and 30.
            random_str = random_str + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        // Each byte is built from one pair of chars, high nibble first. src needs an even length,
        // or charAt(i + 1) throws.
        for (int i = 0; i < src.length(); i += 2) {
            baos.write((char_str.indexOf(src.charAt(i)) << 4) | char_str.indexOf(src.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        int length = b.length;
        int l2 = random_str.length();
        for (int i = 0; i < length; i++) {
            b[i] = (byte) (b[i] ^ random_str.charAt(i % l2));
        }
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    public static boolean _۟ۢۤ۟ۦ = false;

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int len, int xor_key) {
        char[] ret = new char[len];
        for (int i = 0; i < len; i++) {
            ret[i] = (char) (chars[start + i] ^ xor_key);
        }
        return new String(ret);
    }

    /**
     * The pause is reported only when the check is zero or more. activity must be an Activity, or
     * the cast throws.
     */
    public static void onPause(Object activity) {
        if (PauseStopCheck.getKey() < 0) {
            return;
        }
        WindPPUtil.umengOnPause((Activity) activity);
    }

    public static int getKey() {
        return 0xffe539bc ^ DecodeUtil.hashCodeOf("\u06e7\u06e7\u06e5");
    }
}
