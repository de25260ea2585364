package android.support.v7.app;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6dfu6e1u6e0u6e7u6e8 {
    public static int getKey() {
        return 0x1AABC0 ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e0\u06e7\u06e8");
    }
}
