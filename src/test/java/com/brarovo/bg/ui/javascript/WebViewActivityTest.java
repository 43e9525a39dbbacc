/*
 * Checks the web-view screen in three ways. First, the URL it loads for each status extra is built
 * from the stored user name, the lowercase MD5 of the password and a stored device token, and the
 * check-in page links on to the points rules. Second, the invite page saves a picture to the
 * gallery. Third, links with app schemes are handed to other apps, or answered with a toast or
 * dialog when the app is absent. The Gallery shadow records the path given to MediaStore's
 * insertImage so the saved file can be inspected. open launches the screen with a status, and url
 * reads the last URL its WebView loaded.
 */
package com.brarovo.bg.ui.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.integral.IntegralRulesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityTest extends AppTestBase {
    /**
     * The expected credential part of each query, with the password as a lowercase hex MD5 digest,
     * not in plain text.
     */
    private static final String USER = "username=student01&password=" + EncryptUtils.encryptMD5ToString("stu123456").toLowerCase();

    @Test
    public void pagesAreBuiltFromTheStoredUserAndCheckInOpensTheRules() {
        Activity main = login("student01", "stu123456");
        // The check-in icon is tapped only once isIntegration has been stored after login.
        waitFor(() -> SPStaticUtils.getBoolean("isIntegration"));
        main.findViewById(R.id.iv_check_in).performClick();
        WebViewActivity checkIn = (WebViewActivity) launchNext();
        // The token is read after the screen has launched, so the expected URLs use the same
        // stored value the screen used.
        String token = SPStaticUtils.getString("device_id_random");
        // Check-in and status 1 append the token and IsApp=yes. Status 2 carries only the user
        // part, and status 4 puts productid and isproduct=Y first and adds the token without
        // IsApp.
        assertEquals("http://m.school.example/user/integral.do?" + USER + "&token=" + token + "&IsApp=yes", url(checkIn));
        assertTrue(checkIn.findViewById(R.id.tv_subtitle).isShown());
        checkIn.findViewById(R.id.tv_subtitle).performClick();
        IntegralRulesActivity rules = (IntegralRulesActivity) launchNext();
        waitFor(() -> ((TextView) rules.findViewById(R.id.tv_content)).getText().toString().contains("每日签到得5积分"));

        assertEquals("http://m.school.example/user/invite.do?" + USER + "&token=" + token + "&IsApp=yes", url(open("1", null)));
        assertEquals("http://m.school.example/user/myorderApp.do?" + USER, url(open("2", null)));
        assertEquals("http://m.school.example/course/showTopic.do?productid=P301&isproduct=Y&" + USER + "&token=" + token, url(open("4", new Intent().putExtra("productId", "P301"))));
    }

    @Test
    @Config(shadows = WebViewActivityTest.Gallery.class)
    public void invitePageSavesItsPicture() {
        login("student01", "stu123456");
        WebViewActivity invite = open("1", null);
        WebView web = invite.findViewById(R.id.web_view);
        // Robolectric's WebView has no provider to size it: give it the size a phone would
        ReflectionHelpers.setField(web, "mRight", 320);
        ReflectionHelpers.setField(web, "mBottom", 400);
        // onPageFinished is called directly because the shadow WebView loads no page, and the save
        // button is used only after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url(invite));
        invite.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "保存成功".equals(lastToast()));
        File saved = new File(Gallery.inserted);
        // The picture must land in DCIM/Camera/<app name> under external storage, named .png and
        // not empty.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + invite.getString(R.string.app_name)), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
    }

    /** The system gallery, which Robolectric cannot decode files for. */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        /**
         * Path of the last file passed to insertImage; static because the shadow method is static,
         * and read by the invite test.
         */
        static String inserted;

        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            inserted = imagePath;
            // A fixed content URI is returned so the save counts as a successful gallery insert.
            return "content://media/external/images/media/1";
        }
    }

    @Test
    public void linksHandOffToOtherAppsOrSayTheyAreMissing() {
        login("student01", "stu123456");
        WebViewActivity buy = open("4", new Intent().putExtra("productId", "P301"));
        WebView web = buy.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A tel link must start an activity whose data is that same URI.
        client.shouldOverrideUrlLoading(web, "tel:4000000000");
        assertEquals(Uri.parse("tel:4000000000"), nextStarted().getData());
        // With no package of that name installed, the chat link only toasts, and nextStarted then
        // returns null.
        client.shouldOverrideUrlLoading(web, "mqqwpa://im/chat?chat_type=wpa&uin=10000");
        assertEquals("你的手机没有装“QQ”，请安装后再试！", lastToast());
        assertNull(nextStarted());
        // Installing a package with that name through the shadow package manager makes the same
        // link start an activity with its scheme.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        client.shouldOverrideUrlLoading(web, "mqqwpa://im/chat?chat_type=wpa&uin=10000");
        assertEquals("mqqwpa", nextStarted().getData().getScheme());
        // A payment page is loaded in the WebView itself, with the site root sent as the Referer
        // header.
        client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?id=1");
        assertEquals("http://m.school.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
        client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1");
        assertEquals("你的手机没有装“微信”，请安装后再试！", lastToast());
        client.shouldOverrideUrlLoading(web, "https://wx.tenpay.com/pay?id=2"); // a second payment
        // The second payment URL replaces the first as the last loaded URL.
        assertEquals("https://wx.tenpay.com/pay?id=2", url(buy));

        // With checkActivities on, starting an intent that nothing resolves throws, which drives
        // the payment-app link into its not-installed dialog. It is switched off again so the
        // dialog's own start can succeed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("未检测到支付宝客户端，请安装后重试。"));
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(Uri.parse("https://d.alipay.com"), nextStarted().getData());
    }

    private static WebViewActivity open(String status, Intent extras) {
        // status picks which page is built; any extras passed in, such as productId, are merged
        // onto the same intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("status", status);
        if (extras != null) intent.putExtras(extras);
        return launch(WebViewActivity.class, intent);
    }

    private static String url(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

}
