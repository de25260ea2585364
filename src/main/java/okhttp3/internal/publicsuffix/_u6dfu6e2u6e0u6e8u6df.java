package okhttp3.internal.publicsuffix;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6dfu6e2u6e0u6e8u6df {
    public static int getKey() {
        return 0x1AB26B ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e2\u06e0\u06e8");
    }
}
