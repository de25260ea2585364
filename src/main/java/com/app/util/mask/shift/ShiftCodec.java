/*
 * Holds a key getter and two decoders. decodeHex maps hex pairs to bytes and XORs them with a
 * digit string rebuilt on every call, and decodeChars XORs a run of shorts with one key. The level
 * field is not read by these methods.
 */
package com.app.util.mask.shift;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

public class ShiftCodec {
    public static int level = -11;

    public static int getKey() {
        return 0xffe549d1 ^ DecodeUtil.hashCodeOf("\u06e3\u06e2\u06e5");
    }

    public static String decodeHex(String encoded) {
        int tail = 0;
        String hexChars = "";
        String maskKeys = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            maskKeys += (int) (Math.random() * 10.0d) ^ i;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // A digit outside "0123456789abcde" gives indexOf -1, and write keeps only the low
            // eight bits of the combined value.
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
     * Output length equals length; a zero length returns an empty string without reading data.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The cast to char keeps the low 16 bits, so 0x41 XOR 0x20 gives 0x61, 'a'.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
