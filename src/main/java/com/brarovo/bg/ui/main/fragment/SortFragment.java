/*
 * Hosts a web view that opens the mobile site's index page, with the stored user name, an MD5 hash
 * of the stored password and a token in the query string. It also decides how the links that page
 * opens are handled. initView builds that address and calls initWebView. initWebView sets up
 * JavaScript, cookies and a JavaScript bridge, plus a WebViewClient that sends phone, QQ, WeChat
 * Pay and Alipay links to outside apps. It also adds a chrome client that turns video into
 * landscape full screen. The pay and payResult flags carry state from one link load to the next,
 * so each WeChat Pay step runs once per payment.
 */
package com.brarovo.bg.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.ui.javascript.AdvancedWebView;
import com.brarovo.bg.ui.javascript.AndroidJavaScript;
import com.brarovo.bg.ui.javascript.VideoEnabledWebChromeClient;
import com.brarovo.bg.ui.main.MainActivity;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.StatusBarHeightView;

import java.util.HashMap;
import java.util.Map;

public class SortFragment extends BaseFragment implements AdvancedWebView.Listener {
    /**
     * All four views are filled by SortFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.bar_view)
    StatusBarHeightView mBarView;
    @BindView(R.id.non_video_layout)
    RelativeLayout mNonVideoLayout;
    @BindView(R.id.video_layout)
    RelativeLayout mVideoLayout;
    @BindView(R.id.advanced_web_view)
    AdvancedWebView mAdvancedWebView;
    private VideoEnabledWebChromeClient mWebChromeClient;
    private String mNewUrl;
    /**
     * Becomes true after a wx.tenpay.com page is loaded with its Referer header. Further tenpay
     * links are then dropped until a tel, QQ, weixin pay or ordinary link resets it.
     */
    private boolean pay = false;
    /**
     * Becomes true after the weixin pay link is handed to WeChat, blocking repeats. An ordinary
     * link resets it, and so does a tenpay link arriving while pay is false.
     */
    private boolean payResult = false;
    /**
     * Static handle on the live web view for use elsewhere. onDestroyView clears it only if it
     * still points at this fragment's view, so a newer fragment's view is left in place.
     */
    public static AdvancedWebView webView;

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        webView = mAdvancedWebView;
        // The indicator is hidden by the WebViewClient's onPageFinished, which is called after
        // each page finishes loading.
        showLoading();
        // The token is Contacts.DEVICE_ID when it is set, and otherwise the stored
        // "device_id_random" value. The query then reads username=<name>&password=<lowercase MD5
        // hex>&token=<token>.
        if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
            String result = "username=" + SPStaticUtils.getString("userName") + "&" + "password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&" + "token=" + SPStaticUtils.getString("device_id_random");
            mNewUrl = "https://m.app.example/indexApp.do?" + result;
        } else {
            String result = "username=" + SPStaticUtils.getString("userName") + "&" + "password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&" + "token=" + Contacts.DEVICE_ID;
            mNewUrl = "https://m.app.example/indexApp.do?" + result;
        }
        initWebView(mNewUrl);
    }

    // Drops the query so credentials carried in the URL are not logged
    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initWebView(String url) {
        // Inflated here only so the chrome client created below can show it.
        View loadingView = getLayoutInflater().inflate(R.layout.dialog_loading_indicator, null);
        mAdvancedWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = mAdvancedWebView.getSettings();
        //设置是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置字符集
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置滚动条
        mAdvancedWebView.setVerticalScrollbarOverlay(true);
        //设置支持viewport
        webSettings.setUseWideViewPort(true);
        //设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);

        //添加js交互接口类，并起别名 AndroidJavaScript
        mAdvancedWebView.addJavascriptInterface(new AndroidJavaScript(mActivity), "AndroidJavaScript");

        // Registers this fragment for the Listener callbacks at the end of this class, which show
        // and hide the view and report errors.
        mAdvancedWebView.setListener(mActivity, this);
        mAdvancedWebView.setGeolocationEnabled(false);
        mAdvancedWebView.setMixedContentAllowed(true);
        mAdvancedWebView.setCookiesEnabled(true);
        mAdvancedWebView.setThirdPartyCookiesEnabled(true);

        mAdvancedWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("H5_URL：" + withoutQuery(url));
                // Every branch returns true, so the WebView never follows a link on its own. Only
                // the tenpay branch and the final else load anything in this view.
                if (url.startsWith("tel:")) {
                    pay = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // A device that cannot handle tel: only logs the error. The QQ branch below
                    // calls startActivity without a catch, relying on the installed-app check.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e);
                    }
                } else if (url.startsWith("mqqwpa:")) {
                    pay = false;
                    if (BaseUtils.isAppInstalled("com.tencent.mobileqq")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("你的手机没有装“QQ”，请安装后再试！");
                    }
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    // While pay is true, a repeated tenpay link is dropped, because the method
                    // returns true without loading it.
                    if (!pay) {
                        pay = true;
                        payResult = false;
                        // WeChat pay page needs the Referer header
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", SPStaticUtils.getString("mdomain"));
                        view.loadUrl(url, extraHeaders);
                    }
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Only the first weixin pay link after a reset opens WeChat; later ones are
                    // ignored until a reset happens.
                    if (!payResult) {
                        payResult = true;
                        pay = false;
                        if (BaseUtils.isAppInstalled("com.tencent.mm")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("你的手机没有装“微信”，请安装后再试！");
                        }
                    }
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    // Any failure to start an activity for the Alipay link opens a dialog offering
                    // the Alipay download page. The pay flags are left unchanged in this branch.
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(mContext)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int w) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show();
                    }
                } else {
                    // An ordinary link clears both payment flags, so the next payment flow can
                    // start fresh, and then loads the link in the same view.
                    pay = false;
                    payResult = false;
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                LogUtils.e("H5_URL：" + withoutQuery(url));
            }
        });

        // onProgressChanged is overridden with an empty body, so progress updates do nothing here.
        mWebChromeClient = new VideoEnabledWebChromeClient(mNonVideoLayout, mVideoLayout, loadingView, mAdvancedWebView) {
            @Override
            public void onProgressChanged(WebView webview, int newProgress) {
            }
        };
        mWebChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullScreen) {
                // Full screen hides the activity's static bottom bar and the status bar spacer and
                // locks landscape. Leaving full screen restores both views and locks portrait.
                if (fullScreen) {
                    ScreenUtils.setFullScreen(mActivity);
                    MainActivity.bottomBar.setVisibility(View.GONE);
                    mBarView.setVisibility(View.GONE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    ScreenUtils.setNonFullScreen(mActivity);
                    MainActivity.bottomBar.setVisibility(View.VISIBLE);
                    mBarView.setVisibility(View.VISIBLE);
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        mAdvancedWebView.setWebChromeClient(mWebChromeClient);
        // setMediaPlaybackRequiresUserGesture exists only from API 17, so the version check guards
        // the call. Turning the gesture off lets page media start without a tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mAdvancedWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        mAdvancedWebView.addHttpHeader("X-Requested-With", ""); // Removes the default "X-Requested-With" header
        mAdvancedWebView.loadUrl(url);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_sort;
    }

    @Override
    public void onDestroyView() {
        // The check keeps this from clearing a static handle that another fragment instance has
        // already replaced.
        if (webView == mAdvancedWebView) {
            webView = null;
        }
        super.onDestroyView();
    }

    // Methods from AdvancedWebview.Listener
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Null checks cover callbacks that arrive after unbind has cleared the field. The view
        // stays invisible from page start until the matching onPageFinished.
        if (mAdvancedWebView != null) {
            mAdvancedWebView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (mAdvancedWebView != null) {
            mAdvancedWebView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Errors are only reported, as a toast and a log line; no retry or fallback page follows.
        ToastUtils.showShort("onPageError(errorCode = " + errorCode + ",  description = " + description + ",  failingUrl = " + failingUrl + ")");
        LogUtils.e("onPageError(errorCode = " + errorCode + ",  description = " + description + ",  failingUrl = " + failingUrl + ")");
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        // No download is started; the request is only shown and logged.
        ToastUtils.showShort("onDownloadRequested(url = " + url + ",  suggestedFilename = " + suggestedFilename + ",  mimeType = " + mimeType + ",  contentLength = " + contentLength + ",  contentDisposition = " + contentDisposition + ",  userAgent = " + userAgent + ")");
        LogUtils.e("onDownloadRequested(url = " + url + ",  suggestedFilename = " + suggestedFilename + ",  mimeType = " + mimeType + ",  contentLength = " + contentLength + ",  contentDisposition = " + contentDisposition + ",  userAgent = " + userAgent + ")");
    }

    @Override
    public void onExternalPageRequest(String url) {
        // The external URL is only reported, as a toast and a log line; nothing is opened.
        ToastUtils.showShort("onExternalPageRequest(url = " + url + ")");
        LogUtils.e("onExternalPageRequest(url = " + url + ")");
    }
}
