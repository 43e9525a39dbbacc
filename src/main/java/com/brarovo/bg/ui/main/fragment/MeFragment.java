/*
 * Shows the signed-in user's profile and sends each entry row to its screen, reading most values
 * from SPStaticUtils. onResume refreshes the points line and asks the presenter for the profile.
 * The userinfo callback fills the views and writes the picture URL, sex and phone back to SP. A
 * new head picture goes through onActivityResult, PersonalInfoActivity.headerBase64 and the
 * presenter. When that upload succeeds, the profile is fetched again so the new picture loads.
 */
package com.brarovo.bg.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.model.UserInfoBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.cache.CacheActivity;
import com.brarovo.bg.ui.javascript.WebViewActivity;
import com.brarovo.bg.ui.my_question.MyQuestionActivity;
import com.brarovo.bg.ui.notice.NoticeActivity;
import com.brarovo.bg.ui.personal.PersonalInfoActivity;
import com.brarovo.bg.ui.setting.SettingActivity;
import com.brarovo.bg.ui.teacher.TeacherAnswerActivity;
import com.brarovo.bg.util.BaseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的: the user's profile, points and the entries to orders, invitations, notices, cache,
 * questions, support and settings.
 */
public class MeFragment extends BaseFragment<MeContract.Presenter> implements MeContract.View {
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.iv_edit_user)
    ImageView mIvEditUser;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.ll_friend)
    LinearLayout mLlFriend;
    @BindView(R.id.ll_message)
    LinearLayout mLlMessage;
    @BindView(R.id.ll_cache)
    LinearLayout mLlCache;
    @BindView(R.id.ll_question)
    LinearLayout mLlQuestion;
    @BindView(R.id.ll_advisory)
    LinearLayout mLlAdvisory;
    @BindView(R.id.ll_wx_public_number)
    LinearLayout mLlWxPublicNumber;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.ll_setting)
    LinearLayout mLlSetting;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;

    /**
     * Request code for the gallery pick; onActivityResult handles only this code.
     */
    private static final int REQUEST_HEAD = 1;
    /**
     * Null until the first profile reply, so an edit screen opened before then gets a null extra
     * and leaves its fields empty.
     */
    private UserInfoBean.ResultsBean mUserInfo;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_me;
    }

    @Override
    protected MeContract.Presenter initPresenter() {
        return new MePresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Teachers answer questions, students see their own.
        mTvQuestion.setText(SPStaticUtils.getInt("isTeacher") == 1 ? "教师答疑" : "我的提问");
    }

    /**
     * Reloads the profile each time, so edits made on the personal info screen show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The points line shows only when the "isIntegration" flag is set, but its text is
        // refreshed either way.
        mTvIntegral.setVisibility(SPStaticUtils.getBoolean("isIntegration") ? View.VISIBLE : View.GONE);
        mTvIntegral.setText("积分：" + SPStaticUtils.getString("integration"));
        mPresenter.userinfo(SPStaticUtils.getString("userId"));
    }

    @OnClick({R.id.civ_head, R.id.iv_edit_user, R.id.tv_integral, R.id.ll_order, R.id.ll_friend, R.id.ll_message, R.id.ll_cache,
            R.id.ll_question, R.id.ll_advisory, R.id.ll_wx_public_number, R.id.ll_phone, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.civ_head:
                // Opens the system image picker; its result arrives in onActivityResult with
                // REQUEST_HEAD.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_HEAD);
                break;
            case R.id.iv_edit_user:
                startActivity(new Intent(mActivity, PersonalInfoActivity.class).putExtra("userInfoBean", mUserInfo));
                break;
            case R.id.tv_integral:
                // The web screen chooses its page from the "status" extra: "0" for points, "2" for
                // orders, "1" for friends.
                startWebView("0");
                break;
            case R.id.ll_order:
                startWebView("2");
                break;
            case R.id.ll_friend:
                startWebView("1");
                break;
            case R.id.ll_message:
                ActivityUtils.startActivity(mActivity, NoticeActivity.class);
                break;
            case R.id.ll_cache:
                ActivityUtils.startActivity(mActivity, CacheActivity.class);
                break;
            case R.id.ll_question:
                // Uses the same teacher test as initView, so the label and the target screen
                // always agree.
                ActivityUtils.startActivity(mActivity, SPStaticUtils.getInt("isTeacher") == 1 ? TeacherAnswerActivity.class : MyQuestionActivity.class);
                break;
            case R.id.ll_advisory:
                // Opens a chat with the id stored in SP only when that messaging app's package is
                // installed; otherwise a toast asks the user to install it.
                if (BaseUtils.isAppInstalled("com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + SPStaticUtils.getString("sidebarQQ"))));
                } else {
                    ToastUtils.showShort("你的手机没有装“QQ”，请安装后再试！");
                }
                break;
            case R.id.ll_wx_public_number:
                ImageView qrCode = new ImageView(mContext);
                // The QR picture path from SP is appended to a fixed host and shown in a dialog
                // that has a single dismiss button.
                Glide.with(this).load("http://ppt.courses.example" + SPStaticUtils.getString("sidebarQRCode")).into(qrCode);
                new AlertDialog.Builder(mContext).setTitle("微信公众号").setView(qrCode).setPositiveButton("知道了", null).show();
                break;
            case R.id.ll_phone:
                BaseUtils.call(SPStaticUtils.getString("customerMobile"));
                break;
            case R.id.ll_setting:
                ActivityUtils.startActivity(mActivity, SettingActivity.class);
                break;
        }
    }

    private void startWebView(String status) {
        startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("status", status));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent does nothing.
        if (requestCode == REQUEST_HEAD && resultCode == Activity.RESULT_OK && data != null) {
            String header = PersonalInfoActivity.headerBase64(mContext, data.getData());
            // A picture that cannot be read gives null, and nothing is uploaded.
            if (header != null) {
                mPresenter.saveuserheaderpic(SPStaticUtils.getString("userId"), header);
            }
        }
    }

    /**
     * Also keeps the user's picture, sex and phone in SP, where the answer screens and the
     * password screen read them.
     */
    @Override
    public void userinfo(UserInfoBean result) {
        mUserInfo = result.getResults();
        // Falls back to the user name when the nickname is null or empty.
        mTvName.setText(StringUtils.isEmpty(mUserInfo.getNickName()) ? mUserInfo.getUserName() : mUserInfo.getNickName());
        mTvSex.setText(mUserInfo.getSex());
        mTvProvince.setText(mUserInfo.getProvince());
        mTvCity.setText(mUserInfo.getCity());
        // The stored file name is appended to a fixed upload path, and this full URL is what the
        // chat adapter and the edit screen load from "userHead".
        String head = "http://img.example/Upload/APPIMG/" + mUserInfo.getUserHeaderPic();
        SPStaticUtils.put("userHead", head);
        SPStaticUtils.put("userSex", mUserInfo.getSex());
        SPStaticUtils.put("mobile", mUserInfo.getMobile());
        // Any sex other than "男", including an empty one, shows the girl icon when loading fails.
        // Skipping the disk cache makes each reload fetch the picture again instead of reusing a
        // stored copy.
        RequestOptions options = new RequestOptions()
                .error("男".equals(mUserInfo.getSex()) ? R.drawable.icon_boy : R.drawable.icon_girl)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(head).apply(options).into(mCivHead);
    }

    @Override
    public void saveuserheaderpic(BaseBean result) {
        ToastUtils.showShort("头像修改成功");
        // Reloads the profile instead of showing the local file, so the head shown is the one the
        // server now returns.
        mPresenter.userinfo(SPStaticUtils.getString("userId"));
    }
}
