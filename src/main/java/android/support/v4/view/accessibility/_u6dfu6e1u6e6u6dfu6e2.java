package android.support.v4.view.accessibility;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6dfu6e1u6e6u6dfu6e2 {
    public static int getKey() {
        return 0x1AAF5B ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e1\u06e6\u06df");
    }
}
