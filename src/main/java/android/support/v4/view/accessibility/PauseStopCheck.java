/*
 * Fixed value whose sign gates both PauseBridge.onPause and StopBridge.onStop.
 */
package android.support.v4.view.accessibility;

import android.arch.decode.DecodeUtil;

public class PauseStopCheck {
    public static int getKey() {
        return 0x1AAF5B ^ DecodeUtil.hashCodeOf("\u06e1\u06e6\u06df");
    }
}
