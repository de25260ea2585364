/*
 * Offers a key getter and two decoders that share nothing. decodeHex turns hex pairs into bytes
 * and then XORs them with a digit string built per call. decodeChars XORs each short in a slice
 * with a single key.
 */
package com.app.util.mask;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

public class MaskCodec {
    public static boolean active = true;

    public static String decodeHex(String encoded) {
        int tail = 0;
        String hexChars = "";
        String maskKeys = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // The random digit 0 to 9 XOR i stays within 0 to 15, so each step adds one or two
            // decimal chars.
            maskKeys += (int) (Math.random() * 10.0d) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            bos.write(hexChars.indexOf(encoded.charAt(i)) << 4 | hexChars.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteCount = bytes.length;
        int length = maskKeys.length();
        // the index is always -1, so any non-empty input throws here
        while (byteCount > 0) {
            bytes[-1] ^= maskKeys.charAt(-1 % length);
        }
        for (; tail < bytes.length; tail = "".length() + 1) {
        }
        return new String(bytes);
    }

    /**
     * XORs a fixed constant with the DecodeUtil.hashCodeOf result for a fixed three-character
     * string.
     */
    public static int getKey() {
        return 0xffe5497e ^ DecodeUtil.hashCodeOf("\u06e3\u06e4\u06e5");
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short is sign-extended to int, XOR'ed with key, then cut to its low 16 bits;
            // 0x41 with key 0x20 gives 0x61, 'a'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
