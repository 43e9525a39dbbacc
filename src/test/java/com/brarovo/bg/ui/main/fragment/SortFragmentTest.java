/*
 * Opens the Sort tab, checks that its WebView loads the store for the logged-in user, then calls
 * its WebViewClient directly to check how each kind of link is handled. tel: links open the
 * dialer. A chat-app scheme toasts until a package with that name is installed and then launches.
 * Payment pages load in the WebView with a Referer header, and payment-app schemes toast or show a
 * dialog when no app can take them. The last part checks that the page's fullscreen video takes
 * the whole frame and gives it back.
 */
package com.brarovo.bg.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SortFragmentTest extends AppTestBase {
    @Test
    public void storeLoadsForTheUserAndHandsLinksOff() {
        Activity main = login("student01", "stu123456");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        // webView is a static field, set once the fragment has built its view.
        waitFor(() -> SortFragment.webView != null);
        ShadowWebView web = shadowOf(SortFragment.webView);
        // The password goes in the query as lowercase MD5 hex; the token value that follows is not
        // checked.
        assertTrue(web.getLastLoadedUrl().startsWith("https://m.app.example/indexApp.do?username=student01&password="
                + EncryptUtils.encryptMD5ToString("stu123456").toLowerCase() + "&token="));
        WebViewClient client = web.getWebViewClient();

        client.shouldOverrideUrlLoading(SortFragment.webView, "tel:400-000-0000");
        assertEquals("tel:400-000-0000", nextStarted().getData().toString());
        client.shouldOverrideUrlLoading(SortFragment.webView, "mqqwpa://im/chat?uin=10000");
        assertEquals("你的手机没有装“QQ”，请安装后再试！", lastToast());
        // Installing a package with this name into the shadow package manager makes the same link
        // launch an activity instead of toasting.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        client.shouldOverrideUrlLoading(SortFragment.webView, "mqqwpa://im/chat?uin=10000");
        assertEquals("mqqwpa://im/chat?uin=10000", nextStarted().getData().toString());

        // Payment pages load in the same WebView with a Referer header naming the school site.
        client.shouldOverrideUrlLoading(SortFragment.webView, "https://wx.tenpay.com/pay?id=1");
        assertEquals("https://wx.tenpay.com/pay?id=1", web.getLastLoadedUrl());
        assertEquals("http://m.school.example", web.getLastAdditionalHttpHeaders().get("Referer"));
        // With no app to open the payment scheme the user gets a toast, and a later payment page
        // still loads normally.
        client.shouldOverrideUrlLoading(SortFragment.webView, "weixin://wap/pay?prepayid=1");
        assertEquals("你的手机没有装“微信”，请安装后再试！", lastToast());
        client.shouldOverrideUrlLoading(SortFragment.webView, "https://wx.tenpay.com/pay?id=2"); // a second payment
        assertEquals("https://wx.tenpay.com/pay?id=2", web.getLastLoadedUrl());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, and the app answers that for this scheme with a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(SortFragment.webView, "alipays://platformapi/startApp");
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("未检测到支付宝客户端，请安装后重试。", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.dismiss();

        // a page's video in fullscreen gets the screen; back from it, the page does
        View screen = main.findViewById(R.id.frame_layout);
        // Shows a plain View as the custom view with a no-op callback; after layout, video_layout
        // must take the frame's full height.
        web.getWebChromeClient().onShowCustomView(new View(main), () -> { });
        idleFor(100);
        assertTrue(screen.getHeight() > 0);
        assertEquals(screen.getHeight(), main.findViewById(R.id.video_layout).getHeight());
        web.getWebChromeClient().onHideCustomView();
        idleFor(100);
        // After hiding, non_video_layout gets the frame's height minus bar_view's height.
        assertEquals(screen.getHeight() - main.findViewById(R.id.bar_view).getHeight(), main.findViewById(R.id.non_video_layout).getHeight());
    }
}
