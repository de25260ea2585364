/*
 * Returns a constant XORed with a fixed string's hash, so always the same.
 */
package okhttp3.internal.publicsuffix;

import android.arch.decode.DecodeUtil;

public class PopupCheck {
    public static int getKey() {
        return 0x1AB26B ^ DecodeUtil.hashCodeOf("\u06e2\u06e0\u06e8");
    }
}
