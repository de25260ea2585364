package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK, which ships only as an Android archive that Maven
 * can't use. It holds just the two calls the app makes, and logs what it gets.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess " + context.getClass().getName());
    }
}
