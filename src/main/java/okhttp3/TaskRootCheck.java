/*
 * Fixed value; TaskRootBridge needs it negative, IntentBridge's restore needs it not positive.
 */
package okhttp3;

import android.arch.decode.DecodeUtil;

public class TaskRootCheck {
    public static int getKey() {
        return 0xFFE550A2 ^ DecodeUtil.hashCodeOf("\u06e1\u06e6\u06e2");
    }
}
