/*
 * Bridges a task-root query to a cocos2d-x AppActivity, gated on the sign of the key from
 * TaskRootCheck. Beside it sit the same static string helpers found in the sibling classes:
 * hex-pair decoding mixed with random digits, short-array XOR decoding, and a key built from a
 * fixed string's hash. isTaskRoot is the only method that reaches the activity.
 */
package android.arch.a.b;

import android.arch.decode.DecodeUtil;

import java.io.ByteArrayOutputStream;

import okhttp3.TaskRootCheck;

import org.cocos2dx.javascript.AppActivity;

public class TaskRootBridge {
    public static boolean _۟ۢۨۥۤ;

    /**
     * Char i comes from arr[off+i] ^ key, keeping the low 16 bits, as in the other copies of this
     * helper.
     */
    public static String decodeChars(final short[] arr, final int off, final int len, final int key){final char[] cs = new char[len];for(int i = 0; i < len; i++){cs[i] = (char) (arr[off + i] ^ key);}return new String(cs);}

    public static int getKey() {
        // Result is this constant XORed with String.hashCode of a fixed literal, so it is the same
        // on every call.
        return 0xFFE536A0 ^ DecodeUtil.hashCodeOf("\u06e8\u06e3\u06e6");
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

    /**
     * Returns the activity's own isTaskRoot answer only when TaskRootCheck.getKey() is negative,
     * and otherwise returns false without touching the object; the cast throws ClassCastException
     * if object is not an AppActivity.
     */
    public static boolean isTaskRoot(Object object) {
        return TaskRootCheck.getKey() < 0 ? ((AppActivity) object).isTaskRoot() : false;
    }
}
