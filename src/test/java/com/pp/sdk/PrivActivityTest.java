/*
 * Robolectric tests for the privacy-policy screen. They cover fetching text from a local
 * PrivSiteServer, keeping the built-in text when offline or when the fetched text is too short,
 * closing, opening the user agreement, and PrivUtil.bindText placeholder filling. Before each test
 * the static newstr is cleared and the current company's domain is pointed at a dead port.
 * Afterwards the server stops and COMP_TYPE and isHtml are restored, because static state outlives
 * each test.
 */
package com.pp.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pp.sdk.u.R;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import privsite.PrivSiteServer;

@RunWith(RobolectricTestRunner.class)
public class PrivActivityTest {
    /**
     * Nothing listens on loopback port 1, so any GET fails and the activity logs its request
     * exception.
     */
    private static final String NO_SERVER = "http://127.0.0.1:1";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PrivSiteServer server;

    @Before
    public void freshRun() {
        // Cleared so text stored by an earlier test cannot be reused; the first test shows that
        // fetched text outlives its server.
        ReflectionHelpers.setStaticField(PrivActivity.class, "newstr", "");
        // Only the slot for the current COMP_TYPE is redirected.
        PrivUtil.priv_domains[PrivActivity.COMP_TYPE] = NO_SERVER;
    }

    @After
    public void reset() {
        if (server != null) {
            server.stop();
        }
        PrivActivity.COMP_TYPE = PrivActivity.COMP_TOUCH;
        PrivUtil.isHtml = true;
    }

    private static PrivActivity open() {
        return Robolectric.buildActivity(PrivActivity.class).setup().get();
    }

    private static String text(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.ad_description)).getText().toString();
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper each time so posted
     * UI work runs. A final idle follows the loop, and the method never fails, even if done stays
     * false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForLog(String start) throws InterruptedException {
        // PPSdk is PPLogUtil's tag, so this waits for a log line from the SDK code that starts
        // with the given text.
        waitFor(() -> ShadowLog.getLogsForTag("PPSdk").stream().anyMatch(l -> l.msg.startsWith(start)));
    }

    @Test
    public void fetchedTextIsDecodedFilledAndReused() throws Exception {
        server = new PrivSiteServer(PrivSiteServer.FILES);
        PrivUtil.priv_domains[PrivActivity.COMP_TYPE] = server.url();
        PrivActivity first = open();
        // The fetch is asynchronous, so the test waits until the fetched text appears in the view.
        waitFor(() -> text(first).contains("网络版"));

        assertTrue(text(first).contains("本政策由示例甲网络技术有限公司发布"));
        assertTrue(text(first).contains("联系地址：示例市示例区示例路1号101房"));
        // No percent escapes, placeholders or paragraph tags remain, so the text was URL-decoded,
        // filled and rendered as HTML.
        assertFalse(text(first).contains("%") || text(first).contains("_name_") || text(first).contains("<p>"));

        server.stop();
        server = null;
        // A new screen opened after the server stopped still shows fetched text, so it came from
        // the static cleared in freshRun.
        assertTrue(text(open()).contains("网络版"));
    }

    @Test
    public void keepsTheBuiltInTextWithNoServerOrAShortText() throws Exception {
        PrivActivity offline = open();
        waitForLog("发送GET请求出现异常");
        assertTrue(text(offline).startsWith("隐私政策"));
        assertTrue(text(offline).contains("示例甲网络技术有限公司"));

        File file = new File(folder.getRoot(), "privsite/privapi/v3/htmpriv_.txt");
        file.getParentFile().mkdirs();
        // Writes a short URL-encoded paragraph where the server serves the policy text, so the
        // fetch succeeds but is rejected as too short.
        Files.write(file.toPath(), "%3Cp%3Eshort%3C%2Fp%3E".getBytes());
        server = new PrivSiteServer(folder.getRoot());
        PrivUtil.priv_domains[PrivActivity.COMP_TYPE] = server.url();
        PrivActivity shortText = open();
        waitForLog("RequestNetPriv too shot");
        // Both failure paths keep the built-in text, which starts with the policy title.
        assertTrue(text(shortText).startsWith("隐私政策"));
    }

    @Test
    public void closeControlAndBackFinishIt() {
        PrivActivity closed = open();
        closed.findViewById(R.id.img_close).performClick();
        assertTrue(closed.isFinishing());

        PrivActivity back = open();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void userAgreementLinkOpensXieYiWhichShowsBoundTextAndCloses() {
        PrivActivity priv = open();
        // The agreement link starts XieYiActivity, which is then built by hand from that intent.
        priv.findViewById(R.id.tv_xieyi).performClick();
        Intent intent = shadowOf(priv).getNextStartedActivity();
        assertEquals(XieYiActivity.class.getName(), intent.getComponent().getClassName());

        XieYiActivity xieyi = Robolectric.buildActivity(XieYiActivity.class, intent).setup().get();
        assertTrue(text(xieyi).startsWith("用户协议"));
        assertTrue(text(xieyi).contains("示例甲网络技术有限公司"));
        assertTrue(text(xieyi).contains("samplemail1"));
        xieyi.findViewById(R.id.img_close).performClick();
        assertTrue(xieyi.isFinishing());
    }

    @Test
    public void bindTextFillsEachPlaceholderForTheCompanyAndHonoursIsHtml() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // COMP_SONGBEI selects the third company's name, email and address; the HTML bold tags
        // disappear from the shown text.
        PrivActivity.COMP_TYPE = PrivActivity.COMP_SONGBEI;
        PrivUtil.bindText("<b>_name_|_tech_|_email_|_addr_</b>", view);
        assertEquals("示例丙|科技|samplemail3|示例市示例区示例路3号303房", view.getText().toString());

        // With isHtml false, the tags show as plain text while placeholders are still filled.
        PrivUtil.isHtml = false;
        PrivUtil.bindText("<b>_name_</b>", view);
        assertEquals("<b>示例丙</b>", view.getText().toString());
    }
}
