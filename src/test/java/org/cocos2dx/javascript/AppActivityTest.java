/*
 * Robolectric tests of AppActivity's launch flow and lifecycle forwarding. They cover agreeing to
 * or refusing the YinsiActivity pop-up, the policy button, a launch that is not the task root, and
 * each lifecycle call reaching SDKWrapper and the analytics log. Calls are checked through log
 * lines under the "SDKWrapper", "MobclickAgent" and "PPSdk" tags. Static flags are reset before
 * each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.WindowManager;

import com.pp.sdk.PrivActivity;
import com.pp.sdk.PrivUtil;
import com.pp.sdk.SplashActivity;
import com.pp.sdk.WindPPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Before
    public void newRun() {
        YinsiActivity.ispop = false;
        WindPPUtil.needGetPriv = false;
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Shows the pop-up that AppActivity asked for, presses a button and hands the result back. */
    private static String answerPopUp(ActivityController<AppActivity> app, int button) {
        // Robolectric records the start without running it, so the pop-up is built by hand from
        // the recorded intent.
        Intent pop = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(YinsiActivity.class.getName(), pop.getComponent().getClassName());
        YinsiActivity yinsi = Robolectric.buildActivity(YinsiActivity.class, pop).setup().get();
        assertTrue(YinsiActivity.ispop);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the click's posted work so that finish has taken effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yinsi.isFinishing());
        // Delivers the pop-up's result code to AppActivity, whose onActivityResult then starts the
        // splash returned below.
        shadowOf(app.get()).receiveResult(pop, shadowOf(yinsi).getResultCode(), null);
        return nextStarted(app.get());
    }

    @Test
    public void agreeingSavesConsentAndTheNextLaunchOpensSplashAskingPermission() {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        // onCreate sets FLAG_KEEP_SCREEN_ON on the window.
        assertTrue((app.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        assertEquals(SplashActivity.class.getName(), answerPopUp(app, AlertDialog.BUTTON_POSITIVE));
        assertTrue(WindPPUtil.needGetPriv);
        assertTrue(ShadowLog.getLogsForTag("PPSdk").stream().anyMatch(l -> l.msg.equals("yinsi result=-1")));

        // newRun resets the static flags. The agreement stays stored, so no pop-up appears and
        // needGetPriv is set to true again.
        newRun();
        AppActivity again = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted(again));
        assertTrue(WindPPUtil.needGetPriv);
    }

    @Test
    public void disagreeingShowsTheToastSavesNothingAndDoesNotAskAgainInThisRun() {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();

        assertEquals(SplashActivity.class.getName(), answerPopUp(app, AlertDialog.BUTTON_NEGATIVE));
        // The toast and the unsaved agreement follow from the negative answer passed to
        // PrivUtil.rejectXieyi.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您拒绝了隐私协议"));
        assertFalse(PrivUtil.isReceiveXieyi(app.get()));
        assertFalse(WindPPUtil.needGetPriv);

        // ispop is still true from the pop-up above, so this launch skips it and opens the splash.
        AppActivity again = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted(again));
        assertFalse(WindPPUtil.needGetPriv);
    }

    @Test
    public void privacyPolicyButtonOpensPrivActivityAndKeepsThePopUp() {
        YinsiActivity yinsi = Robolectric.buildActivity(YinsiActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PrivActivity.class.getName(), nextStarted(yinsi));
        // The dialog stays open and its activity keeps running after the policy button.
        assertTrue(dialog.isShowing());
        assertFalse(yinsi.isFinishing());
    }

    @Test
    public void notTaskRootStopsBeforeAnyStart() {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class);
        // Set before setup so that onCreate sees a launch that is not the task root.
        shadowOf(app.get()).setIsTaskRoot(false);
        app.setup();

        assertNull(nextStarted(app.get()));
        // No SDKWrapper log at all, so init never ran.
        assertTrue(ShadowLog.getLogsForTag("SDKWrapper").isEmpty());
    }

    @Test
    public void lifecycleReachesAnalyticsAndSdkWrapper() {
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        // Each step drives one AppActivity callback. Destroy has to produce the onKillProcess line
        // checked below.
        app.newIntent(new Intent("again"));
        app.pause().stop();
        app.restoreInstanceState(new Bundle());
        app.get().onBackPressed();
        app.destroy();

        StringBuilder sdk = new StringBuilder();
        ShadowLog.getLogsForTag("SDKWrapper").forEach(l -> sdk.append(l.msg).append('\n'));
        for (String call : new String[] {"init", "onNewIntent", "onStop", "onRestoreInstanceState", "onBackPressed"}) {
            assertTrue(call, sdk.toString().contains(call));
        }
        StringBuilder analytics = new StringBuilder();
        ShadowLog.getLogsForTag("MobclickAgent").forEach(l -> analytics.append(l.msg).append('\n'));
        assertTrue(analytics.toString().contains("onPause " + AppActivity.class.getName()));
        assertTrue(analytics.toString().contains("onKillProcess " + AppActivity.class.getName()));
    }
}
