/*
 * Exposes a key getter plus two decoders. decodeHex turns hex text into bytes and XORs them with a
 * per-call digit key, and decodeChars XORs shorts with a given key. The ready flag is not read by
 * either method.
 */
package com.app.util.common;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

public class XorCodec {
    public static boolean ready;

    public static int getKey() {
        return 0x1aab43 ^ DecodeUtil.hashCodeOf("\u06e0\u06e1\u06e8");
    }

    public static String decodeHex(String encoded) {
        String hexChars = "";
        String maskKeys = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Each step appends the decimal form of a random digit 0 to 9 XOR i, a value from 0 to
            // 15, so maskKeys ends up 15 to 30 chars long and differs between calls.
            maskKeys += (int) (Math.random() * 10.0d) ^ i;
        }
        // hexChars is never empty here, so this spins forever
        while (hexChars.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            bos.write(hexChars.indexOf(encoded.charAt(i)) << 4 | hexChars.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteCount = bytes.length;
        int length = maskKeys.length();
        for (int i = 0; i < byteCount; i++) {
            // Each byte is XOR'ed with the code of a key char, e.g. '3' is 51, and the key wraps
            // with i % length.
            bytes[i] = (byte) (bytes[i] ^ maskKeys.charAt(i % length));
        }
        return new String(bytes);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
