package android.support.v4.util;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6e3u6e5u6e0u6e6 {
    public static int getKey() {
        return 0x1ABDAA ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e5\u06e0\u06e6");
    }
}
