/*
 * Shows one course's learning progress: a ring with the overall score, plus five rows for the
 * speaking videos, chapter exercises, 弦歌 videos, 弦歌雅体 and mock tests. initView reads the course
 * from the launching intent and asks the presenter to load progress for its umcId. Because the
 * request is asynchronous, the view fields are filled only later, when the presenter calls back
 * getpracprogressbyumcidnew with the server bean. Stored fee values decide which rows are hidden,
 * independent of the data that arrives.
 */
package com.brarovo.bg.ui.learning_progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.PracprogressbyBean;
import com.brarovo.bg.widget.RoundProgressBar;

//学习进度
public class LearningProgressActivity extends BaseActivity<LearningProgressContract.Presenter> implements LearningProgressContract.View {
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
    /**
     * Receives the overall score through setProgress, while mTvTotal shows the same number as
     * text.
     */
    @BindView(R.id.round_progress_bar)
    RoundProgressBar mRoundProgressBar;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_speak_video)
    TextView mTvSpeakVideo;
    @BindView(R.id.tv_speak_video_percentage)
    TextView mTvSpeakVideoPercentage;
    @BindView(R.id.tv_chapter_exercise)
    TextView mTvChapterExercise;
    @BindView(R.id.tv_chapter_exercise_percentage)
    TextView mTvChapterExercisePercentage;
    @BindView(R.id.tv_string_video)
    TextView mTvStringVideo;
    @BindView(R.id.tv_string_video_percentage)
    TextView mTvStringVideoPercentage;
    @BindView(R.id.tv_string_yati)
    TextView mTvStringYati;
    @BindView(R.id.tv_string_yati_percentage)
    TextView mTvStringYatiPercentage;
    @BindView(R.id.tv_model_test)
    TextView mTvModelTest;
    @BindView(R.id.tv_model_test_percentage)
    TextView mTvModelTestPercentage;
    /**
     * Row containers: unlike the text fields, these are only toggled to GONE in initView and never
     * filled.
     */
    @BindView(R.id.ll_speak_video)
    LinearLayout mLlSpeakVideo;
    @BindView(R.id.ll_string_yati)
    LinearLayout mLlStringYati;
    @BindView(R.id.ll_string_video)
    LinearLayout mLlStringVideo;

    /**
     * Course selected before this screen opened; only its umcId is used, as the key of the
     * progress request.
     */
    private CourseListBean.ResultsBean mCourseListBean;

    @Override
    protected LearningProgressContract.Presenter initPresenter() {
        // The presenter keeps this activity as its view, which is how loading hooks and the result
        // callback reach it.
        return new LearningProgressPresenter(this);
    }

    @Override
    protected void initView() {
        //设置中间标题
        mTvCenterTitle.setText("学习进度");
        // The launching code must put a CourseListBean.ResultsBean under the key "courseListBean",
        // since the cast expects exactly that type.
        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");
        // Fires the request now; nothing is displayed until the presenter calls
        // getpracprogressbyumcidnew back.
        mPresenter.getpracprogressbyumcidnew(mCourseListBean.getUmcId());

        // Hides the speaking-video row only when the stored "agencyFee" equals 0; any other value
        // leaves it visible.
        if (SPStaticUtils.getFloat("agencyFee") == 0) {
            mLlSpeakVideo.setVisibility(View.GONE);
        }
        // A zero "reviewFee" hides both 弦歌 rows together, while their text is still set when data
        // arrives.
        if (SPStaticUtils.getFloat("reviewFee") == 0) {
            mLlStringVideo.setVisibility(View.GONE);
            mLlStringYati.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getActivityLayoutID() {
        // The layout must contain every id bound above, or binding fails when the screen starts.
        return R.layout.activity_learning_progress;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closing the activity returns to the previous screen; no result is set.
        finish();
    }

    /**
     * Called by the presenter only for a 200 response; each row joins counts into one string, e.g.
     * pptFinishNum 3 and pptAmountNum 10 give "学习进度：3 / 10个".
     */
    @Override
    public void getpracprogressbyumcidnew(PracprogressbyBean pracprogressbyBean) {
        //总进度 设置总分
        mRoundProgressBar.setProgress(pracprogressbyBean.getResults().getAllScore());
        // Appending "" makes the score a string, so setText shows the value itself whatever
        // numeric type the getter returns.
        mTvTotal.setText(pracprogressbyBean.getResults().getAllScore() + "");

        //说课视频
        mTvSpeakVideo.setText("学习进度：" + pracprogressbyBean.getResults().getPptFinishNum() + " / " + pracprogressbyBean.getResults().getPptAmountNum() + "个");
        //章节练习
        mTvChapterExercise.setText("学习进度：" + pracprogressbyBean.getResults().getExamFinishNum() + " / " + pracprogressbyBean.getResults().getExamAmountNum() + "题     " + "正确率：" + pracprogressbyBean.getResults().getExamFinishRate() + "%");
        //弦歌综合视频
        mTvStringVideo.setText("学习进度：" + pracprogressbyBean.getResults().getSpptFinishNum() + " / " + pracprogressbyBean.getResults().getSpptNumAmount() + "个");
        //弦歌雅体
        mTvStringYati.setText("学习进度：" + pracprogressbyBean.getResults().getSexerFinishNum() + " / " + pracprogressbyBean.getResults().getSexerNumAmount() + "题 " + "       正确率：" + pracprogressbyBean.getResults().getSexerFinishRate() + "%");
        //模拟测试
        mTvModelTest.setText("学习进度：" + pracprogressbyBean.getResults().getSimExamFinishNum() + "次 " + "       " + pracprogressbyBean.getResults().getSimExamItem() + "套 " + "     平均分：" + pracprogressbyBean.getResults().getSimExamAverageScore() + "分");

        //说课视频百分比
        mTvSpeakVideoPercentage.setText(pracprogressbyBean.getResults().getPptFinishRate() + "%");
        //章节练习百分比
        mTvChapterExercisePercentage.setText(pracprogressbyBean.getResults().getExamFinishRate() + "%");
        //弦歌综合视频百分比
        mTvStringVideoPercentage.setText(pracprogressbyBean.getResults().getSpptFinishRate() + "%");
        //弦歌雅体百分比
        mTvStringYatiPercentage.setText(pracprogressbyBean.getResults().getSexerFinishRate() + "%");
        //模拟测试百分比
        if (pracprogressbyBean.getResults().getSimExamFinishRate().equals("0.0")) {
            // Only the exact string "0.0" is shortened to "0%"; values such as "0" or "0.00" fall
            // to the else branch unchanged.
            mTvModelTestPercentage.setText("0%");
        } else {
            // Any other rate is shown as sent with a "%" added, e.g. "66.7" becomes "66.7%".
            mTvModelTestPercentage.setText(pracprogressbyBean.getResults().getSimExamFinishRate() + "%");

        }
    }
}
