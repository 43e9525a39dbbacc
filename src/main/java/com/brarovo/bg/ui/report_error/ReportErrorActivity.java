/*
 * Screen where a user reports an error in an exercise: they tick one or more error kinds, type a
 * description and submit. The submit click checks both inputs, collects the exercise identifiers
 * from the launching intent, and passes them with the stored userId and umcId to the presenter.
 * The presenter's success callback hides the keyboard, confirms with a toast and closes the
 * screen.
 */
package com.brarovo.bg.ui.report_error;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.base.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我要报错 (teachers): reports an error in the exercise given by the extras exerId, pptId and
 * fromPosition.
 */
public class ReportErrorActivity extends BaseActivity<ReportErrorContract.Presenter> implements ReportErrorContract.View {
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
    @BindView(R.id.cb_topic)
    CheckBox mCbTopic;
    @BindView(R.id.cb_option)
    CheckBox mCbOption;
    @BindView(R.id.cb_parsing)
    CheckBox mCbParsing;
    @BindView(R.id.cb_answer)
    CheckBox mCbAnswer;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_pic1)
    ImageView mIvPic1;
    @BindView(R.id.iv_pic2)
    ImageView mIvPic2;
    @BindView(R.id.iv_pic3)
    ImageView mIvPic3;
    @BindView(R.id.btn_issue)
    Button mBtnIssue;

    @Override
    protected ReportErrorContract.Presenter initPresenter() {
        return new ReportErrorPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_report_error;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("我要报错");
    }

    /**
     * The picture slots have nothing to do: the app has no upload endpoint for pictures.
     */
    @OnClick({R.id.iv_back, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.btn_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_issue:
                // The checked kinds 题目/选项/解析/答案 travel as their numbers 1-4, e.g. "1,3".
                StringBuilder type = new StringBuilder();
                CheckBox[] kinds = {mCbTopic, mCbOption, mCbParsing, mCbAnswer};
                for (int i = 0; i < kinds.length; i++) {
                    if (kinds[i].isChecked()) {
                        // The array order fixes the numbers: index i goes out as i + 1, and a
                        // comma is added only when the builder already holds something, so the
                        // result never starts with a comma.
                        type.append(type.length() == 0 ? "" : ",").append(i + 1);
                    }
                }
                // Validation checks the kinds first and the text second: with no box ticked the
                // description is never looked at, and the method returns before any request.
                if (type.length() == 0) {
                    ToastUtils.showShort("请选择错误类型");
                    return;
                }
                // The description is checked after trimming, so whitespace alone is refused, but
                // the untrimmed text is what gets sent.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入错误描述");
                    return;
                }
                // pptId comes as a String from four screens and as an int from the mock test.
                Map<String, String> params = new HashMap<>();
                params.put("exerId", getIntent().getStringExtra("exerId"));
                // Reading the raw extra and passing it through String.valueOf accepts either type:
                // a String "5" and an int 5 both become "5", and an absent key gives "null".
                params.put("pptId", String.valueOf(getIntent().getExtras().get("pptId")));
                params.put("fromPosition", getIntent().getStringExtra("fromPosition"));
                params.put("content", mEtContent.getText().toString());
                // userId and umcId come from shared preferences, not from the intent; the
                // comma-joined kinds travel as their own argument beside the map.
                mPresenter.postMyErrReport(SPStaticUtils.getString("userId"), type.toString(), SPStaticUtils.getString("umcId"), params);
                break;
        }
    }

    /**
     * Called by the presenter only on success; the keyboard tied to the description field is
     * hidden before the screen closes.
     */
    @Override
    public void postMyErrReport(BaseBean mBaseBean) {
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("提交成功");
        finish();
    }
}
