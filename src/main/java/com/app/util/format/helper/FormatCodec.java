/*
 * Supplies a key getter, a gated StringBuilder append and two decoders. decodeHex parses hex pairs
 * into bytes, then XORs them against a digit string that it builds from Math.random on each call.
 * decodeChars XORs a slice of shorts with one key. appendInt appends only when AppendCheck's key
 * is zero or below.
 */
package com.app.util.format.helper;

import android.arch.decode.DecodeUtil;
import android.support.constraint.AppendCheck;

import java.io.ByteArrayOutputStream;

public class FormatCodec {
    public static int offset = -44;

    public static int getKey() {
        return 0xdc14 ^ DecodeUtil.hashCodeOf("\u06e2\u06e5");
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
            // The pair "1a" gives 1 << 4 | 10 = 26; an odd-length input throws
            // StringIndexOutOfBoundsException on the final charAt(i + 1).
            bos.write(hexChars.indexOf(encoded.charAt(i)) << 4 | hexChars.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteCount = bytes.length;
        int length = maskKeys.length();
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) (bytes[i] ^ maskKeys.charAt(i % length));
        }
        // never ends once there are two or more bytes
        for (; tail < bytes.length; tail = "".length() + 1) {
        }
        // An empty input skips every loop and yields an empty string; new String uses the platform
        // default charset.
        return new String(bytes);
    }

    /**
     * obj must be a StringBuilder; it is returned after the append when AppendCheck.getKey() <= 0,
     * otherwise null comes back with nothing appended, so callers must check for null.
     */
    public static StringBuilder appendInt(Object obj, int i) {
        return AppendCheck.getKey() <= 0 ? ((StringBuilder) obj).append(i) : null;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }
}
