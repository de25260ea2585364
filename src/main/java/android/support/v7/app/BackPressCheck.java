/*
 * Fixed value; BackPressBridge forwards back presses only when it is zero or more.
 */
package android.support.v7.app;

import android.arch.decode.DecodeUtil;

public class BackPressCheck {
    public static int getKey() {
        return 0x1AABC0 ^ DecodeUtil.hashCodeOf("\u06e0\u06e7\u06e8");
    }
}
