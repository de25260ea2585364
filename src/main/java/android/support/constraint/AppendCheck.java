/*
 * Returns a constant XORed with a fixed string's hash, so always the same.
 */
package android.support.constraint;

import android.arch.decode.DecodeUtil;

public class AppendCheck {
    public static int getKey() {
        return 0xFFE53A3B ^ DecodeUtil.hashCodeOf("\u06e7\u06e5\u06e2");
    }
}
