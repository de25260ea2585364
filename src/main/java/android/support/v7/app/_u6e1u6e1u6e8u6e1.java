package android.support.v7.app;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6e1u6e1u6e8u6e1 {
    public static int getKey() {
        return 0x1AAF9B ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e1\u06e8\u06e1");
    }
}
