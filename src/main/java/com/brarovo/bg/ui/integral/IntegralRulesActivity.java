/*
 * Shows a rules text taken from the agency record. initView requests getAgency for the SP agencyId
 * through LoginPresenter, and the reply arrives in getAgency here. This screen reuses the login
 * contract, so it must also implement login.
 */
package com.brarovo.bg.ui.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.AgencyBean;
import com.brarovo.bg.model.LoginBean;
import com.brarovo.bg.ui.login.LoginContract;
import com.brarovo.bg.ui.login.LoginPresenter;

/**
 * 积分规则: shows the agency's points policy (integralContent of getAgency).
 */
public class IntegralRulesActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_integral_rules;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("积分规则");
        // Depends on agencyId already being stored in SP.
        mPresenter.getAgency(SPStaticUtils.getString("agencyId"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getAgency(AgencyBean agencyBean) {
        // The value is typed Object, so it is shown with toString. The null check avoids calling
        // toString on a missing value and leaves the text empty instead.
        Object content = agencyBean.getResults().getIntegralContent();
        mTvContent.setText(content == null ? "" : content.toString());
    }

    /**
     * Not requested here; the shared login contract declares it.
     */
    @Override
    public void login(LoginBean loginBean) {

    }
}
