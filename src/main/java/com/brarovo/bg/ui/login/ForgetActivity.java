/*
 * Resets a forgotten password in two server steps that go through ForgetContract. First, with a
 * valid phone and a 4-character image code, the presenter is asked to send an SMS code. Once every
 * field passes its checks, the presenter is asked to reset the password. Glide fetches the image
 * code from a URL carrying mRandom, and the same mRandom value is sent with the SMS request. The
 * presenter answers through sendverifycode and resetpassword. On success the phone and password
 * are saved to shared preferences and LoginActivity opens.
 */
package com.brarovo.bg.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.SendVerifyCodeBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.util.BaseUtils;

public class ForgetActivity extends BaseActivity<ForgetContract.Presenter> implements ForgetContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_get_verity_code)
    Button mBtnGetVerityCode;
    @BindView(R.id.et_img_code)
    EditText mEtImgCode;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.et_very_code)
    EditText mEtVeryCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_very_password)
    EditText mEtVeryPassword;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Six-digit number from 100000 to 999999 tied to the image currently shown; replaced each time
     * the image is tapped.
     */
    private int mRandom;
    private String mUrl;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_forget;
    }

    @Override
    protected ForgetContract.Presenter initPresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("忘记密码");
        //产生六位数的随机数
        mRandom = (int) ((Math.random() * 9 + 1) * 100000);
        mUrl = "http://m.app-host.example/code/getCode.do?randdomCode=" + mRandom;
        Glide.with(this).load(mUrl).into(mIvCode);
    }

    @OnClick({R.id.iv_back, R.id.btn_get_verity_code, R.id.iv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_get_verity_code:
                // Checks run in order and stop at the first failure, each with its own toast. The
                // image code must be exactly 4 characters and is upper-cased before sending, so
                // lower-case input goes out upper-case.
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                } else if (!RegexUtils.isMobileSimple(mEtPhone.getText().toString())) {
                    ToastUtils.showShort("手机号码不正确");
                } else if (mEtImgCode.getText().length() != 4) {
                    ToastUtils.showShort("请正确输入图形验证码");
                } else {
                    mPresenter.sendverifycode(mEtPhone.getText().toString(), mEtImgCode.getText().toString().toUpperCase(), mRandom + "", getString(R.string.agencyId));
                }
                break;
            case R.id.iv_code:
                // Draws a new mRandom and reloads the image, so a later SMS request sends the
                // value that matches the picture on screen.
                mRandom = (int) ((Math.random() * 9 + 1) * 100000);
                mUrl = "http://m.app-host.example/code/getCode.do?randdomCode=" + mRandom;
                Glide.with(this).load(mUrl).into(mIvCode);
                break;
            case R.id.btn_submit:
                // Here the image code is only checked for being non-empty; it is not part of the
                // reset call. The password needs at least 8 characters and must equal the repeat
                // field.
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                } else if (StringUtils.isEmpty(mEtImgCode.getText().toString())) {
                    ToastUtils.showShort("请输入图形验证码");
                } else if (StringUtils.isEmpty(mEtVeryCode.getText().toString())) {
                    ToastUtils.showShort("请输入手机验证码");
                } else if (StringUtils.isEmpty(mEtPassword.getText().toString())) {
                    ToastUtils.showShort("密码不能为空");
                } else if (StringUtils.isEmpty(mEtVeryPassword.getText().toString())) {
                    ToastUtils.showShort("请再次输入密码");
                } else if (mEtPassword.getText().toString().length() < 8) {
                    ToastUtils.showShort("密码过短,请设置8位以上的密码");
                } else if (!mEtPassword.getText().toString().equals(mEtVeryPassword.getText().toString())) {
                    ToastUtils.showShort("密码不一致，请重新输入密码");
                } else {
                    // 密码为MD5加密
                    mPresenter.resetpassword(mEtPhone.getText().toString(),
                            EncryptUtils.encryptMD5ToString(mEtPassword.getText().toString()).toLowerCase(),
                            mEtVeryCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public void sendverifycode(SendVerifyCodeBean bean) {
        // results is an int in this bean: 1 starts the countdown on the SMS button, and any other
        // value shows the server's message.
        if (bean.getResults() == 1) {
            BaseUtils.countDown(mBtnGetVerityCode);
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }

    @Override
    public void resetpassword(BaseBean baseBean) {
        // results is a String in this bean; only "0" and "1" are handled, and any other value
        // gives no feedback.
        switch (baseBean.getResults()) {
            case "0":
                ToastUtils.showShort("重置密码失败");
                break;
            case "1":
                ToastUtils.showShort("重置密码成功，请重新登录");
                // Stores the phone and the password as typed, not the digest, under userName and
                // password, then opens LoginActivity and closes this screen.
                SPStaticUtils.put("userName", mEtPhone.getText().toString());
                SPStaticUtils.put("password", mEtPassword.getText().toString());
                ActivityUtils.startActivity(LoginActivity.class);
                finish();
                break;
        }
    }
}
