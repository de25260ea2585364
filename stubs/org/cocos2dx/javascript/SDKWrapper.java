package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Cocos2d-x template's SDKWrapper, the hub that hands the activity's lifecycle
 * calls to SDK plug-ins. This app has no plug-ins, so each call only logs what it gets.
 */
public class SDKWrapper {
    private static final String TAG = "SDKWrapper";
    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        Log.i(TAG, "init " + context.getClass().getName());
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public void onRestoreInstanceState(Bundle bundle) {
        Log.i(TAG, "onRestoreInstanceState " + bundle);
    }
}
