/*
 * Displays the user agreement and privacy policy text stored in SharedPreferences under the key
 * hiddenPolicy, with a title built from the app name. The back icon closes the screen.
 */
package com.brarovo.bg.ui.welcome;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;

public class HiddenPolicyActivity extends BaseActivity {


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
    @BindView(R.id.tv_hidden_policy)
    TextView mTvHiddenPolicy;

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        // Passing false turns light status-bar mode off for this screen.
        BarUtils.setStatusBarLightMode(HiddenPolicyActivity.this, false);
        mTvCenterTitle.setText(getString(R.string.app_name) + "用户协议与隐私政策");
        // An absent key gives an empty string, which leaves the body blank rather than failing.
        mTvHiddenPolicy.setText(SPStaticUtils.getString("hiddenPolicy"));

    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_hidden_policy;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
