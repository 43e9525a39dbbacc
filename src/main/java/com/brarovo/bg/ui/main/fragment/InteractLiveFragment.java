/*
 * Hosts an H5 page in a WebView and routes each link the page follows. Phone and chat links open
 * external apps. Payment pages load with a stored Referer header, payment-app links launch the
 * installed app, and other URLs load in place. Two flags, pay and payResult, carry state between
 * successive navigations so that repeated payment redirects are handled once. The view is also
 * published through a static field for code outside this fragment.
 */
package com.brarovo.bg.ui.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.ui.javascript.AndroidJavaScript;
import com.brarovo.bg.util.BaseUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 互动直播界面
 */
public class InteractLiveFragment extends BaseFragment {

    @BindView(R.id.web_view)
    WebView mWebView;
    private String mNewUrl;
    /**
     * Static handle to the current WebView so code outside this fragment can reach it; set in
     * initView and cleared in onDestroyView.
     */
    public static WebView webView;
    /**
     * True once a payment page has been loaded with its Referer header; further payment-page URLs
     * are dropped until another branch resets it.
     */
    private boolean pay = false;
    /**
     * True once the pay-app link has been launched; repeated pay-app links are ignored until an
     * ordinary URL resets it.
     */
    private boolean payResult = false;

    public InteractLiveFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_purchase_car;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The indicator is hidden in onPageFinished once a page has finished loading.
        showLoading();
        webView = mWebView;
        WebSettings settings = mWebView.getSettings();
        // 开启JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setNeedInitialFocus(true);
        // Page scripts see this object under the name AndroidJavaScript, which requires JavaScript
        // to be enabled above.
        mWebView.addJavascriptInterface(new AndroidJavaScript(mActivity), "AndroidJavaScript");
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.requestFocusFromTouch();
        // Set before the first loadUrl so that the page's own navigations pass through this
        // client.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("H5_URL：" + url);
                // Dial links go to the system handler; if none exists, the exception is only
                // logged and the page stays where it is.
                if (url.startsWith("tel:")) {
                    pay = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e);
                    }
                } else if (url.startsWith("mqqwpa:")) {
                    pay = false;
                    // Unlike the dial branch, nothing catches a failure here, so the installed
                    // check is what guards startActivity.
                    if (BaseUtils.isAppInstalled("com.tencent.mobileqq")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("你的手机没有装“QQ”，请安装后再试！");
                    }
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    //微信h5支付
                    if (!pay) {
                        // First payment-page URL: the flags are set and the URL loads with a
                        // Referer taken from the mdomain preference. Example: pay false loads it,
                        // and a second payment URL arriving while pay is true is dropped.
                        pay = true;
                        payResult = false;
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", SPStaticUtils.getString("mdomain"));
                        view.loadUrl(url, extraHeaders);
                    }
                } else if (url.startsWith("weixin://wap/pay?")) {
                    //跳转微信
                    if (!payResult) {
                        // Launch once per payment: payResult turns true and pay resets, so an
                        // ordinary URL must clear payResult before another launch.
                        payResult = true;
                        pay = false;
                        if (BaseUtils.isAppInstalled("com.tencent.mm")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("你的手机没有装“微信”，请安装后再试！");
                        }
                    }
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    //跳转支付宝
                    try {
                        // Any exception from startActivity, not only a missing handler, shows the
                        // install dialog; this branch leaves both flags unchanged.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(mContext)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {// 添加下载按钮
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                } else {
                    // Any other URL ends a payment attempt by clearing both flags, then loads in
                    // this WebView.
                    pay = false;
                    payResult = false;
                    view.loadUrl(url);//加载新的url
                }
                // Returning true for every URL means the WebView never navigates on its own; only
                // the explicit loads above change the page.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
                LogUtils.e("H5_URL：" + url);
            }
        });

        String userName = "username=" + SPStaticUtils.getString("userName");
        String password = "password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase();
        mNewUrl = "http://m.edu-app.example/user/myorderApp.do?" + userName + "&" + password;
        // Loads the start page; all later navigations flow through the client set above.
        mWebView.loadUrl("http://console.qvzhibo.com/qvWebFront/template-1/view/list-page.html?recommentCode=YOUR_RECOMMEND_CODE&enterPriseCode=YOUR_ENTERPRISE_CODE");
    }

    @Override
    public void onDestroyView() {
        // Clears the static handle only if it still points at this fragment's view, so a newer
        // instance that reassigned it keeps its reference.
        if (webView == mWebView) {
            webView = null;
        }
        super.onDestroyView();
    }

}
