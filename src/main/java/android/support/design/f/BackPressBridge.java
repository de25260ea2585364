package android.support.design.f;

import android.arch.decode.DecodeUtil;
import android.support.v7.app.BackPressCheck;

import java.io.ByteArrayOutputStream;

import org.cocos2dx.javascript.SDKWrapper;

public class BackPressBridge {

    // XORs each char of the slice with the key.
    public static String decodeChars(short[] chars, int start, int len, int xor_key) {
        char[] ret = new char[len];
        for (int i = 0; i < len; i++) {
            ret[i] = (char) (chars[start + i] ^ xor_key);
        }
        return new String(ret);
    }

    // Hex-decodes src and XORs the bytes with a randomly built digit key.
    public static String decodeHex(String src) {
        String char_str = "";
        String random_str = "";
        // i runs 0..14, giving 15 table digits and 15 key pieces of one or two characters each.
        for (int i = 0; i < 15; i++) {
            char_str = char_str + Integer.toHexString(i);
            random_str = random_str + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        // Two chars form each byte, high nibble first. An odd-length src throws at charAt(i + 1).
        for (int i = 0; i < src.length(); i += 2) {
            baos.write((char_str.indexOf(src.charAt(i)) << 4) | char_str.indexOf(src.charAt(i + 1)));
        }
        byte[] b = baos.toByteArray();
        int length = b.length;
        int l2 = random_str.length();
        while (length > 0) {
            b[-1] = (byte) (b[-1] ^ random_str.charAt(-1 % l2));
        }
        for (int i = 0; i < b.length; i = "".length() + 1) {
        }
        return new String(b);
    }

    public static boolean _۟ۦۣۥۨ = false;

    /**
     * The back press is forwarded only when the check is zero or more. wrapperObj must be an
     * SDKWrapper, or the cast throws.
     */
    public static void onBackPressed(Object wrapperObj) {
        if (BackPressCheck.getKey() < 0) {
            return;
        }
        ((SDKWrapper) wrapperObj).onBackPressed();
    }

    public static int getKey() {
        return 0x1ac9d7 ^ DecodeUtil.hashCodeOf("\u06e8\u06e5\u06e6");
    }
}
