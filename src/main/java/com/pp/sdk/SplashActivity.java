/*
 * Sets up a splash-screen layout and, on Android 6.0 and later when WindPPUtil.needGetPriv is set,
 * asks for READ_PHONE_STATE at runtime. Intent extras decide whether the custom skip view is shown
 * (custom_skip_btn) and whether preloadView is kept (need_preload_view). canJump ties the
 * lifecycle callbacks together: onPause clears it, onResume sets it, and tryJump finishes the
 * activity only when it is already true. Back and Home key presses are always consumed, and they
 * close the screen only when exitOnKey is set.
 */
package com.pp.sdk;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pp.sdk.u.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

    private ViewGroup adContainer;
    private ImageView splashHolder;
    private TextView skipView;
    private ImageView oneshotImage;

    private Bitmap splashBitmap;
    public boolean canJump = false;
    private boolean splashShown = true;
    boolean exitOnKey = false;

    private int splashDelay = 5000;
    private long startTime = 0;
    private LinearLayout logoLayout;
    private RelativeLayout splashMain;

    private TextView preloadView;
    /**
     * Bound to the main Looper so posted work runs on the UI thread. onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()); // 主线程的handler

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        splashMain =  findViewById(R.id.splash_main);
        adContainer = findViewById(R.id.splash_container);
        // skipView stays null unless the caller passes custom_skip_btn as true.
        if (getIntent().getBooleanExtra("custom_skip_btn", false)) {
            skipView = findViewById(R.id.skip_view);
            skipView.setVisibility(View.VISIBLE);
        }
        splashHolder = findViewById(R.id.splash_holder);
        oneshotImage =  findViewById(R.id.oneshot_image);
        preloadView = findViewById(R.id.preload_view);
        // Set to false on every create, so the splash counts as not shown until something sets it.
        splashShown = false;



        boolean need_preload_view = getIntent().getBooleanExtra(
                "need_preload_view", true);

        //hide top title logo
        {
            View logo = findViewById(R.id.app_logo);
            logo.setVisibility(View.GONE);
        }



        if (!need_preload_view) {
            // A null preloadView marks that the caller turned the preload view off.
            preloadView = null;
        }

        // Runtime permission requests exist only from API 23, which is also why
        // requestPhonePermissions carries @TargetApi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && WindPPUtil.needGetPriv) {
            requestPhonePermissions();
        }


    }



    @TargetApi(Build.VERSION_CODES.M)
    private void requestPhonePermissions() {
        List<String> permissionList = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Holds only permissions not yet granted. When READ_PHONE_STATE is already held the array
        // is empty and no dialog appears.
        String[] permissionArray = new String[permissionList.size()];
        permissionList.toArray(permissionArray);
        if (permissionArray.length != 0) {
            // The result comes back under request code 1024. onRequestPermissionsResult only
            // passes it to the superclass.
            requestPermissions(permissionArray, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 设置一个logoView
     */
    private void addLogoView() {
        // Builds a vertical layout holding the logo image on a translucent black background;
        // #50000000 has alpha 0x50, about 31 percent.
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        logoLayout = new LinearLayout(this);
        logoLayout.setOrientation(LinearLayout.VERTICAL);
        logoLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(this);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.gdt_splash_logo));
        iv.setBackgroundColor(Color.parseColor("#50000000"));
        logoLayout.addView(iv);
    }

    /**
     * The first call only arms canJump, and a later call with canJump still true finishes the
     * activity.
     */
    private void tryJump() {
        if (canJump) {
            if (splashShown) {
            }
            finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that tryJump cannot finish the activity while it is in the background.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // canJump can be true here only if something set it after the last onPause.
        if (canJump) {
            tryJump();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A null token removes every pending callback and message, so none runs after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);

        // Frees the bitmap's memory only if one was set and not yet recycled.
        if (splashBitmap != null && !splashBitmap.isRecycled()) {
            splashBitmap.recycle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            if (exitOnKey) {
                finish();
            }
            // Returning true consumes the key, so the system does not run its default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
