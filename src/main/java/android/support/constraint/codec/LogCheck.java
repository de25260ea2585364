/*
 * Returns a constant XORed with a fixed string's hash, so always the same.
 */
package android.support.constraint.codec;

import android.arch.decode.DecodeUtil;

public class LogCheck {
    public static int getKey() {
        return 0x1AB248 ^ DecodeUtil.hashCodeOf("\u06e2\u06df\u06e6");
    }
}
