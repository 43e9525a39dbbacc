/*
 * Shows one of several web pages in a WebView, picked by the "status" intent extra, and sets up
 * the title bar to match that page. initView configures the WebView (settings, script bridge and
 * both clients) before initStatus loads the first URL. The WebViewClient routes each navigation by
 * URL prefix: web links load in place, while other schemes start external activities. The fields
 * pay and payResult guard the payment steps. On the invite page a save button draws the WebView
 * into a bitmap, writes a PNG on a worker thread and passes the path to a main-thread Handler for
 * the media store.
 */
package com.brarovo.bg.ui.javascript;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.ui.integral.IntegralRulesActivity;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.StatusBarHeightView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.sb_title_bar)
    StatusBarHeightView mSbTitleBar;

    /**
     * For statuses "0" and "1" this holds the full address that was loaded. For "2" it holds only
     * the query part, which is appended to a fixed host. It is not set for "3" or "4".
     */
    private String mUrl;
    /**
     * This is the raw "status" extra. Both page-finished callbacks call equals on it, and
     * initStatus switches on it. The extra must therefore be present, because switching on a null
     * String throws NullPointerException.
     */
    private String mStatus;

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        // The loading indicator shown here is hidden in onPageFinished, so it stays up until the
        // first page completes.
        showLoading();
        mStatus = getIntent().getStringExtra("status");
        // This must run before initStatus so the settings, the script bridge and the clients
        // already apply to the first loadUrl.
        initWebView();
        initStatus(mStatus);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    /**
     * 根据status设置标题并加载对应页面
     */
    private void initStatus(String status) {
        // A value outside "0" to "4" matches no case, so no page is loaded and the title keeps its
        // layout text.
        switch (status) {
            case "0":
                mTvCenterTitle.setText("签到");
                mLlTitleBar.setVisibility(View.VISIBLE);
                mTvSubtitle.setVisibility(View.VISIBLE);
                mTvSubtitle.setText("积分规则");
                // The final visibility of the rules link follows the stored "isIntegration" flag.
                // SPStaticUtils.getBoolean returns false for a missing key, which hides the link.
                if (SPStaticUtils.getBoolean("isIntegration")) {
                    mTvSubtitle.setVisibility(View.VISIBLE);
                } else {
                    mTvSubtitle.setVisibility(View.GONE);
                }
                mSbTitleBar.setVisibility(View.GONE);
                // The token is Contacts.DEVICE_ID when it is set. When it is empty, the token
                // falls back to the stored "device_id_random". The password is sent as the
                // lowercase MD5 hex of the stored password.
                if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
                    mUrl = SPStaticUtils.getString("mdomain") + "/user/integral.do?username=" + SPStaticUtils.getString("userName") + "&password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&token=" + SPStaticUtils.getString("device_id_random") + "&IsApp=yes";
                } else {
                    mUrl = SPStaticUtils.getString("mdomain") + "/user/integral.do?username=" + SPStaticUtils.getString("userName") + "&password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&token=" + Contacts.DEVICE_ID + "&IsApp=yes";
                }
                mWebView.loadUrl(mUrl);
                break;
            case "1":
                mTvCenterTitle.setText("邀请好友");
                mLlTitleBar.setVisibility(View.VISIBLE);
                mSbTitleBar.setVisibility(View.GONE);
                if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
                    mUrl = SPStaticUtils.getString("mdomain") + "/user/invite.do?username=" + SPStaticUtils.getString("userName") + "&password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&token=" + SPStaticUtils.getString("device_id_random") + "&IsApp=yes";
                } else {
                    mUrl = SPStaticUtils.getString("mdomain") + "/user/invite.do?username=" + SPStaticUtils.getString("userName") + "&password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&token=" + Contacts.DEVICE_ID + "&IsApp=yes";
                }
                mWebView.loadUrl(mUrl);
                break;
            case "2":
                // Unlike statuses "0" and "1", this uses a fixed host instead of the stored
                // "mdomain", and it sends no token.
                mTvCenterTitle.setText("");
                mUrl = "username=" + SPStaticUtils.getString("userName") + "&password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase();
                mWebView.loadUrl("http://m.school.example/user/myorderApp.do?" + mUrl);
                break;
            case "3":
                mTvCenterTitle.setText("详情");
                // The "siteUrl" extra is loaded exactly as given.
                mWebView.loadUrl(getIntent().getStringExtra("siteUrl"));
                break;
            case "4":
                mTvCenterTitle.setText("详情");
                // This always uses the stored random id as the token and never checks
                // Contacts.DEVICE_ID.
                mWebView.loadUrl("http://m.school.example/course/showTopic.do?productid=" + getIntent().getStringExtra("productId") + "&isproduct=Y" + "&username=" + SPStaticUtils.getString("userName") + "&password=" + EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")).toLowerCase() + "&token=" + SPStaticUtils.getString("device_id_random"));
                break;
        }
    }

    // 日志中不输出URL参数，避免泄露账号凭据
    private static String stripQuery(String url) {
        // A null URL passes through unchanged. As an example, "a/b?x=1" becomes "a/b", and a URL
        // with no '?' is returned whole.
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // 设置支持Javascript
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级

        //支持缩放，默认为true。
        settings.setSupportZoom(true);
        //调整图片至适合webview的大小
        settings.setLoadWithOverviewMode(true);
        //设置是否显示缩放按钮
        settings.setDisplayZoomControls(true);
        //允许JS自动打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setNeedInitialFocus(true);

        // Page scripts reach the native side through the global name "AndroidJavaScript". The
        // bridge object is given this activity.
        mWebView.addJavascriptInterface(new AndroidJavaScript(this), "AndroidJavaScript");
        //滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.requestFocusFromTouch();

        //设置此属性，可以让webview组件处理一些网页请求的相应事件，而不会直接跳出浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                LogUtils.e("H5_URL：" + stripQuery(urlString));
                // The order of the branches matters. The web-link branch excludes the payment
                // host, so that host reaches the later branch that adds a Referer header.
                if (urlString.startsWith("tel")) {
                    pay = false;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e(e);
                    }
                } else if ((urlString.startsWith("http") || urlString.startsWith("https")) && !urlString.startsWith("https://wx.tenpay.com")) {
                    // Ordinary web links reset both payment flags, so a new payment flow can start
                    // after the user browses elsewhere.
                    pay = false;
                    payResult = false;
                    view.loadUrl(urlString);
                    return true;
                } else if (urlString.startsWith("mqqwpa:")) {
                    pay = false;
                    if (BaseUtils.isAppInstalled("com.tencent.mobileqq")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("你的手机没有装“QQ”，请安装后再试！");
                    }
                } else if (urlString.startsWith("https://wx.tenpay.com")) {//表示微信支付
                    // The first request for the payment host reloads it with a Referer of the
                    // stored "mdomain" and sets pay. A repeat while pay is still true skips this
                    // block and ends at the final return true, so nothing is loaded for it.
                    if (!pay) {
                        pay = true;
                        payResult = false;
                        Map<String, String> map = new HashMap();
                        map.put("Referer", SPStaticUtils.getString("mdomain"));
                        view.loadUrl(urlString, map);
                        return true;
                    }
                } else if (urlString.startsWith("weixin://wap/pay?")) {
                    // 微信支付
                    if (!payResult) {
                        // payResult is set before the app is launched, so a repeated
                        // payment-scheme URL does not open the app a second time. pay is cleared
                        // so the payment host can be loaded with the header again later.
                        payResult = true;
                        pay = false;
                        if (BaseUtils.isAppInstalled("com.tencent.mm")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("你的手机没有装“微信”，请安装后再试！");
                        }
                    }
                } else if (urlString.startsWith("alipay")) {
                    //阿里支付
                    try {
                        // If no activity can handle the scheme, a dialog offers to open the
                        // download page in a browser.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(WebViewActivity.this).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
                    }
                } else {
                    // Any other scheme is loaded inside the WebView, and both payment flags are
                    // reset.
                    pay = false;
                    payResult = false;
                    view.loadUrl(urlString);
                    return true;
                }
                // Every branch returns true, so the WebView never does its own default load. Each
                // URL is either loaded explicitly above or handed to another activity.
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, including later navigations, so it also ends
                // any loading indicator left from initView.
                hideLoading();
                LogUtils.e("H5_URL：" + stripQuery(url));
                if(mStatus.equals("1")){
                    mBtnSave.setVisibility(View.VISIBLE);
                }
            }
        });

        //设置此属性，可以让webview组件处理一些Javascript的对话框
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Both callbacks reveal the save button for status "1", so whichever arrives first
                // shows it. Setting it visible twice has no further effect.
                if(newProgress == 100){
                    if(mStatus.equals("1")){
                        mBtnSave.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
    }

    /**
     * pay is true after the payment host was loaded with the Referer header, until another branch
     * clears it. payResult is true after the payment scheme was handed off.
     */
    private boolean pay = false;
    private boolean payResult = false;

    @OnClick({R.id.iv_back, R.id.btn_save,R.id.tv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subtitle:
                ActivityUtils.startActivity(IntegralRulesActivity.class);
                break;
            case R.id.btn_save:
                // A random UUID name means each save writes a new file. The bitmap is drawn here
                // on the main thread, and only the file write runs in the background.
                saveMyBitmap(UUID.randomUUID().toString(), createViewBitmap(mWebView));
                break;
        }
    }

    // 接收图片保存结果的message
    Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds the activity, so
        // this runs on the main thread. msg.obj must be the absolute path string sent by
        // saveMyBitmap. For example, ".../Camera/X/abc.png" gives "abc.png" as the title.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 取得保存的图片路径
            String s = (String) msg.obj;
            // 取出文件名
            String[] paths = s.split("/");
            String filename = paths[paths.length - 1];

            // 将其插入到系统的多媒体数据库中
            try {
                // insertImage adds a copy of the file to the media store. If that fails, the error
                // is only printed, and the success toast below still shows.
                MediaStore.Images.Media.insertImage(
                        mContext.getApplicationContext().getContentResolver(), s,
                        filename, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The scan broadcast asks the system to index the original file at its own path.
            mContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                    + s)));
            ToastUtils.showShort("保存成功");
        }

    };

    /**
     * 创建指定View的屏幕截图
     */
    private Bitmap createViewBitmap(View view) {
        // The bitmap uses the view's current laid-out size. A width or height of zero makes
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This captures only what the WebView is currently drawing at its own size, not the full
        // scrollable page.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存画布是一个耗时的操作, 放在子线程中完成
     *
     * @param bitName
     *            图片的名称
     * @param mBitmap
     *            保存到sdcard中的图片
     */
    private void saveMyBitmap(final String bitName, final Bitmap mBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The target folder is DCIM/Camera/<app name> under external storage. mkdirs also
                // creates any missing parent folders.
                File f = new File(
                        Environment.getExternalStorageDirectory().getPath()
                                + "/DCIM/Camera/" + getString(R.string.app_name));

                FileOutputStream fOut = null;
                try {
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    File saveFile = new File(f.getPath() + "/" + bitName + ".png");
                    // createNewFile returns false when the file already exists. The stream opened
                    // next truncates the file either way.
                    saveFile.createNewFile();
                    LogUtils.e(saveFile.getPath());
                    fOut = new FileOutputStream(saveFile);
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    // 将照片的路径传给主线程, 在主线程中更新媒体库
                    Message m = Message.obtain();
                    // The saved path goes to the main-thread handler, which updates the media
                    // store and shows the toast.
                    m.obj = saveFile.getPath();
                    handler.sendMessage(m);

                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    // On an IOException no message is sent, so the user sees no toast at all.
                    LogUtils.e(e.getMessage());
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
