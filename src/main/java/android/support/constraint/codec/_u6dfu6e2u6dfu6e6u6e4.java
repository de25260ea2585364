package android.support.constraint.codec;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6dfu6e2u6dfu6e6u6e4 {
    public static int getKey() {
        return 0x1AB248 ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e2\u06df\u06e6");
    }
}
