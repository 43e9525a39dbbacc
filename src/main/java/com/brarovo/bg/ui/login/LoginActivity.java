/*
 * Drives the login screen: it fetches agency settings, prefills saved credentials, and logs in
 * with typed or trial credentials by calling a REST endpoint directly through OkHttp. Agency data
 * decides which controls show and, on first run, whether a full-screen privacy popup appears
 * before permissions are requested. A successful login, relayed from the OkHttp worker thread
 * through mHandler or delivered by the presenter's login callback, saves the account to
 * preferences and opens the guide on first launch or the main screen afterward. WeChat and QQ
 * buttons start ShareSDK authorization, whose result is only logged or toasted.
 */
package com.brarovo.bg.ui.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.model.AgencyBean;
import com.brarovo.bg.model.LoginBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.main.MainActivity;
import com.brarovo.bg.ui.welcome.GuideActivity;
import com.brarovo.bg.ui.welcome.HiddenPolicyActivity;
import com.brarovo.bg.util.BaseUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Serves as both the MVP view for LoginContract and the ShareSDK PlatformActionListener that
 * receives the third-party results started in showLogin.
 */
public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View, PlatformActionListener {
    /**
     * Created on the first showPopupWindow call and reused afterward; its content view is
     * re-inflated on every show and kept in mPopupWindowView so initPopupWindow can look up the
     * buttons in it.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_psw)
    EditText mEtPsw;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_try)
    Button mBtnTry;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.ll_hidden_policy)
    LinearLayout mLlHiddenPolicy;
    @BindView(R.id.tv_hidden_policy)
    TextView mTvHiddenPolicy;
    @BindView(R.id.tv_forget)
    TextView mTvForget;
    @BindView(R.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.cb_pwd_visible)
    CheckBox mCbPwdVisible;
    /**
     * Credentials of the latest login attempt, set on the UI thread before postAsync; the success
     * paths later save these raw values, not the hashed password that was sent.
     */
    private String mUserName;
    private String mPassword;
    /**
     * 登录成功后在主线程保存登录信息并跳转
     */
    private Handler mHandler;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        //弹窗开启通知
        BaseUtils.checkNotifySetting(this);
        // Fires the agency request first; its answer arrives in getAgency, which decides trial and
        // register visibility and whether the privacy popup appears.
        mPresenter.getAgency(getString(R.string.agencyId));
        LoginBean loginBean = GsonUtils.fromJson(SPStaticUtils.getString("loginBean"), LoginBean.class);
        //判断是否为游客登录，如果不是就填入保存的用户名密码
        if (!StringUtils.isEmpty(SPStaticUtils.getString("userName"))) {
            if (!SPStaticUtils.getString("userName").equals(getString(R.string.testName))) {
                mEtUserName.setText(SPStaticUtils.getString("userName"));
                mEtPsw.setText(SPStaticUtils.getString("password"));
                mBtnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_bg_title));
                mBtnLogin.setClickable(true);
            }
        } else {
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_bg_dotted));
            mBtnLogin.setClickable(false);
        }

        //登录输入框文本变化监听
        mEtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    //改变按钮的颜色
                    mBtnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_bg_title));
                    mBtnLogin.setClickable(true);
                } else {
                    mBtnLogin.setBackground(getResources().getDrawable(R.drawable.shape_login_bg_dotted));
                    mBtnLogin.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //键盘点击监听
        mEtPsw.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts to Enter only on key release so one press makes a single attempt; the
                // steps mirror the btn_login branch in onViewClicked, and returning false lets the
                // edit text still process the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    mUserName = mEtUserName.getText().toString();
                    mPassword = mEtPsw.getText().toString();
                    if (StringUtils.isEmpty(mUserName)) {
                        ToastUtils.showShort("用户名不能为空");
                        return false;
                    }
                    if (StringUtils.isEmpty(mPassword)) {
                        ToastUtils.showShort("密码不能为空");
                        return false;
                    }
                    //检查权限
                    if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
                        // The device id is Contacts.DEVICE_ID when set, otherwise the value stored
                        // under device_id_random.
                        if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
                            try {
                                postAsync(mUserName, EncryptUtils.encryptMD5ToString(mPassword).toLowerCase(), SPStaticUtils.getString("device_id_random"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                postAsync(mUserName, EncryptUtils.encryptMD5ToString(mPassword).toLowerCase(), Contacts.DEVICE_ID);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        //请求权限
                        PermissionUtils
                                .permission("android.permission.READ_PHONE_STATE")
                                .request();
                    }
                }
                return false;
            }
        });

        // Created in initView, so it uses the UI thread's looper; postAsync's OkHttp callback runs
        // on a worker thread and posts message 110110 here, so preference writes, navigation and
        // finish happen on the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 110110:
                        // msg.obj carries the LoginBean already checked for code 200 in postAsync;
                        // these steps repeat login() and must be kept in step with it.
                        LoginBean loginBean = (LoginBean) msg.obj;
                        JPushInterface.setAlias(LoginActivity.this, 1, loginBean.getResults().getUserId());
                        SPStaticUtils.put("loginBean", GsonUtils.toJson(loginBean));
                        SPStaticUtils.put("userName", mUserName);
                        SPStaticUtils.put("password", mPassword);
                        SPStaticUtils.put("userId", loginBean.getResults().getUserId());
                        SPStaticUtils.put("mdomain", loginBean.getResults().getMdomain());
                        SPStaticUtils.put("isTeacher", loginBean.getResults().getIsTeacher());
                        SPStaticUtils.put("agencyId", loginBean.getResults().getAgencyId());
                        SPStaticUtils.put("isLogin", true);
                        // isFIRST defaults to true, so the first successful login on the device
                        // opens GuideActivity and clears the flag; later logins go straight to
                        // MainActivity.
                        if (SPStaticUtils.getBoolean("isFIRST", true)) {
                            SPStaticUtils.put("isFIRST", false);
                            ActivityUtils.startActivity(GuideActivity.class);
                        } else {
                            ActivityUtils.startActivity(MainActivity.class);
                        }
                        finish();
                        break;
                }
            }
        };
    }

    @OnClick({R.id.btn_login, R.id.btn_try, R.id.tv_register, R.id.tv_forget, R.id.tv_wechat,
            R.id.tv_qq, R.id.cb_pwd_visible, R.id.tv_hidden_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both fields are read at click time; the empty checks return before any
                // permission or network work.
                mUserName = mEtUserName.getText().toString();
                mPassword = mEtPsw.getText().toString();
                if (StringUtils.isEmpty(mUserName)) {
                    ToastUtils.showShort("用户名不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mPassword)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                //检查权限
                if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
                    if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
                        try {
                            // The password is sent as a lowercase MD5 hex digest; exceptions
                            // thrown while building the request are only printed, with no toast.
                            postAsync(mUserName, EncryptUtils.encryptMD5ToString(mPassword).toLowerCase(), SPStaticUtils.getString("device_id_random"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            postAsync(mUserName, EncryptUtils.encryptMD5ToString(mPassword).toLowerCase(), Contacts.DEVICE_ID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    //请求权限
                    PermissionUtils
                            .permission("android.permission.READ_PHONE_STATE")
                            .request();
                }
                break;
            case R.id.btn_try:
                // Trial login takes its credentials from string resources, so the empty checks
                // trip only if those resources are blank; the rest follows the btn_login path, and
                // the trial name saved as userName is what initView skips when prefilling.
                mUserName = getString(R.string.testName);
                mPassword = getString(R.string.testPassword);
                if (StringUtils.isEmpty(mUserName)) {
                    ToastUtils.showShort("用户名不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mPassword)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                //检查权限
                if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
                    if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
                        try {
                            postAsync(mUserName, EncryptUtils.encryptMD5ToString(mPassword).toLowerCase(), SPStaticUtils.getString("device_id_random"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            postAsync(mUserName, EncryptUtils.encryptMD5ToString(mPassword).toLowerCase(), Contacts.DEVICE_ID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    //请求权限
                    PermissionUtils
                            .permission("android.permission.READ_PHONE_STATE")
                            .request();
                }
                break;
            case R.id.tv_register:
                //跳转到注册界面
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                //跳转到忘记密码界面
                ActivityUtils.startActivity(ForgetActivity.class);
                break;
            case R.id.tv_wechat:
                //微信登录
                showLogin(Wechat.NAME);
                break;
            case R.id.tv_qq:
                //qq登录
                showLogin(QQ.NAME);
                break;
            case R.id.cb_pwd_visible:
                // The checkbox state is already toggled when the click arrives, so checked shows
                // the password as plain text and unchecked masks it.
                if (mCbPwdVisible.isChecked()) {
                    mEtPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_hidden_policy:
                //跳转到隐私政策
                ActivityUtils.startActivity(HiddenPolicyActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void login(LoginBean loginBean) {
        // LoginContract.View callback for a login through the presenter; it registers the user id
        // as the push alias with sequence 1 and then runs the same save-and-route sequence as the
        // 110110 handler case.
        JPushInterface.setAlias(this, 1, loginBean.getResults().getUserId());
        SPStaticUtils.put("loginBean", GsonUtils.toJson(loginBean));
        SPStaticUtils.put("userName", mUserName);
        SPStaticUtils.put("password", mPassword);
        SPStaticUtils.put("userId", loginBean.getResults().getUserId());
        SPStaticUtils.put("mdomain", loginBean.getResults().getMdomain());
        SPStaticUtils.put("isTeacher", loginBean.getResults().getIsTeacher());
        SPStaticUtils.put("agencyId", loginBean.getResults().getAgencyId());
        SPStaticUtils.put("isLogin", true);
        if (SPStaticUtils.getBoolean("isFIRST", true)) {
            SPStaticUtils.put("isFIRST", false);
            ActivityUtils.startActivity(GuideActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void getAgency(AgencyBean agencyBean) {
        // Agency flags are written to preferences before the UI is adjusted; hiddenPolicy is
        // stored even when it is empty.
        SPStaticUtils.put("showAnswers", agencyBean.getResults().isShowAnswer());
        SPStaticUtils.put("hiddenPolicy", agencyBean.getResults().getHiddenPolicy());
        //判断是否可以体验
        if (agencyBean.getResults().isIsAllowTrail()) {
            mBtnTry.setVisibility(View.VISIBLE);
        } else {
            mBtnTry.setVisibility(View.GONE);
        }
        //判断是否可以注册
        if (agencyBean.getResults().isAllowRegister()) {
            mTvRegister.setVisibility(View.VISIBLE);
        } else {
            mTvRegister.setVisibility(View.GONE);
        }
        //判断是否需要隐私政策
        if (StringUtils.isEmpty(agencyBean.getResults().getHiddenPolicy())) {
            mLlHiddenPolicy.setVisibility(View.GONE);
        } else {
            mLlHiddenPolicy.setVisibility(View.VISIBLE);
        }
        //显示弹窗
        if (SPStaticUtils.getBoolean("isFIRST_PRIVACY", true)) {
            //判断是否需要弹窗
            if (!StringUtils.isEmpty(agencyBean.getResults().getHiddenPolicy())) {
                showPopupWindow(agencyBean.getResults().getHiddenPolicy());
            } else {
                //请求电话权限，存储权限，摄像机权限
                PermissionUtils
                        .permission("android.permission.READ_PHONE_STATE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.CAMERA")
                        .request();
            }
        }
    }

    /**
     * 自定义弹窗
     */
    private void showPopupWindow(String hiddenPolicy) {
        // A new content view is inflated on each call while the popup object is reused; the key
        // listener returns true for Back, consuming that key.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_hidden_policy, null);
        mPopupWindowView.setFocusable(true);
        mPopupWindowView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // With full-screen size, no focus and no outside-touch dismissal, the popup is closed in
        // this code by its disagree or agree buttons.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        // Alpha 00 in #00ffffff makes this background drawable fully transparent.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        //初始化弹窗数据
        initPopupWindow(hiddenPolicy);
    }

    /**
     * 初始化弹窗数据
     */
    private void initPopupWindow(String hiddenPolicy) {
        TextView tvHiddenPolicy = mPopupWindowView.findViewById(R.id.tv_hidden_policy);
        TextView tvDisagree = mPopupWindowView.findViewById(R.id.tv_disagree);
        TextView tvAgree = mPopupWindowView.findViewById(R.id.tv_agree);

        tvHiddenPolicy.setText(hiddenPolicy);

        //点击事件
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                finish();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing clears isFIRST_PRIVACY so the popup is skipped on later launches, then
                // requests the same four permissions that getAgency requests when there is no
                // policy text.
                mPopupWindow.dismiss();
                SPStaticUtils.put("isFIRST_PRIVACY", false);
                //请求电话权限，存储权限，摄像机权限
                PermissionUtils
                        .permission("android.permission.READ_PHONE_STATE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.CAMERA")
                        .request();
            }
        });
    }

    /**
     * 微信、QQ第三方登录
     */
    private void showLogin(String type) {
        Platform plat = ShareSDK.getPlatform(type);
        // removeAccount(true) clears any stored authorization on the platform before the
        // isAuthValid check below.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        plat.isClientValid();
        //判断指定平台是否已经完成授权
        if (plat.isAuthValid()) {
            ToastUtils.showShort("已经授权过了");
            return;
        }
        ShareSDK.setActivity(this);
        // showUser(null) starts authorization and fetches the current user's profile; the result
        // comes back through onComplete, onError or onCancel on this activity.
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The authorization data is only logged from the platform database; nothing is sent to the
        // login endpoint or saved, so no session is created here.
        PlatformDb platformDB = platform.getDb();
        LogUtils.e(platformDB.exportData());
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Failures and cancellations only toast, and the screen stays as it was.
        ToastUtils.showShort("登录失败");
        //打印错误提示
        LogUtils.e("请求出错：" + throwable.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消登录");
    }

    /**
     * 网络请求
     *
     * @param username
     * @param pwd
     * @param device
     * @throws Exception
     */
    private void postAsync(String username, String pwd, String device) throws Exception {
        // hideLoading is called at the end of each branch in the callback below.
        showLoading();
        LogUtils.e(1);
        // Credentials travel as path segments: for user u1 and device d9 the URL ends in
        // /login/u1/<32 lowercase hex chars>/d9; the values are concatenated without URL encoding.
        String url = "http://api.school.example:8080/rest/login/" + username + "/" + pwd + "/" + device;
        Request request = new Request.Builder()
                .addHeader("Authorization", "AUTHORIZATION_PLACEHOLDER")
                .url(url)
                .build();
        // A fresh client per attempt; enqueue runs the call asynchronously and delivers both
        // callbacks on an OkHttp worker thread, not the UI thread.
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any I/O failure, not just a timeout, ends in the timeout toast.
                LogUtils.e("VLogInterceptor", "失败");
                ToastUtils.showShort("网络超时,请检测网络");
                hideLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful()) {
                    // string() consumes the body, so it is read once here and the same text is
                    // reused for the fallback BaseBean parse in the catch.
                    String responseBody = response.body().string();
                    LogUtils.e("VLogInterceptor", "成功" + "\n\r" + responseBody);
                    try {
                        LoginBean loginBean = GsonUtils.fromJson(responseBody, LoginBean.class);
                        // An error body parses too; as in LoginPresenter, only code 200 is a login.
                        if (loginBean.getCode() != 200) {
                            throw new IllegalStateException(loginBean.getMessage());
                        }
                        // The bean goes to mHandler instead of being saved here because this
                        // callback is not on the main thread.
                        Message msg = mHandler.obtainMessage();
                        msg.obj = loginBean;
                        msg.what = 110110;
                        mHandler.sendMessage(msg);
                        // Runs right after posting, before the handler has saved anything or
                        // navigated.
                        hideLoading();
                    } catch (Exception e) {
                        BaseBean baseBean = GsonUtils.fromJson(responseBody, BaseBean.class);
                        ToastUtils.showShort(baseBean.getMessage());
                        hideLoading();
                    }
                } else {
                    String responseBody = response.body().string();
                    LogUtils.e("VLogInterceptor", "失败" + responseBody);
                    ToastUtils.showShort("网络超时,请检测网络");
                    hideLoading();
                }
            }
        });
    }
}
