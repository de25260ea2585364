/*
 * Fixed value whose sign IntentBridge.onNewIntent tests before forwarding a new intent.
 */
package android.support.v4.util;

import android.arch.decode.DecodeUtil;

public class NewIntentCheck {
    public static int getKey() {
        return 0x1ABDAA ^ DecodeUtil.hashCodeOf("\u06e5\u06e0\u06e6");
    }
}
