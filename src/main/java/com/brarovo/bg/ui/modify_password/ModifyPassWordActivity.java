/*
 * Runs the change-password screen: it checks the form locally, asks ModifyPassWordPresenter for a
 * verification code or a password change, and reacts to the results the presenter passes back
 * through the View callbacks. initView fills in the saved mobile number and loads a captcha image
 * keyed by a random number held in the random field. The verify-code request sends that same
 * number, so the captcha image and the request stay tied together until the image is tapped and
 * reloaded. A successful change stores the new password and opens a logout dialog.
 */
package com.brarovo.bg.ui.modify_password;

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

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.util.BaseUtils;

public class ModifyPassWordActivity extends BaseActivity<ModifyPassWordContract.Presenter> implements ModifyPassWordContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_new_password_second)
    EditText mEtNewPasswordSecond;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.btn_verify_code)
    Button mBtnVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    @BindView(R.id.et_img_code)
    EditText mEtImgCode;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.cb_pwd_visible1)
    CheckBox mCbPwdVisible1;
    @BindView(R.id.cb_pwd_visible2)
    CheckBox mCbPwdVisible2;
    @BindView(R.id.cb_pwd_visible3)
    CheckBox mCbPwdVisible3;

    /**
     * Six-digit key shared by the captcha image URL and the verify-code request; it stays 0 only
     * until initView runs, and every tap on the captcha image replaces it.
     */
    private int random = 0;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_modify_password;
    }


    @Override
    protected ModifyPassWordContract.Presenter initPresenter() {
        return new ModifyPassWordPresenter(this);
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("修改密码");
        // Prefills the mobile number saved under "mobile" in SPStaticUtils; the field stays
        // editable, and its current text is what gets sent.
        mEtMobile.setText(SPStaticUtils.getString("mobile"));
        //生成一个6位随机验证码
        random = (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.loaddefault)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The random key goes into the query string, so each key yields its own image; the disk
        // cache is off, and a failed load shows the loaddefault mipmap instead.
        Glide.with(this).load("http://m.sample-host.example/code/getCode.do?randdomCode=" + random).apply(requestOptions).into(mIvCode);
    }

    @OnClick({R.id.iv_back, R.id.btn_verify_code, R.id.btn_post, R.id.iv_code, R.id.cb_pwd_visible1, R.id.cb_pwd_visible2, R.id.cb_pwd_visible3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_verify_code:
                // Requesting a code needs both the mobile number and the typed image code; each
                // empty field's own hint text is reused as the toast.
                if (StringUtils.isEmpty(mEtMobile.getText().toString())) {
                    ToastUtils.showShort(mEtMobile.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(mEtImgCode.getText().toString())) {
                    ToastUtils.showShort(mEtImgCode.getHint().toString());
                    return;
                }
                // The typed image code is uppercased before sending, and the random key travels as
                // the fourth argument, so the server gets the key of the image currently shown.
                mPresenter.sendverifycodepassword(SPStaticUtils.getString("userId"),
                        mEtMobile.getText().toString(),
                        mEtImgCode.getText().toString().toUpperCase(),
                        random + "", getString(R.string.agencyId));
                break;
            case R.id.btn_post:
                // Checks run in a fixed order and stop at the first failure: old, new and repeated
                // password present, new password length, the two new entries equal, image code,
                // then verify code.
                if (StringUtils.isEmpty(mEtOldPassword.getText().toString())) {
                    ToastUtils.showShort(mEtOldPassword.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(mEtNewPassword.getText().toString())) {
                    ToastUtils.showShort(mEtNewPassword.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(mEtNewPasswordSecond.getText().toString())) {
                    ToastUtils.showShort(mEtNewPasswordSecond.getHint().toString());
                    return;
                }
                // Length counts characters of the raw text: a 7-character password is rejected and
                // an 8-character one passes.
                if (mEtNewPassword.getText().toString().length() < 8) {
                    ToastUtils.showShort("密码过短,请设置8位以上的密码");
                    return;
                }
                if (!mEtNewPassword.getText().toString().equals(mEtNewPasswordSecond.getText().toString())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                if (StringUtils.isEmpty(mEtImgCode.getText().toString())) {
                    ToastUtils.showShort(mEtImgCode.getHint().toString());
                    return;
                }
                if (StringUtils.isEmpty(mEtVerifyCode.getText().toString())) {
                    ToastUtils.showShort(mEtVerifyCode.getHint().toString());
                    return;
                }

                // Both passwords are sent as MD5 hex digests forced to lowercase; only the verify
                // code is trimmed, so spaces inside a password are kept in what gets hashed.
                mPresenter.modifypassword(SPStaticUtils.getString("userId"),
                        EncryptUtils.encryptMD5ToString(mEtOldPassword.getText().toString()).toLowerCase(),
                        EncryptUtils.encryptMD5ToString(mEtNewPassword.getText().toString()).toLowerCase(),
                        mEtVerifyCode.getText().toString().trim());
                break;
            case R.id.iv_code:
                //生成一个6位随机验证码
                random = (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.mipmap.loaddefault)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this).load("http://m.sample-host.example/code/getCode.do?randdomCode=" + random).apply(requestOptions).into(mIvCode);
                break;
            case R.id.cb_pwd_visible1:
                // A checked box shows the old password as plain text and an unchecked one masks it
                // again; the next two cases do the same for the two new-password fields.
                if (mCbPwdVisible1.isChecked()) {
                    mEtOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cb_pwd_visible2:
                if (mCbPwdVisible2.isChecked()) {
                    mEtNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cb_pwd_visible3:
                if (mCbPwdVisible3.isChecked()) {
                    mEtNewPasswordSecond.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mEtNewPasswordSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public void sendverifycodepassword(BaseBean baseBean) {
        // The presenter calls this only for code 200; results "1" then also starts the countdown
        // on the send button, and any other result just shows the server message.
        if (baseBean.getResults().equals("1"))
        {
            ToastUtils.showShort(baseBean.getMessage());
            BaseUtils.countDown(mBtnVerifyCode);
        }
        else
        {
            ToastUtils.showShort(baseBean.getMessage());
        }
    }

    @Override
    public void modifypassword(BaseBean baseBean) {
        // Only results "1", "3", "9" and "0" give feedback; any other result string ends the
        // request with no message.
        switch (baseBean.getResults()) {
            case "1":
                // Saves the entered plain text under "password", not the MD5 digest that was sent,
                // before the logout dialog asks the user to sign in again.
                SPStaticUtils.put("password", mEtNewPassword.getText().toString());
                BaseUtils.logOutDialog("修改密码成功,请重新登录");
                break;
            case "3":
                ToastUtils.showShort("原密码错误，请重新输入！");
                break;
            case "9":
                ToastUtils.showShort("验证码输入错误，请重新输入！");
                break;
            case "0":
                ToastUtils.showShort("验证码超时，请重新发送！");
                break;
        }
    }
}
