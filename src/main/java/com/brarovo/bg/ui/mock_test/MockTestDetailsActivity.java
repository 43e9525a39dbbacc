/*
 * Shows the details of one mock test paper passed in by the launching intent, filling the title
 * bar and a set of labelled text views from it; the back button closes the screen.
 */
package com.brarovo.bg.ui.mock_test;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.base.BaseContract;
import com.brarovo.bg.base.BasePresenter;
import com.brarovo.bg.model.MockTestListBean;

/**
 * desc   : 试卷详情介绍
 */
public class MockTestDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_exam_name)
    TextView mTvExamName;
    @BindView(R.id.tv_exam_time)
    TextView mTvExamTime;
    @BindView(R.id.tv_exam_num)
    TextView mTvExamNum;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_memo)
    TextView mTvMemo;

    /**
     * 试卷详情
     */
    private MockTestListBean.ResultsBean mMockTestListBean;

    /**
     * Bound to the back button; it only finishes this activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        // This screen requests no data, so a plain BasePresenter is enough.
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {

        BarUtils.setStatusBarLightMode(this, false);

        mTvCenterTitle.setText("试卷详情");

        // Precondition: the intent carries a MockTestListBean.ResultsBean under
        // "mockTestListBean". Without it the value is null and the setText calls below fail.
        mMockTestListBean = (MockTestListBean.ResultsBean) getIntent().getSerializableExtra("mockTestListBean");

        mTvExamName.setText(mMockTestListBean.getExamName());

        // Each label joins a fixed prefix with the getter's value, e.g. an exam time of 90 gives
        // the prefix, then 90, then the minutes unit.
        mTvExamTime.setText("答题时间：" + mMockTestListBean.getExamTime() + "分钟");

        mTvExamNum.setText("总题数：" + mMockTestListBean.getExerNum());

        mTvTotalScore.setText("总分数：" + mMockTestListBean.getTotalScore() + "分");

        mTvType.setText("类别：" + mMockTestListBean.getSimType());

        mTvCourse.setText("课程：" + mMockTestListBean.getExamName());

        mTvDate.setText("考期：" + mMockTestListBean.getLastDate());

        mTvMemo.setText(mMockTestListBean.getMemo());

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mock_test_details;
    }
}
