/*
 * String helpers plus a popup check. decodeChars XORs a slice of shorts with a mask, and
 * decodeString turns hex-digit pairs into bytes. isPopped is true only when PopupCheck.getKey() is
 * not negative and YinsiActivity.ispop is set.
 */
package com.support.strings.text.consent;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.publicsuffix.PopupCheck;

import org.cocos2dx.javascript.YinsiActivity;

public class ConsentDecoder {
    public static int seed = -71;

    public static String decodeChars(short[] chars, int offset, int count, int mask) {
        char[] decoded = new char[count];
        // Each output char is chars[offset + i] XOR mask, so the slice must lie inside the array.
        for (int i = 0; i < count; i++) {
            decoded[i] = (char) (chars[offset + i] ^ mask);
        }
        return new String(decoded);
    }

    public static boolean isPopped() {
        // The key check comes first, so YinsiActivity.ispop is read only when the key is 0 or
        // more.
        return PopupCheck.getKey() >= 0 && YinsiActivity.ispop;
    }

    public static int mask() {
        return 0xffe557dc ^ DecodeUtil.hashCodeOf("\u06df\u06e8\u06e1");
    }

    public static String decodeString(String encrypted) {
        String codes = "";
        String mask = "";
        for (int n = 0; n < 15; n++) {
            codes += Integer.toHexString(n);
            // Each n from 0 to 14 is XORed with a random digit from 0 to 9, so the mask string is
            // different on every call.
            mask += (n ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(encrypted.length() / 2);
        // The input is read two characters at a time, so its length must be even or charAt(n + 1)
        // throws. For example, "3a" gives 3 << 4 | 10, which is 0x3a.
        for (int n = 0; n < encrypted.length(); n += 2) {
            int h = codes.indexOf(encrypted.charAt(n));
            int l = codes.indexOf(encrypted.charAt(n + 1));
            bo.write((h << 4) | l);
        }
        byte[] data = bo.toByteArray();
        // never ends: A is set back to "a" on every pass
        String A ="a";
        while(A.length()>0){
        	A="";
        	if(A.length()!=0){continue;}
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
