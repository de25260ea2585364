/*
 * String helpers plus a window lookup. decodeChars XORs a slice of shorts with a mask, and
 * decodeString turns hex-digit pairs into bytes and XORs them with a mask string built for each
 * call. windowOf returns an activity's Window only when WindowCheck.getKey() is positive. mask()
 * combines a fixed constant with DecodeUtil.hashCodeOf.
 */
package com.support.strings.window;

import android.arch.decode.DecodeUtil;
import android.view.Window;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.ws.WindowCheck;

import org.cocos2dx.javascript.AppActivity;

public class WindowDecoder {
    public static boolean enabled = true;

    public static String decodeChars(short[] chars, int offset, int count, int mask) {
        char[] decoded = new char[count];
        for (int i = 0; i < count; i++) {
            decoded[i] = (char) (chars[offset + i] ^ mask);
        }
        return new String(decoded);
    }

    public static Window windowOf(Object activity) {
        // A key of zero or less returns null, so callers must handle a null Window.
        if (WindowCheck.getKey() <= 0) {
            return null;
        }
        // The argument must be an AppActivity; any other type throws ClassCastException.
        return ((AppActivity) activity).getWindow();
    }

    public static String decodeString(String encrypted) {
        String codes = "";
        String mask = "";
        for (int n = 0; n < 15; n++) {
            codes += Integer.toHexString(n);
            mask += (n ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(encrypted.length() / 2);
        // Each pair of hex-digit characters becomes one byte: the high nibble comes from the
        // first, the low nibble from the second.
        for (int n = 0; n < encrypted.length(); n += 2) {
            int h = codes.indexOf(encrypted.charAt(n));
            int l = codes.indexOf(encrypted.charAt(n + 1));
            bo.write((h << 4) | l);
        }
        byte[] data = bo.toByteArray();
        int m = mask.length();
        for (int i = 0, n = data.length; i < n; i++) {
            // Byte i is XORed with the mask character at i modulo the mask length, so the mask
            // repeats over longer data.
            data[i] = (byte) (data[i] ^ mask.charAt(i % m));
        }
        // never ends once the data holds two or more bytes
        int pos = 0;
        for (; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

    public static int mask() {
        return 0xffe5549c ^ DecodeUtil.hashCodeOf("\u06e0\u06e2\u06e2");
    }

}
