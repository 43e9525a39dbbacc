/*
 * Registration screen that collects a username, a password typed twice, a phone number, an image
 * captcha and an SMS code. It checks these locally and then passes them to the presenter. A
 * six-digit random number names the captcha image to load and is sent again with the SMS code
 * request, so the image shown and the number sent must stay in step. The presenter's replies come
 * back through userregister and sendverifycode. Those callbacks either open the success screen,
 * hand the code button to a countdown, or toast the reason.
 */
package com.brarovo.bg.ui.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.brarovo.bg.ui.welcome.HiddenPolicyActivity;
import com.brarovo.bg.util.BaseUtils;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity<RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * Captcha image address built from mRandom, and rebuilt together with it on each refresh.
     */
    private String mUrl;
    /**
     * Six-digit captcha id, sent as text with the SMS code request to identify which image the
     * user read.
     */
    private int mRandom;
    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.cb_password)
    CheckBox mCbPassword;
    @BindView(R.id.et_very_password)
    EditText mEtVeryPassword;
    @BindView(R.id.cb_very_password)
    CheckBox mCbVeryPassword;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.et_img_code)
    EditText mEtImgCode;
    @BindView(R.id.et_very_code)
    EditText mEtVeryCode;
    @BindView(R.id.btn_get_verity_code)
    Button mBtnGetVerityCode;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.ll_hidden_policy)
    LinearLayout mLlHiddenPolicy;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterContract.Presenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        //设置标题
        mTvCenterTitle.setText("欢迎注册");
        //设置图形验证码
        mRandom = (int) ((Math.random() * 9 + 1) * 100000);
        mUrl = "http://m.app.example/code/getCode.do?randdomCode=" + mRandom;
        Glide.with(this).load(mUrl).into(mIvCode);
        //判断隐私政策
        if (StringUtils.isEmpty(SPStaticUtils.getString("hiddenPolicy"))) {
            mLlHiddenPolicy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_register, R.id.iv_code, R.id.btn_get_verity_code,
            R.id.cb_password, R.id.cb_very_password,
            R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: { //返回
                finish();
                break;
            }
            case R.id.btn_register: { //注册
                // Checks run in order, and the first failure toasts and returns, so the user sees
                // one message at a time. Empty fields are caught before the length and match
                // checks.
                if (StringUtils.isEmpty(mEtUserName.getText().toString())) {
                    ToastUtils.showShort("用户名不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mEtPassword.getText().toString())) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mEtVeryPassword.getText().toString())) {
                    ToastUtils.showShort("请再次输入密码");
                    return;
                }
                // Length is counted in chars: "abc12345" (8) passes, while "abc1234" (7) is
                // rejected.
                if (mEtPassword.getText().toString().length() < 8) {
                    ToastUtils.showShort("密码过短.请设置8位及8位以上的密码");
                    return;
                }
                if (!mEtPassword.getText().toString().equals(mEtVeryPassword.getText().toString())) {
                    ToastUtils.showShort("密码不一致，请重新输入密码");
                    return;
                }
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (StringUtils.isEmpty(mEtImgCode.getText().toString())) {
                    ToastUtils.showShort("请输入图形验证码");
                    return;
                }
                if (StringUtils.isEmpty(mEtVeryCode.getText().toString())) {
                    ToastUtils.showShort("请输入手机验证码");
                    return;
                }
                // When the policy row is gone, the checkbox is ignored and registration proceeds
                // without it.
                if (mLlHiddenPolicy.getVisibility() == View.VISIBLE && !mCbProtocol.isChecked()) {
                    ToastUtils.showShort("请阅读并同意隐私政策");
                    return;
                }
                // The password is sent only as its MD5 hex digest in lower case. The sex argument
                // is fixed, and the agency id comes from a string resource.
                mPresenter.userregister(mEtUserName.getText().toString(), mEtUserName.getText().toString(),
                        mEtPhone.getText().toString(), "男", EncryptUtils.encryptMD5ToString(mEtPassword.getText().toString()).toLowerCase(), getString(R.string.agencyId), mEtVeryCode.getText().toString());
                break;
            }
            case R.id.iv_code: { //刷新图形验证码
                // Refreshing replaces both the number and the URL, so a later SMS request sends
                // the id of the image now on screen.
                mRandom = (int) ((Math.random() * 9 + 1) * 100000);
                mUrl = "http://m.app.example/code/getCode.do?randdomCode=" + mRandom;
                Glide.with(this).load(mUrl).into(mIvCode);
                break;
            }
            case R.id.btn_get_verity_code: { //获取验证码
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (!RegexUtils.isMobileSimple(mEtPhone.getText().toString())) {
                    ToastUtils.showShort("手机号码不正确");
                    return;
                }
                // Exactly four characters are required. The text is upper-cased before sending, so
                // "ab3d" goes out as "AB3D".
                if (mEtImgCode.getText().length() != 4) {
                    ToastUtils.showShort("请正确输入图形验证码");
                    return;
                }
                mPresenter.sendverifycode(mEtPhone.getText().toString(), mEtImgCode.getText().toString().toUpperCase(), mRandom + "", getString(R.string.agencyId));
                break;
            }
            case R.id.cb_password: { //密码可见性
                // A click is delivered after the box has toggled, so checked shows the plain text
                // and unchecked masks it again.
                if (mCbPassword.isChecked()) {
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            }
            case R.id.cb_very_password: { //重复输入密码可见性
                if (mCbVeryPassword.isChecked()) {
                    mEtVeryPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtVeryPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            }
            case R.id.tv_protocol: { //用户隐私政策
                ActivityUtils.startActivity(HiddenPolicyActivity.class);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 用户注册
     */
    @Override
    public void userregister(BaseBean baseBean) {
        // Results is compared as a string, so a null value makes this switch throw
        // NullPointerException. Codes other than 0, 1, 2 and 4 are ignored without any message.
        switch (baseBean.getResults()) {
            case "0": {
                ToastUtils.showShort("用户名重复");
                break;
            }
            case "1": {
                // On success, the phone number rather than the username is saved under "userName",
                // along with the password as typed. Then the success screen opens and this screen
                // finishes.
                SPStaticUtils.put("userName", mEtPhone.getText().toString());
                SPStaticUtils.put("password", mEtPassword.getText().toString());
                ActivityUtils.startActivity(RegisterSucceedActivity.class);
                finish();
                break;
            }
            case "2": {
                ToastUtils.showShort("手机号重复");
                break;
            }
            case "4": {
                ToastUtils.showShort("手机验证码不正确");
                break;
            }
            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendverifycode(SendVerifyCodeBean sendVerifyCodeBean) {
        // Results is numeric here: 1 hands the code button to BaseUtils.countDown, and any other
        // value toasts the server message.
        if (sendVerifyCodeBean.getResults() == 1) {
            BaseUtils.countDown(mBtnGetVerityCode);
        } else {
            ToastUtils.showShort(sendVerifyCodeBean.getMessage());
        }
    }
}
