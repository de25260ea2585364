/*
 * Returns a constant XORed with a fixed string's hash, so always the same.
 */
package android.support.constraint.codec;

import android.arch.decode.DecodeUtil;

public class DestroyCheck {
    public static int getKey() {
        return 0x1AB71C ^ DecodeUtil.hashCodeOf("\u06e3\u06e8\u06e2");
    }
}
