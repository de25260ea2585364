package okhttp3.internal.ws;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6e8u6e0u6e5u6e1 {
    public static int getKey() {
        return 0x1AC8EC ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e8\u06e0\u06e5");
    }
}
