/*
 * Provides a key getter and two decoders. decodeHex converts hex pairs to bytes and XORs them with
 * a digit string built afresh from Math.random on each call, and decodeChars XORs a slice of
 * shorts with one key. The enabled flag is not read by them.
 */
package com.app.util.text;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean enabled;

    public static int getKey() {
        return 0x1ab9f3 ^ DecodeUtil.hashCodeOf("\u06e4\u06df\u06df");
    }

    public static String decodeHex(String encoded) {
        int tail = 0;
        String hexChars = "";
        String maskKeys = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            // Each step appends the decimal text of a random digit XOR i, giving a 15 to 30 char
            // key.
            maskKeys += (int) (Math.random() * 10.0d) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            bos.write(hexChars.indexOf(encoded.charAt(i)) << 4 | hexChars.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteCount = bytes.length;
        int length = maskKeys.length();
        for (int i = 0; i < byteCount; i++) {
            // With a 15-char key, byte 16 wraps to key char 1.
            bytes[i] = (byte) (bytes[i] ^ maskKeys.charAt(i % length));
        }
        // never ends once there are two or more bytes
        for (; tail < bytes.length; tail = "".length() + 1) {
        }
        // An empty input gives an empty string; bytes are read with the platform default charset.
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
