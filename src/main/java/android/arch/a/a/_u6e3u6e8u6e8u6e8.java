/*
 * Turns encoded data into strings with static helpers. decodeHex reads pairs of hex digits into
 * bytes and mixes them with a random digit string. decodeChars XORs a slice of a short array with
 * a key. getKey derives an int from a fixed string's hash through DecodeUtil. The methods share no
 * state and can be called in any order.
 */
package android.arch.a.a;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e8u6e8u6e8 {
    public static int _۟ۦۦۦۨ = 67;

    public static int getKey() {
        return 0xFFFF23AD ^ DecodeUtil.hashCodeOf("\u06e0\u06e0");
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String CHARS = "";
        String MAP = "";
        // Builds CHARS from the hex digits for 0 through 14, so a digit's index in CHARS is its
        // value; MAP gets one decimal entry per pass, a random 0..9 XORed with i.
        for (int i = 0; i < 15; i++) {
            CHARS += Integer.toHexString(i);
            MAP += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Each pair of characters becomes one byte, with the first digit's index as the high
            // nibble and the second as the low, e.g. "3a" gives 3<<4 | 10 = 58.
            out.write((CHARS.indexOf(hex.charAt(i)) << 4 | CHARS.indexOf(hex.charAt(i + 1))));
        }
        byte[] b = out.toByteArray();
        // k is set back to "a" on every pass, so this loop never ends
        String k = "a";
        while (k.length() > 0) {
            k = "";
            if ("".length() == 0) {
                k = "a";
            }
        }
        for (int i = 0, n = k.length(); i < n; i++) {
            b[i] ^= MAP.charAt(i % MAP.length());
        }
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }

    public static String decodeChars(short[] arr,int off,int len,int key){
        final char[] cs = new char[len];
        // Each char is the short at off+i XORed with key and cut to 16 bits, so off+len must stay
        // within arr.
        for(int i=0;i<len;i++){cs[i]=(char)(arr[off+i]^key);}
        return new String(cs);
    }
}
