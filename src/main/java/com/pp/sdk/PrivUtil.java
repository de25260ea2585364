/*
 * Privacy-consent helpers. The consent state is kept in the calling Activity's SharedPreferences,
 * bindText fills placeholders in the policy text, and ReqNet fetches the policy over the network.
 * bindText replaces _name_, _tech_, _email_ and _addr_ with the entries picked by
 * PrivActivity.COMP_TYPE and sets the result on a TextView, parsed as HTML when isHtml is true.
 * ReqNet calls fetchPrivacyHtml on an AsyncTask, URL-decodes the text and posts it as message 1000
 * under the PRI_MSG key. SaveData and GetData use getPreferences, so they only share values when
 * called with the same Activity class.
 */
package com.pp.sdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

public class PrivUtil {
    public static String PRI_MSG = "netPriStr";

    /**
     * These arrays are parallel and are indexed by PrivActivity.COMP_TYPE. Each must keep as many
     * entries as priv_domains.
     */
    private static String[] companyNames = {"示例甲", "示例乙", "示例丙"};
    private static String[] companyTechs = {"技术", "科技", "科技"};
    private static String[] companyEmails = {"samplemail1", "samplemail2", "samplemail3"};
    private static String[] companyAddresses = {
            "示例市示例区示例路1号101房",
            "示例市示例区示例路2号202房",
            "示例市示例区示例路3号303房"
    };

    /**
     * Chooses both the URL form in fetchPrivacyHtml and whether bindText parses the text as HTML
     * or shows it as plain text.
     */
    public static boolean isHtml = true;

    private static String rejectMessage = "您拒绝了隐私协议。在您同意之前，App不会读取您手机的个人信息！ ";
    /**
     * 保存隐私协议同意状态的key
     */
    public static final String prv_data = "prv_data";

    /**
     * Indexed by PrivActivity.COMP_TYPE, like the company arrays.
     */
    public static String [] priv_domains = {"https://privacy-one.example", "https://privacy-two.example", "https://privacy-two.example"};


    public static void rejectXieyi(Activity ac) {
        Toast.makeText(ac, rejectMessage, Toast.LENGTH_LONG).show();
        // Rejection stores an empty string, which isReceiveXieyi treats the same as never having
        // answered.
        SaveData(ac, PrivUtil.prv_data, "");
    }


    public static void receiveXieyi(Activity ac) {
        SaveData(ac, PrivUtil.prv_data, "1");
    }


    /**
     * Consent counts as given for any non-empty stored value. receiveXieyi stores "1" and
     * rejectXieyi stores "".
     */
    public static boolean isReceiveXieyi(Activity ac) {
        String strData = GetData(ac, PrivUtil.prv_data, "");
        try {
            PPLogUtil.i("io pf:" + strData);

            if (strData != null && strData.length() > 0) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 绑定文本内容
     */
    public static String bindText(String inputStr, TextView textView) {

        // inputStr must not be null. replaceAll takes the placeholders as regular expressions;
        // they contain no special characters, so they match literally. For example, with COMP_TYPE
        // 1 every _email_ becomes companyEmails[1].
        String str = inputStr.replaceAll("_name_", companyNames[PrivActivity.COMP_TYPE]);
        // 技术
        str = str.replaceAll("_tech_", companyTechs[PrivActivity.COMP_TYPE]);

        //邮箱
        str = str.replaceAll("_email_", companyEmails[PrivActivity.COMP_TYPE]);

        //地址
        str = str.replaceAll("_addr_", companyAddresses[PrivActivity.COMP_TYPE]);

        PPLogUtil.i("bindText:" + str);

        if (isHtml) {
            textView.setText(Html.fromHtml(str));
        } else {
            textView.setText(str);
        }

        // Returns the substituted text from before HTML parsing, not what the TextView shows.
        return str;
    }

    private static String cachedPrivacy = "";

    public static void ReqNet(final Handler handler) {


        // doInBackground runs off the main thread. The result reaches the UI only through the
        // Handler message, not through onPostExecute.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                String newstr = fetchPrivacyHtml();

                // fetchPrivacyHtml returns "" on any failure, so failed requests and very short
                // replies both end here and post nothing.
                if (newstr.length() > 100) {

                    try {
                        // A '+' becomes a space and each %xx sequence is read as UTF-8. A
                        // malformed sequence throws, and the catch below then skips the message.
                        newstr = URLDecoder.decode(newstr, "utf-8");
                        // obtainMessage sets this handler as the target, so sendToTarget delivers
                        // the message on the handler's Looper.
                        Message message = handler.obtainMessage();
                        message.what = 1000;
                        Bundle bundle = new Bundle();
                        bundle.putString(PRI_MSG, newstr);
                        message.setData(bundle);
                        message.sendToTarget();
                        //把以上信息发送到Handler中

                    } catch (Exception e) {
                        e.printStackTrace();
                        PPLogUtil.e(e.toString());
                    }
                } else {
                    PPLogUtil.i("RequestNetPriv too shot .newstr=" + newstr);
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                result.booleanValue();
            }
        }.execute();


    }

    private static String fetchPrivacyHtml() {
        String url = "";

        //隐私链接
        if (isHtml) {
            // With COMP_TYPE 0 and PRIV_SDK_TYPE "CSJ", the URL is priv_domains[0] +
            // "/privsite/privapi/v3/htmpriv_CSJ.txt". The plain-text form below puts the number,
            // as in commpriv_0.txt.
            url = priv_domains[PrivActivity.COMP_TYPE]+"/privsite/privapi/v3/htmpriv_" + PrivActivity.PRIV_SDK_TYPE + ".txt";
        } else {
            url = priv_domains[PrivActivity.COMP_TYPE]+"/privsite/privapi/commpriv_" + PrivActivity.COMP_TYPE + ".txt";
        }
        PPLogUtil.i("RequestNetPriv url=" + url);

        String result = "";
        BufferedReader in = null;

        try {
            URL realUrl = new URL(url);

            URLConnection connection = realUrl.openConnection();
            // 设置通用的请求属性
            connection.setRequestProperty("Accept-Charset", "gbk");
            connection.setRequestProperty("contentType", "gbk");
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
            // 建立实际的连接
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                PPLogUtil.i(key + "---->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // readLine strips line terminators, so the lines are joined with no newlines
                // between them.
                result += line;
            }
            // The finally block still closes the reader after this return.
            return result;

        } catch (Exception e) {
            PPLogUtil.i("发送GET请求出现异常！" + e);
            e.printStackTrace();
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Reached only after an exception, which callers can tell apart from a real reply only by
        // its length.
        return "";
    }

    public static void SaveData(Activity ac, String key, String value) {
        // getPreferences keeps a file per Activity class, so each calling class has its own
        // consent value.
        SharedPreferences db = ac.getPreferences(Activity.MODE_PRIVATE);

        SharedPreferences.Editor editor = db.edit();
        editor.putString(key, value);
        // commit writes synchronously, so a GetData call right after sees the new value.
        editor.commit();
    }


    public static String GetData(Activity ac, String key, String defaultStr) {
        SharedPreferences db = ac.getPreferences(Activity.MODE_PRIVATE);
        return db.getString(key, defaultStr);
    }

    /**
     * Returns the calling app's package name from its PackageInfo, or "" if the lookup throws.
     */
    public static String GetPkg(Activity ac) {
        try {

            PackageInfo p = ac.getPackageManager().getPackageInfo(ac.getPackageName(), 0);

            return p.packageName;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


}
