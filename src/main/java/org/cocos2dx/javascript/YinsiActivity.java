/*
 * Shows the privacy-consent pop-up as an activity with a dialog that cannot be cancelled. Agree
 * finishes with RESULT_OK and disagree with RESULT_CANCELED, which hands the answer to the
 * caller's onActivityResult. The policy button opens PrivActivity and leaves the dialog showing.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pp.sdk.PrivActivity;
import com.pp.sdk.u.R;

/**
 * 隐私协议弹窗：同意、不同意、查看隐私政策
 */
public class YinsiActivity extends Activity {
    /**
     * Set once the dialog is shown and never cleared in this class, so it stays true for the rest
     * of the process.
     */
    public static boolean ispop = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With setCancelable(false), back and outside taps do not dismiss the dialog, so only the
        // buttons close it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.yinsi_context)
                .setCancelable(false)
                .setPositiveButton(R.string.yinsi_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .setNegativeButton(R.string.yinsi_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                })
                .setNeutralButton(R.string.yinsi_policy, null)
                .create();
        dialog.show();
        ispop = true;

        // 查看隐私政策时弹窗保留
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(YinsiActivity.this, PrivActivity.class));
            }
        });
    }
}
