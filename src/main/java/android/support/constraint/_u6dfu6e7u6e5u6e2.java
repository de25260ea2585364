package android.support.constraint;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6dfu6e7u6e5u6e2 {
    public static int getKey() {
        return 0xFFE53A3B ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e7\u06e5\u06e2");
    }
}
