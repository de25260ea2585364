/*
 * Shows the privacy-policy screen. The text from resources is filled in and shown at once through
 * PrivUtil.bindText, and is later replaced by a version fetched over the network. The fetched text
 * is kept in the static newstr, so once a fetch has returned more than 100 characters, later
 * screens in the same process bind it directly and skip the request. The fetch runs in
 * PrivUtil.ReqNet and comes back through the handler field as message code 1000.
 */
package com.pp.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pp.sdk.u.R;

public class PrivActivity extends Activity {
    /**
     * Appended to the file name of the HTML policy URL that PrivUtil.fetchPrivacyHtml builds; it
     * is empty unless set elsewhere.
     */
    public static String PRIV_SDK_TYPE = "";

    public static final String SDK_CSJ = "CSJ";
    public static final String SDK_WX = "WX";
    public static final String SDK_HW = "HW";

    public static final int COMP_TOUCH = 0;
    public static final int COMP_MIZHONG = 1;
    public static final int COMP_SONGBEI = 2;
    /**
     * Indexes the company, email, address and domain arrays in PrivUtil, so it must stay in the
     * range 0 to 2.
     */
    public static int COMP_TYPE = COMP_TOUCH;


    private TextView descriptionView;
    private ImageView closeView;

    private static String newstr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_priv);
        testHtml();

        descriptionView = findViewById(R.id.ad_description);
        // LinkMovementMethod makes the links in the HTML policy text clickable.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

        String st = getResources().getString(R.string.p_context);
        PrivUtil.bindText(st, descriptionView);

        TextView xieyi = findViewById(R.id.tv_xieyi);
        xieyi.setText(Html.fromHtml("<u>用户协议</u>"));
        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrivActivity.this, XieYiActivity.class);
                startActivity(intent);
            }
        });

        closeView = findViewById(R.id.img_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the same 100-character threshold that ReqNet applies before it posts a result, so a
        // cached text is always one that passed that check.
        if(newstr !=null && newstr.length() >100)
        {
            PPLogUtil.i("RequestNetPriv newstr is ready.");
            PrivUtil.bindText(newstr, descriptionView);
        }
        else
        {
            PrivUtil.ReqNet(handler);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. The TextView update in handleMessage therefore runs on the UI thread even
     * though ReqNet posts from a background thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                Bundle bundle = msg.getData();
                // Stored in the static field so later instances of this screen reuse it instead of
                // fetching again.
                newstr = bundle.getString(PrivUtil.PRI_MSG);
                PrivUtil.bindText(newstr, descriptionView);
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    public static void main(String[] args) {
    }

    /**
     * Only logs what Html.fromHtml makes of a short tag string; it does not change the screen.
     */
    public static void  testHtml()
    {
        PPLogUtil.i("-----------");
        String htmlStr ="<br></n>";
        PPLogUtil.i(Html.fromHtml(htmlStr).toString());

    }
}
