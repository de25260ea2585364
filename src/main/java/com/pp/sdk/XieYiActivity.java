/*
 * Shows the user-agreement text on its own screen. PrivUtil.bindText puts the string resource into
 * the description view, LinkMovementMethod makes links in it clickable, and the close button
 * finishes the activity.
 */
package com.pp.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.pp.sdk.u.R;

/**
 * 用户协议页
 */
public class XieYiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_priv);

        TextView descriptionView = findViewById(R.id.ad_description);
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        PrivUtil.bindText(getResources().getString(R.string.x_context), descriptionView);

        // Hides the layout's agreement link, which on the policy screen opens this very activity.
        findViewById(R.id.tv_xieyi).setVisibility(View.GONE);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
