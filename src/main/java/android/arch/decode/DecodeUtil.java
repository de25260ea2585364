/*
 * Supplies the shared utilities the other classes call. hashCodeOf provides the hash that each
 * getKey in these files XORs with its constant. forName wraps Class.forName. Two identical methods
 * decode a short-array slice by XORing each element with a key, and decodeHex follows the same
 * hex-pair and random-digit scheme as its copies.
 */
package android.arch.decode;

import java.io.ByteArrayOutputStream;

public class DecodeUtil {
    public static int _ۧ۟ۧۧ = 34;

    public static Class<?> forName(String name) throws ClassNotFoundException {
        // The one-argument Class.forName initializes the class and resolves it with this class's
        // loader.
        return Class.forName(name);
    }

    public static String decodeChars(short[] arr,int off,int len,int key){
        final char[] cs = new char[len];
        for(int i=0;i<len;i++){cs[i]=(char)(arr[off+i]^key);}
        return new String(cs);
    }

    /**
     * Same body as decodeChars, so both return equal strings for equal arguments.
     */
    public static String decodeCharRange(short[] arr,int off,int len,int key){
        final char[] cs = new char[len];
        for(int i=0;i<len;i++){cs[i]=(char)(arr[off+i]^key);}
        return new String(cs);
    }

    /**
     * Throws NullPointerException on null; for a String this is the content-based hash, so it is
     * fixed for a given literal.
     */
    public static int hashCodeOf(Object o) { return o.hashCode(); }

    public static int getKey() {
        return 0xFFE55881 ^ hashCodeOf("\u06df\u06e2\u06e8");
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String CHARS = "";
        String MAP = "";
        for (int i = 0; i < 15; i++) {
            CHARS += Integer.toHexString(i);
            MAP += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            out.write((CHARS.indexOf(hex.charAt(i)) << 4 | CHARS.indexOf(hex.charAt(i + 1))));
        }
        byte[] b = out.toByteArray();
        // n and m cache the byte count and MAP's length.
        int n = b.length;
        int m = MAP.length();
        // fails on the first pass for any non-empty result
        while (n > 0) {
            b[-1] ^= MAP.charAt(-1 % m);
        }
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }
}
