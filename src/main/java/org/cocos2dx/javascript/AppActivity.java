package org.cocos2dx.javascript;

import android.arch.a.b._u6dfu6e4u6e5u6dfu6e6;
import android.arch.lifecycle._u6e8u6e4u6e0u6e4;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.c.a._u6dfu6e6u6e6u6e7u6e5;
import android.support.design.d.u6e5u6e4u6e4u6e0;
import android.support.design.f._u6dfu6e5u6e5u6e7u6e0;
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
        if (!_u6dfu6e4u6e5u6dfu6e6.isTaskRoot(this)) {
            // 应用被再次启动时不重复初始化
            return;
        }
        SDKWrapper.getInstance().init(this);
        WindowDecoder.windowOf(this).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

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
        WindPPUtil.needGetPriv = PrivacyDecoder.isAgreed(this);
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_YINSI) {
            return;
        }
        if (resultCode == RESULT_OK) {
            PrivUtil.receiveXieyi(this);
        } else {
            PrivUtil.rejectXieyi(this);
        }
        ActivityLogger.logInfo(FormatCodec.appendInt(new StringBuilder("yinsi result="), resultCode).toString());
        openSplash();
    }

    @Override
    protected void onPause() {
        super.onPause();
        u6e5u6e4u6e4u6e0.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        _u6e8u6e4u6e0u6e4.onStop(SDKWrapper.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityLogger.onActivityDestroy(this);
    }

    @Override
    public void onBackPressed() {
        _u6dfu6e5u6e5u6e7u6e0.onBackPressed(SDKWrapper.getInstance());
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        _u6dfu6e6u6e6u6e7u6e5.onNewIntent(SDKWrapper.getInstance(), intent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        _u6dfu6e6u6e6u6e7u6e5.onRestoreInstanceState(SDKWrapper.getInstance(), savedInstanceState);
    }
}
