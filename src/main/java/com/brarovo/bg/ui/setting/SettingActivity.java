/*
 * Settings screen offering back navigation, an about popup with an upgrade check, a feedback
 * dialog, the privacy-policy and password screens, and logout. On start it asks the presenter
 * whether the stored user is expired, sending the stored password MD5-hashed. The reply is kept as
 * upgrade info and triggers a system-info request whose result later fills the about popup. Both
 * dialogs are built once in initView and reused. The popup window object is reused too, but its
 * content is inflated anew on each opening.
 */
package com.brarovo.bg.ui.setting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.AboutBean;
import com.brarovo.bg.model.AppUpgradeBean;
import com.brarovo.bg.model.FeedBackBean;
import com.brarovo.bg.ui.login.LoginActivity;
import com.brarovo.bg.ui.modify_password.ModifyPassWordActivity;
import com.brarovo.bg.ui.welcome.HiddenPolicyActivity;
import com.brarovo.bg.util.BaseUtils;

import java.io.File;

public class SettingActivity extends BaseActivity<SettingContract.Presenter> implements
        SettingContract.View, OnButtonClickListener, OnDownloadListener {

    /**
     * Created on the first about click and reused afterwards.
     */
    public PopupWindow mPopupWindow;
    /**
     * Replaced by a fresh inflation on every showPopupWindow call, and read by initPopupWindow.
     */
    public View mPopupWindowView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.ll_modify_password)
    LinearLayout mLlModifyPassword;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_about)
    LinearLayout mLlAbout;
    @BindView(R.id.tv_sign_out)
    TextView mTvSignOut;
    @BindView(R.id.ll_hidden_policy)
    LinearLayout mLlHiddenPolicy;
    //反馈意见
    private Dialog mDialogFeedback;
    private TextView mTvNum;
    private EditText mEtContent;
    private Button mBtnClose;
    private Button mBtnPost;
    //退出登录
    private Dialog mDialogLogOut;

    /**
     * Null until the system-info reply arrives; until then the popup keeps the layout's default
     * texts.
     */
    private AboutBean mAboutBean;
    /**
     * Null until isuserexpired delivers it; while null, the version-update row does nothing when
     * tapped.
     */
    private AppUpgradeBean mAppUpgradeBean;
    private DownloadManager mDownloadManager;

    @Override
    protected SettingContract.Presenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_setting;
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        mTvCenterTitle.setText("设置中心");
        //判断当前是否在软件过期日期内
        mPresenter.isuserexpired(SPStaticUtils.getString("userName"), EncryptUtils.encryptMD5ToString(SPStaticUtils.getString("password")));

        // The privacy row is hidden when the stored value is null or an empty string.
        if (StringUtils.isEmpty(SPStaticUtils.getString("hiddenPolicy"))){
            mLlHiddenPolicy.setVisibility(View.GONE);
        }

        // Both dialogs must exist before any click, because onViewClicked calls show on them
        // directly.
        initDialogFeedback();
        initDialogLogout();
    }

    private void initDialogFeedback() {
        // Inflated with no parent, since the Dialog supplies the container through setContentView.
        View feedbackView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_feedback, null);
        mTvNum = feedbackView.findViewById(R.id.tv_num);
        mBtnClose = feedbackView.findViewById(R.id.btn_close);
        mBtnPost = feedbackView.findViewById(R.id.btn_post);
        mEtContent = feedbackView.findViewById(R.id.et_content);

        mDialogFeedback = new Dialog(this, R.style.DialogTheme);
        mDialogFeedback.setContentView(feedbackView);
        mDialogFeedback.setCanceledOnTouchOutside(true);

        //确定反馈
        mBtnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text first, then more than 200 characters. A
                // 201-character entry only toasts. Accepted text is URL-encoded before the
                // presenter sends it.
                if (StringUtils.isEmpty(mEtContent.getText().toString())){
                    ToastUtils.showShort("请输入反馈意见！");
                } else if (mEtContent.getText().toString().length() > 200){
                    ToastUtils.showShort("超出200个字数限制！");
                } else {
                    mPresenter.postfeedback(
                            SPStaticUtils.getString("userId"),
                            BaseUtils.urlEncode(mEtContent.getText().toString()));
                }
            }
        });
        //反馈意见编辑监听
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is 200 minus the current length and is not clamped. For example, 180
                // characters show 20, and 205 characters show -5.
                int num = 200 - s.toString().length();
                mTvNum.setText("剩余：" + num + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //关闭
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogFeedback.dismiss();
            }
        });
    }

    private void initDialogLogout() {
        View logoutView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_logout, null);
        mDialogLogOut = new Dialog(this, R.style.DialogTheme);
        mDialogLogOut.setContentView(logoutView);
        mDialogLogOut.setCanceledOnTouchOutside(true);
        TextView tvNo = logoutView.findViewById(R.id.tv_no);
        TextView tvConfirm = logoutView.findViewById(R.id.tv_confirm);

        //选择否，不退出登录
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogLogOut.dismiss();
            }
        });
        //选择是，退出登录
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out resets only these preference keys, then opens the login screen and
                // finishes the open activities.
                mDialogLogOut.dismiss();
                //设置登录状态
                SPStaticUtils.put("isLogin", false);
                //将是否是首次缓存数据设置为true
                SPStaticUtils.put("isFIRST_CACHE", true);
                //清除上次登录的账号头像
                SPStaticUtils.put("userHead", "");
                SPStaticUtils.put("userSex", "");

                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishAllActivities();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_about, R.id.ll_feedback, R.id.ll_hidden_policy, R.id.ll_modify_password, R.id.tv_sign_out})
    public void onViewClicked(View view) {
        // Each listed id maps to one action, and an id outside the @OnClick list never reaches
        // this method.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_about://关于我们
                showPopupWindow();
                break;
            case R.id.ll_feedback://反馈问题
                mDialogFeedback.show();
                break;
            case R.id.ll_hidden_policy://隐私政策
                ActivityUtils.startActivity(HiddenPolicyActivity.class);
                break;
            case R.id.ll_modify_password://修改密码
                ActivityUtils.startActivity(ModifyPassWordActivity.class);
                break;
            case R.id.tv_sign_out://退出登录
                mDialogLogOut.show();
                break;
        }
    }

    private void showPopupWindow() {
        //设置contentView
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_about, null);
        // The same PopupWindow is reused, while the content view set below is the one just
        // inflated.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Because the popup is focusable, full-screen and ignores outside touches, it is closed by
        // the tap handler on the inner view with id view.
        mPopupWindow.setFocusable(true); // 获取焦点
        mPopupWindow.setOutsideTouchable(false); // 点击PopupWindow外部不消失
        // 设置透明背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        // The freshly inflated view serves as the anchor for its own popup, shown at the bottom
        // with no offset.
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        // Runs after showing because it reads views from the new content and fills them from
        // whichever beans have arrived.
        initPopupWindow();
    }

    private void initPopupWindow() {
        View view = mPopupWindowView.findViewById(R.id.view);
        LinearLayout llVersionUpdate = mPopupWindowView.findViewById(R.id.ll_version_update);
        TextView tvVersionUpdate = mPopupWindowView.findViewById(R.id.tv_version_update);
        TextView tvConsumerHotline = mPopupWindowView.findViewById(R.id.tv_consumer_hotline);
        TextView tvConsumerQQ = mPopupWindowView.findViewById(R.id.tv_consumer_qq);
        TextView tvOfficialWebsite = mPopupWindowView.findViewById(R.id.tv_official_website);
        TextView tvWX = mPopupWindowView.findViewById(R.id.tv_wx);

        if (mAppUpgradeBean != null) {
            tvVersionUpdate.setText(mAppUpgradeBean.getResults().getAppVNo());
        }
        if (mAboutBean != null) {
            tvConsumerHotline.setText(mAboutBean.getResults().getContactInfo());
            tvConsumerQQ.setText(mAboutBean.getResults().getWeibo());
            tvOfficialWebsite.setText(mAboutBean.getResults().getWebSite());
            tvWX.setText(mAboutBean.getResults().getWeChat());
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        llVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless upgrade info is present with a non-empty version. If
                // BaseUtils.compareVersion returns zero or less, the popup simply stays open.
                if (mAppUpgradeBean != null && !StringUtils.isEmpty(mAppUpgradeBean.getResults().getAppVNo())) {
                    // 检测版本更新
                    String desVersionCode = mAppUpgradeBean.getResults().getAppVNo();
                    String localVersionCode = AppUtils.getAppVersionName();
                    LogUtils.e("版本号：" + desVersionCode + " : " + localVersionCode);

                    if (BaseUtils.compareVersion(desVersionCode, localVersionCode) > 0) {
                        mPopupWindow.dismiss();
                        UpdateConfiguration configuration = new UpdateConfiguration()
                                //输出错误日志
                                .setEnableLog(true)
                                //下载完成自动跳动安装页面
                                .setJumpInstallPage(true)
                                //设置按钮的文字颜色
                                .setDialogButtonTextColor(Color.WHITE)
                                //设置是否显示通知栏进度
                                .setShowNotification(true)
                                //设置是否提示后台下载toast
                                .setShowBgdToast(false)
                                //设置强制更新
                                .setForcedUpgrade(false)
                                //设置对话框按钮的点击监听
                                .setButtonClickListener(SettingActivity.this)
                                //设置下载过程的监听
                                .setOnDownloadListener(SettingActivity.this);

                        // The APK URL and name come from string resources rather than the server.
                        // The version code is set one above the installed code, for example 6 when
                        // 5 is installed, so the update library sees it as newer.
                        mDownloadManager = DownloadManager.getInstance(mContext);
                        mDownloadManager.setApkName(getResources().getString(R.string.apkName))
                                .setApkUrl(getResources().getString(R.string.appUpdate))
                                .setSmallIcon(R.mipmap.ic_launcher)
                                //设置显示最新版不需要更新toast提示
                                .setShowNewerToast(true)
                                //设置更多的自定义配置信息
                                .setConfiguration(configuration)
                                .setApkVersionCode(AppUtils.getAppVersionCode() + 1)
                                .setApkVersionName(mAppUpgradeBean.getResults().getAppVNo())
                                .setApkSize("27.11M")
                                .setApkDescription(mAppUpgradeBean.getResults().getVerContext())
                                .download();
                    }
                }
            }
        });
    }

    /**
     * 升级
     */
    @Override
    public void start() {

    }

    /**
     * 取消升级
     */
    @Override
    public void cancel() {

    }

    /**
     * 完成
     */
    @Override
    public void done(File apk) {

    }

    /**
     * 下载中
     *
     * @param max      app_size
     * @param progress 已下载app的下载量
     */
    @Override
    public void downloading(int max, int progress) {

    }

    /**
     * 出现错误
     *
     * @param e 异常
     */
    @Override
    public void error(Exception e) {
        //下载出现异常
    }

    @Override
    public void onButtonClick(int which) {

    }

    @Override
    public void getsysteminfo(AboutBean aboutBean) {
        mAboutBean = aboutBean;
    }

    @Override
    public void postfeedback(FeedBackBean feedBackBean) {
        // The dialog closes on every reply. A result of 1 counts as success and any other value as
        // failure.
        mDialogFeedback.dismiss();
        if (feedBackBean.getResults() == 1) {
            ToastUtils.showShort("提交成功");
        } else {
            ToastUtils.showShort("提交失败");
        }
    }

    @Override
    public void isuserexpired(AppUpgradeBean appUpgradeBean) {
        //将升级信息保存下来
        mAppUpgradeBean = appUpgradeBean;
        //获取系统信息
        mPresenter.getsysteminfo(appUpgradeBean.getResults().getAgencyId());
    }
}
