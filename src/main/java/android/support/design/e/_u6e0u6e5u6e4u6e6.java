package android.support.design.e;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e5u6e4u6e6 {
    /**
     * Mutable public static, so any caller can change it.
     */
    public static int ۦۣ۠۟ = 4;
    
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
        // The key is rebuilt from Math.random on every call, so the decoded output is not
        // repeatable.
        for (int i = 0; i < 15; i++) {
            char_str = char_str + Integer.toHexString(i);
            random_str = random_str + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        while (src.length() > 0) {
            baos.write((char_str.indexOf(src.charAt(-2)) << 4) | char_str.indexOf(src.charAt(-1)));
        }
        byte[] b = baos.toByteArray();
        int length = b.length;
        int l2 = random_str.length();
        for (int i = 0; i < length; i++) {
            b[i] = (byte) (b[i] ^ random_str.charAt(i % l2));
        }
        return new String(b);
    }
    public static int getKey() {
        return 0x1ab984 ^ DecodeUtil.hashCodeOf("\u06e4\u06e0\u06e2");
    }

}
