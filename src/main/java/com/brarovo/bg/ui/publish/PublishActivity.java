package com.brarovo.bg.ui.publish;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.util.BaseUtils;

/**
 * 我要提问. The publish screens of the Q&A modules differ only in the extra they read
 * (readQuestion). The picture slots stay empty ("null"): the app has no upload endpoint.
 */
public abstract class PublishActivity extends BaseActivity<PublishContract.Presenter> implements PublishContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.et_content)
    EditText mEtContent;

    protected String mExerId;
    protected String mPptId;
    protected String mFromPosition;
    protected String mUserKey;

    /**
     * Fills mExerId, mPptId, mFromPosition and mUserKey from the extra the caller passed.
     */
    protected abstract void readQuestion(Intent intent);

    /**
     * A question on an exercise carries pptId "0" and is named like in the error report,
     * "<prName>第N题" (position is 1-based).
     */
    protected void readExercise(String exerId, String prName, int position, String userKey) {
        mExerId = exerId;
        mPptId = "0";
        mFromPosition = prName + "第" + position + "题";
        mUserKey = userKey;
    }

    @Override
    protected PublishContract.Presenter initPresenter() {
        return new PublishPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_publish;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("我要提问");
        readQuestion(getIntent());
        mTvFromPosition.setText(mFromPosition);
    }

    @OnClick({R.id.iv_back, R.id.btn_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_issue:
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入提问内容");
                    return;
                }
                mPresenter.saveuserquestion(SPStaticUtils.getString("userId"), SPStaticUtils.getString("umcId"), mExerId, mPptId, mFromPosition,
                        "null", "null", "null", BaseUtils.urlEncode(mEtContent.getText().toString()), mUserKey, DeviceUtils.getModel());
                break;
        }
    }

    /**
     * The answer list the user came from reloads itself when it comes back.
     */
    @Override
    public void saveuserquestion(BaseBean baseBean) {
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("提问成功");
        finish();
    }
}
