package android.support.constraint.codec;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6e3u6e3u6e8u6e2 {
    public static int getKey() {
        return 0x1AB71C ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e3\u06e8\u06e2");
    }
}
