/*
 * Shows the registration-complete screen and logs in when the button is pressed. It uses the
 * "userName" and "password" values saved in SPStaticUtils preferences and sends the password as an
 * MD5 hash through LoginPresenter. A successful login arrives in login(LoginBean), which sets the
 * JPush alias, writes session values to preferences, and opens GuideActivity on the first run or
 * MainActivity after that, then finishes. getAgency and the ShareSDK listener callbacks are empty.
 */
package com.brarovo.bg.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.common.Contacts;
import com.brarovo.bg.model.AgencyBean;
import com.brarovo.bg.model.LoginBean;
import com.brarovo.bg.ui.main.MainActivity;
import com.brarovo.bg.ui.welcome.GuideActivity;

import java.util.HashMap;

public class RegisterSucceedActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View, PlatformActionListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.iv_succeed)
    ImageView mIvSucceed;
    @BindView(R.id.btn_experience_now)
    Button mBtnExperienceNow;

    @Override
    protected void initView() {
        // Passing false turns off light mode, so the status bar uses light icons.
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("注册完成");
    }


    @OnClick({R.id.iv_back, R.id.btn_experience_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back icon closes only this screen and does not log in.
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_experience_now:
                // StringUtils.isEmpty is true for null or a zero-length id; in that case the
                // stored "device_id_random" value is sent as the device id instead.
                if (StringUtils.isEmpty(Contacts.DEVICE_ID)) {
                    // The password is read from preferences and hashed with MD5 to a hex string
                    // before it is sent.
                    mPresenter.login(SPStaticUtils.getString("userName"), EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")), SPStaticUtils.getString("device_id_random"));
                } else {
                    mPresenter.login(SPStaticUtils.getString("userName"), EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")), Contacts.DEVICE_ID);
                }
                break;
        }
    }
    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void login(LoginBean bean) {
        // The user id becomes the push alias; 1 is the sequence number that JPush passes back in
        // its result callback.
        JPushInterface.setAlias(this, 1, bean.getResults().getUserId());
        // The whole bean is stored as JSON, and the fields read most often are also stored under
        // their own keys.
        SPStaticUtils.put("loginBean", GsonUtils.toJson(bean));
        SPStaticUtils.put("userId", bean.getResults().getUserId());
        SPStaticUtils.put("mdomain", bean.getResults().getMdomain());
        SPStaticUtils.put("isTeacher", bean.getResults().getIsTeacher());
        SPStaticUtils.put("agencyId", bean.getResults().getAgencyId());
        SPStaticUtils.put("isLogin", true);
        // isFIRST defaults to true when it is absent, so the first login after install opens
        // GuideActivity and clears the flag; later logins go straight to MainActivity.
        if (SPStaticUtils.getBoolean("isFIRST", true)) {
            SPStaticUtils.put("isFIRST", false);
            ActivityUtils.startActivity(GuideActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        // Finishing removes this screen, so Back from the next screen does not return here.
        finish();
    }

    /**
     * Required by LoginContract.View but unused on this screen.
     */
    @Override
    public void getAgency(AgencyBean bean) {

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_register_succeed;
    }

    /**
     * The ShareSDK callbacks are empty, so a platform result reaching this activity has no effect.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
