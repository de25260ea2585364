/*
 * Returns a constant XORed with a fixed string's hash, so always the same.
 */
package android.support.v7.app;

import android.arch.decode.DecodeUtil;

public class AgreedCheck {
    public static int getKey() {
        return 0x1AAF9B ^ DecodeUtil.hashCodeOf("\u06e1\u06e8\u06e1");
    }
}
