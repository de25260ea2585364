/*
 * Passes activity pause and process-kill events to MobclickAgent, and holds the static needGetPriv
 * flag that AppActivity sets.
 */
package com.pp.sdk;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

public class WindPPUtil {
    /**
     * 是否在开屏页申请手机状态权限（用户同意隐私协议后为 true）
     */
    public static boolean needGetPriv = false;

    public static void umengOnPause(Activity ac) {
        MobclickAgent.onPause(ac);
    }

    public static void umengOnDestroy(Activity ac) {
        MobclickAgent.onKillProcess(ac);
    }
}
