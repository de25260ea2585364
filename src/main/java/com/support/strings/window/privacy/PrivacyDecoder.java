/*
 * String helpers plus a consent check. decodeChars XORs a slice of shorts with a mask, and
 * decodeString reads hex-digit pairs into bytes. isAgreed reports consent only when
 * AgreedCheck.getKey() is positive, and then defers to PrivUtil.isReceiveXieyi. That method reads
 * the preferences of the given activity's class.
 */
package com.support.strings.window.privacy;

import android.app.Activity;
import android.arch.decode.DecodeUtil;
import android.support.v7.app.AgreedCheck;

import com.pp.sdk.PrivUtil;

import java.io.ByteArrayOutputStream;

public class PrivacyDecoder {
    public static boolean enabled = true;

    public static String decodeChars(short[] chars, int offset, int count, int mask) {
        char[] decoded = new char[count];
        // Each output char is chars[offset + i] XOR mask, so offset + count must not exceed
        // chars.length.
        for (int i = 0; i < count; i++) {
            decoded[i] = (char) (chars[offset + i] ^ mask);
        }
        return new String(decoded);
    }

    public static int mask() {
        return 0x1ab61e ^ DecodeUtil.hashCodeOf("\u06e3\u06df\u06e0");
    }

    public static boolean isAgreed(Object activity) {
        // A key of zero or less reports no consent without reading the stored preference.
        if (AgreedCheck.getKey() <= 0) {
            return false;
        }
        // The argument must be an Activity, because the consent flag lives in that Activity
        // class's own preferences.
        return PrivUtil.isReceiveXieyi((Activity) activity);
    }

    public static String decodeString(String encrypted) {
        String codes = "";
        String mask = "";
        for (int n = 0; n < 15; n++) {
            codes += Integer.toHexString(n);
            mask += (n ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(encrypted.length() / 2);
        // The input needs an even length. Each pair gives one byte, for example "2b" gives 0x2b.
        for (int n = 0; n < encrypted.length(); n += 2) {
            int h = codes.indexOf(encrypted.charAt(n));
            int l = codes.indexOf(encrypted.charAt(n + 1));
            bo.write((h << 4) | l);
        }
        byte[] data = bo.toByteArray();
        // never ends: A is set back to "a" on every pass
        String A;
        A="a";
        while (A.length()>0) {
            A="";
            if(A.length()!=0) continue;
            A="a";
        }
        int n = A.length();
        int m = mask.length();
        for (int i = 0; i < n; i++) {
            data[i] = (byte) (data[i] ^ mask.charAt(i % m));
        }
        int pos = 0;
        for (; pos < data.length; pos = "".length() + 1) {
        }
        return new String(data);
    }

}
