/*
 * Launches the app's launcher activity under Robolectric and walks the consent flow step by step,
 * printing every screen's visible texts along the way. A local HTTP server is started first, and
 * its address is written into the privacy domain table so later screens fetch from it. Robolectric
 * does not start new activities or deliver results by itself, so each step reads the intent just
 * started, builds that activity by hand, and passes the consent screen's result back to the main
 * activity. The server is stopped in the finally block however the run ends.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pp.sdk.PrivActivity;
import com.pp.sdk.PrivUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import privsite.PrivSiteServer;

/**
 * Starts the app in its host, Robolectric, as Android would from the launcher: the privacy text
 * stand-in serves the policy, and each screen that opens is printed with the texts it shows.
 * The person's part is one pass: read the privacy policy from the consent pop-up, then agree.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // The server binds an ephemeral loopback port, so url() is read after construction, before
        // any activity starts.
        PrivSiteServer server = new PrivSiteServer(PrivSiteServer.FILES);
        PrivUtil.priv_domains[PrivActivity.COMP_TYPE] = server.url();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // get(0) takes the first launcher match and throws if the package declares none.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0);
            Class<? extends Activity> main = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume and makes it visible.
            ActivityController<? extends Activity> app = Robolectric.buildActivity(main, launcher).setup();
            print(app.get());

            // Reading the next started intent consumes it; popIntent is kept so the result can be
            // matched to it later.
            Intent popIntent = shadowOf(app.get()).getNextStartedActivity();
            Activity pop = Robolectric.buildActivity(YinsiActivity.class, popIntent).setup().get();
            // The cast assumes the most recently shown dialog is the consent AlertDialog.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            print(pop, dialog.getWindow().getDecorView());

            System.out.println("> tap " + dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            Activity priv = Robolectric.buildActivity(PrivActivity.class, shadowOf(pop).getNextStartedActivity()).setup().get();
            // Polls for up to 250 × 20 ms = 5 s for the fetched text to appear before printing.
            waitForText(priv, com.pp.sdk.u.R.id.ad_description, "网络版");
            print(priv);
            System.out.println("> tap 关闭");
            priv.findViewById(com.pp.sdk.u.R.id.img_close).performClick();

            System.out.println("> tap " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs queued main-looper tasks so the consent activity's result code and intent are
            // set before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            // The result is handed over explicitly because Robolectric does not pass it to the
            // launching activity on its own.
            shadowOf(app.get()).receiveResult(popIntent, shadowOf(pop).getResultCode(), shadowOf(pop).getResultIntent());
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent next = shadowOf(app.get()).getNextStartedActivity();
            Activity splash = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(splash);
            // Null when the screen requested no permission.
            if (shadowOf(splash).getLastRequestedPermission() != null) {
                System.out.println("permission asked: " + String.join(", ", shadowOf(splash).getLastRequestedPermission().requestedPermissions));
            }
        } finally {
            server.stop();
        }
    }

    private static void waitForText(Activity activity, int id, String part) throws InterruptedException {
        TextView view = activity.findViewById(id);
        // Returns after the last try whether or not the text appeared, so a slow or failed fetch
        // only shows up in the printed screen.
        for (int i = 0; i < 250 && !view.getText().toString().contains(part); i++) {
            Thread.sleep(20);
            // Each pass runs posted main-thread work, so UI updates from the background fetch can
            // land.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(Activity activity) {
        print(activity, activity.getWindow().getDecorView());
    }

    private static void print(Activity activity, View root) {
        System.out.println("== screen: " + activity.getClass().getName());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Continuation lines are indented to line up under the three-space prefix.
            System.out.println("   " + ((TextView) view).getText().toString().trim().replace("\n", "\n   "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
