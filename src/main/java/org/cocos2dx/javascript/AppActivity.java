/*
 * Runs the game's main activity. When it is the task root, it starts SDKWrapper, keeps the screen
 * on, then either asks for privacy consent through YinsiActivity or opens the splash screen at
 * once. The consent answer is stored through PrivUtil and logged, and the splash opens either way.
 * Pause, stop, back, new-intent and restore events go through bridge classes that forward only
 * when a check value has the needed sign.
 */
package org.cocos2dx.javascript;

import android.arch.a.b.TaskRootBridge;
import android.arch.lifecycle.StopBridge;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.c.a.IntentBridge;
import android.support.design.d.PauseBridge;
import android.support.design.f.BackPressBridge;
import android.view.WindowManager;

import com.app.util.common.ActivityLogger;
import com.app.util.format.helper.FormatCodec;
import com.pp.sdk.PrivUtil;
import com.pp.sdk.SplashActivity;
import com.pp.sdk.WindPPUtil;
import com.support.strings.text.consent.ConsentDecoder;
import com.support.strings.window.WindowDecoder;
import com.support.strings.window.privacy.PrivacyDecoder;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private static final int REQ_YINSI = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TaskRootBridge also returns false when TaskRootCheck's value is not negative, and then
        // nothing below runs.
        if (!TaskRootBridge.isTaskRoot(this)) {
            // 应用被再次启动时不重复初始化
            return;
        }
        SDKWrapper.getInstance().init(this);
        WindowDecoder.windowOf(this).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The pop-up is skipped when either the stored agreement or the ConsentDecoder check says
        // yes. After a refusal in the same process, YinsiActivity.ispop stays set, so the splash
        // opens directly.
        if (!PrivacyDecoder.isAgreed(this) && !ConsentDecoder.isPopped()) {
            startActivityForResult(new Intent(this, YinsiActivity.class), REQ_YINSI);
        } else {
            openSplash();
        }
    }

    /**
     * 打开开屏页，用户同意隐私协议后才申请权限
     */
    private void openSplash() {
        // Read afresh at every splash opening, so a refusal leaves it false and the splash then
        // requests no phone-state permission.
        WindPPUtil.needGetPriv = PrivacyDecoder.isAgreed(this);
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are left to the superclass and do not open the
        // splash.
        if (requestCode != REQ_YINSI) {
            return;
        }
        if (resultCode == RESULT_OK) {
            PrivUtil.receiveXieyi(this);
        } else {
            PrivUtil.rejectXieyi(this);
        }
        // RESULT_OK is -1, so agreeing logs "yinsi result=-1".
        ActivityLogger.logInfo(FormatCodec.appendInt(new StringBuilder("yinsi result="), resultCode).toString());
        openSplash();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PauseBridge.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        StopBridge.onStop(SDKWrapper.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityLogger.onActivityDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // The SDK hears the press first; super.onBackPressed then does the default handling, which
        // can finish the activity.
        BackPressBridge.onBackPressed(SDKWrapper.getInstance());
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntentBridge.onNewIntent(SDKWrapper.getInstance(), intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        IntentBridge.onRestoreInstanceState(SDKWrapper.getInstance(), savedInstanceState);
    }
}
