package okhttp3;

import android.arch.decode._u6dfu6e5u6e2u6e5u6e5;

public class _u6e1u6e6u6e2u6e2 {
    public static int getKey() {
        return 0xFFE550A2 ^ _u6dfu6e5u6e2u6e5u6e5.hashCodeOf("\u06e1\u06e6\u06e2");
    }
}
