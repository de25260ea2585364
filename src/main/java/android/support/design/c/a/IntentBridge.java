package android.support.design.c.a;

import android.arch.decode.DecodeUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.NewIntentCheck;

import java.io.ByteArrayOutputStream;

import okhttp3.TaskRootCheck;

import org.cocos2dx.javascript.SDKWrapper;

public class IntentBridge {

    // Hex-decodes src and XORs the bytes with a randomly built digit key.
    public static String decodeHex(String src) {
        // char_str holds the lowercase hex digits for 0 to 14, so a digit's index in it is its
        // nibble value.
        String char_str = "";
        String random_str = "";
        for (int i = 0; i < 15; i++) {
            char_str = char_str + Integer.toHexString(i);
            // Each step appends (digit ^ i), which can be one or two characters. For example 9 ^ 6
            // = 15 adds "15", so the key's length and content differ on every call.
            random_str = random_str + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        // Two input chars make one byte, high nibble first. An odd-length src throws
        // StringIndexOutOfBoundsException at charAt(i + 1).
        for (int i = 0; i < src.length(); i += 2) {
            baos.write((char_str.indexOf(src.charAt(i)) << 4) | char_str.indexOf(src.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int length = flag.length();
        int l2 = random_str.length();
        for (int i = 0; i < length; i++) {
            b[i] = (byte) (b[i] ^ random_str.charAt(i % l2));
        }
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    /**
     * 147 + (-240) = -93.
     */
    public static int _۟ۡۦۢ = 147 + (-240);

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int len, int xor_key) {
        char[] ret = new char[len];
        for (int i = 0; i < len; i++) {
            ret[i] = (char) (chars[start + i] ^ xor_key);
        }
        return new String(ret);
    }

    public static int getKey() {
        return 0x1abdcd ^ DecodeUtil.hashCodeOf("\u06e5\u06df\u06e5");
    }

    public static void onNewIntent(Object wrapperObj, Object intent) {
        // The intent is forwarded only when the check is positive. Otherwise it is dropped.
        // wrapperObj must be an SDKWrapper, or the cast throws ClassCastException.
        if (NewIntentCheck.getKey() <= 0) {
            return;
        }
        ((SDKWrapper) wrapperObj).onNewIntent((Intent) intent);
    }

    public static void onRestoreInstanceState(Object wrapperObj, Object bundle) {
        // The check here has the opposite sense to the one above. State is restored only when it
        // returns zero or less.
        if (TaskRootCheck.getKey() > 0) {
            return;
        }
        ((SDKWrapper) wrapperObj).onRestoreInstanceState((Bundle) bundle);
    }
}
