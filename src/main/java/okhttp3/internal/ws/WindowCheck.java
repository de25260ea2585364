/*
 * Returns a constant XORed with a fixed string's hash, so always the same.
 */
package okhttp3.internal.ws;

import android.arch.decode.DecodeUtil;

public class WindowCheck {
    public static int getKey() {
        return 0x1AC8EC ^ DecodeUtil.hashCodeOf("\u06e8\u06e0\u06e5");
    }
}
