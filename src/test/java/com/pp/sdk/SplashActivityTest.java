/*
 * Robolectric tests of SplashActivity. The skip button follows the custom_skip_btn extra, and
 * preloadView is dropped when need_preload_view is false. READ_PHONE_STATE is requested only when
 * WindPPUtil.needGetPriv is true and the permission is not yet granted. Resume finishes only if
 * canJump was set after a pause, and back is consumed. needGetPriv is static, so it is reset after
 * each test.
 */
package com.pp.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.pp.sdk.u.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void reset() {
        WindPPUtil.needGetPriv = false;
    }

    private static ActivityController<SplashActivity> open(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void skipButtonShowsOnlyWithCustomSkipBtn() {
        assertEquals(View.GONE, open(new Intent()).get().findViewById(R.id.skip_view).getVisibility());
        assertEquals(View.VISIBLE, open(new Intent().putExtra("custom_skip_btn", true)).get()
                .findViewById(R.id.skip_view).getVisibility());
    }

    @Test
    public void preloadViewIsDroppedWhenNotNeeded() {
        // preloadView is read by reflection; with no extras it stays set.
        assertNotNull(ReflectionHelpers.getField(open(new Intent()).get(), "preloadView"));
        assertNull(ReflectionHelpers.getField(open(new Intent().putExtra("need_preload_view", false)).get(), "preloadView"));
    }

    @Test
    public void phoneStateIsAskedOnlyWhenNeededAndNotGranted() {
        assertNull(shadowOf(open(new Intent()).get()).getLastRequestedPermission());

        WindPPUtil.needGetPriv = true;
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE},
                shadowOf(open(new Intent()).get()).getLastRequestedPermission().requestedPermissions);

        // Once granted, no request is made even though needGetPriv is still true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertNull(shadowOf(open(new Intent()).get()).getLastRequestedPermission());
    }

    @Test
    public void resumeFinishesOnlyWhenJumpWasAllowedSinceThePause() {
        ActivityController<SplashActivity> splash = open(new Intent());
        // A pause and resume without canJump leaves the splash running.
        splash.pause().resume();
        assertFalse(splash.get().isFinishing());

        splash.pause();
        // canJump is set by hand between pause and resume, and that resume finishes the activity.
        splash.get().canJump = true;
        splash.resume();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backIsConsumed() {
        SplashActivity splash = open(new Intent()).get();
        // onKeyDown returns true for back, and the activity keeps running.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
    }
}
