/*
 * Logs info and error lines to Android's log under the single tag "PPSdk".
 */
package com.pp.sdk;

import android.util.Log;

public class PPLogUtil {
    private static final String TAG = "PPSdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
