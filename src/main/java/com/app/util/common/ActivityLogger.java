/*
 * Gates two SDK calls behind check keys and turns encoded data back into strings. logInfo and
 * onActivityDestroy forward their argument only when the matching check's getKey result is
 * non-negative. decodeHex parses hex pairs into bytes and XORs them with a digit string built on
 * each call, while decodeChars XORs each short with a single key; none of the methods share state.
 */
package com.app.util.common;

import android.app.Activity;
import android.arch.decode.DecodeUtil;
import android.support.constraint.codec.LogCheck;
import android.support.constraint.codec.DestroyCheck;

import com.pp.sdk.PPLogUtil;
import com.pp.sdk.WindPPUtil;

import java.io.ByteArrayOutputStream;

public class ActivityLogger {
    public static int count = 28;

    /**
     * Returns a fixed constant XOR'ed with whatever DecodeUtil.hashCodeOf gives for a fixed
     * three-character string.
     */
    public static int getKey() {
        return 0x1aa7e2 ^ DecodeUtil.hashCodeOf("\u06df\u06e3\u06e7");
    }

    /**
     * arg must be a String or the cast throws ClassCastException; when LogCheck.getKey() is
     * negative the call returns without logging.
     */
    public static void logInfo(Object arg) {
        if (LogCheck.getKey() >= 0) {
            PPLogUtil.i((String) arg);
        }
    }

    /**
     * activity is cast to Activity, so a non-Activity argument throws, but only once
     * DestroyCheck.getKey() is at least zero.
     */
    public static void onActivityDestroy(Object activity) {
        if (DestroyCheck.getKey() >= 0) {
            WindPPUtil.umengOnDestroy((Activity) activity);
        }
    }

    public static String decodeHex(String encoded) {
        String hexChars = "";
        String maskKeys = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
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
