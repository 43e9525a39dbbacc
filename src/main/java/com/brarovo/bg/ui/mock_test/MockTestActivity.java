/*
 * Runs a timed mock exam with one question per ViewPager2 page. Setup is a chain of presenter
 * callbacks: initView asks for a record id, gensimexamrecid stores it as "srId" and requests the
 * questions, and gensimexamrecall fills the pager and shows a start dialog whose confirm button
 * starts the countdown. Leaving by the back key or back icon opens a save dialog that sends
 * "|"-joined ids, answers and star counts, and the save callback closes the screen. Finishing the
 * last question, or the answer sheet's finish button, opens the result screen.
 */
package com.brarovo.bg.ui.mock_test;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.AnswerSheetMockTestAdapter;
import com.brarovo.bg.ui.adapter.MockTestAdapter;
import com.brarovo.bg.ui.mock_test_answer.MockTestPublishActivity;
import com.brarovo.bg.ui.report_error.ReportErrorActivity;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class MockTestActivity extends BaseActivity<MockTestListContract.Presenter> implements MockTestListContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_stu_question)
    TextView mTvStuQuestion;
    @BindView(R.id.iv_look_answer)
    ImageView mIvLookAnswer;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_answer_sheet)
    LinearLayout mLlAnswerSheet;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_countdown)
    TextView mTvCountdown;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.ll_look_answer)
    LinearLayout mLlLookAnswer;
    @BindView(R.id.rl_next)
    RelativeLayout mRlNext;

    /**
     * Reused across answer-sheet openings; only its content view is replaced each time.
     */
    public PopupWindow mPopupWindow;
    /**
     * Freshly inflated on every showPopupWindow call, so initPopupWindow must run after it is
     * assigned.
     */
    public View mPopupWindowView;

    /**
     * Zero-based index of the page shown, kept current by onPageScrolled and read by every button
     * that acts on "this question".
     */
    private int mPosition = 0;
    /**
     * Null until gensimexamrecall delivers the questions; onViewClicked ignores every button
     * except back while it is null.
     */
    private MockTestResultBean mMockTestResultBean;
    private MockTestAdapter mMockTestAdapter;
    private MockTestListBean.ResultsBean mMockTestListBean;
    private CountDownTimer mCountDownTimer;
    /**
     * Seconds used in this session, written on each timer tick and sent both when saving and to
     * the result screen.
     */
    private long mSettlementTime;
    private int useTime = 90 * 60;//答题时间
    private float resultQuantity = 0;//正确答案数量统计
    private String ueidset = "";//题目id 多个题目id
    private String userkeyset = "";//用户提交答案 多个答案
    private String resultset = "";//结果集 （0 错 or 1 对）
    private String starcounts = "";//评价星数 多个星数
    private boolean isLook = false;
    /**
     * Last accepted click time per view id, used to ignore repeated taps within
     * MIN_CLICK_DELAY_TIME milliseconds.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    protected MockTestListContract.Presenter initPresenter() {
        return new MockTestListPresenter(this);
    }

    @Override
    protected void initView() {
        //设置白色字体
        BarUtils.setStatusBarLightMode(this, false);

        // The exam passed in by the caller; the code below dereferences it at once, so the extra
        // must be present.
        mMockTestListBean = (MockTestListBean.ResultsBean) getIntent().getSerializableExtra("mockTestListBean");

        mTvCenterTitle.setText(mMockTestListBean.getExamName());
        mTvCenterTitle.setSelected(true);

        mTvSubtitle.setVisibility(View.VISIBLE);
        mTvSubtitle.setTextSize(12);

        // Starts the setup chain; the record id comes back through gensimexamrecid.
        mPresenter.gensimexamrecid(SPStaticUtils.getString("umcId"), mMockTestListBean.getSimId());

        // A positive incomplete-record id means a resumed exam, so the seconds already spent are
        // subtracted; e.g. an exam time of 90 with 300 used leaves 5400 - 300 = 5100 seconds.
        if (mMockTestListBean.getInComPleteSRId() <= 0) {
            useTime = mMockTestListBean.getExamTime() * 60;
        } else {
            useTime = mMockTestListBean.getExamTime() * 60 - mMockTestListBean.getTime();
        }

        // Created here but only started by the start dialog's confirm button, so no time passes
        // while questions load or the dialog is open.
        mCountDownTimer = new CountDownTimer(useTime * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCountdown.setText(BaseUtils.intoTime(millisUntilFinished / 1000) + "");
                // Elapsed seconds this session: with useTime 5100 and 5,000,000 ms remaining, 5100
                // - 5000 = 100. On a resumed exam this leaves out the earlier session's time.
                mSettlementTime = useTime - (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                mTvCountdown.setText("0:00");
            }
        };

        // Teachers see an error-report label on the answer button; students see an ask label, and
        // for them the button is shown only if the "isQa" preference is set.
        if (SPStaticUtils.getInt("isTeacher") == 1) {
            mTvStuQuestion.setText("我要报错");
        } else {
            mTvStuQuestion.setText("提问");
            if (SPStaticUtils.getBoolean("isQa")) {
                mLlAnswer.setVisibility(View.VISIBLE);
            } else {
                mLlAnswer.setVisibility(View.GONE);
            }
        }

    }


    private void initViewPager() {

        // Starts empty; the question list is handed over at the end of this method, once the page
        // callback is in place.
        mMockTestAdapter = new MockTestAdapter(R.layout.item_mock_test, null);
        mViewPager.setAdapter(mMockTestAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Single-choice, multiple-choice and true/false questions show the look-answer
                // button only when the "showAnswers" preference is on; every other type always
                // shows it.
                if (mMockTestResultBean.getResults().get(position).getKeyType().equals("单选")||mMockTestResultBean.getResults().get(position).getKeyType().equals("多选")||mMockTestResultBean.getResults().get(position).getKeyType().equals("判断")){
                    if (SPStaticUtils.getBoolean("showAnswers")) {
                        mLlLookAnswer.setVisibility(View.VISIBLE);
                    }else{
                        mLlLookAnswer.setVisibility(View.GONE);
                    }
                }else{
                    mLlLookAnswer.setVisibility(View.VISIBLE);
                }
                // Updates the "(n/total)" counter and mPosition on every scroll frame, so both
                // follow the page even partway through a swipe.
                if (mMockTestResultBean != null) {
                    mTvSubtitle.setText("(" + (position + 1) + "/" +
                            mMockTestResultBean.getResults().size() + ")");
                    mPosition = position;
                }

                if ((position + 1) == mMockTestResultBean.getResults().size()) {
                    mTvNext.setText("完成");
                } else {
                    mTvNext.setText("下一题");
                }
                // Syncs the look-answer icon with the stored flag of the page being shown, because
                // the flag is set per question.
                if (mMockTestResultBean.getResults().get(position).isAnalyze()) {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                } else {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // isLook is false only for the first selection, when the pager first shows a page.
                // Later selections rebind multiple-choice items so they redraw from their current
                // data.
                if (isLook) {
                    if (mMockTestResultBean.getResults().get(position).getKeyType().equals("多选")) {
                        mMockTestAdapter.notifyItemChanged(position);
                    }
                }

                isLook = true;
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                super.onPageScrollStateChanged(state);
            }
        });


        mMockTestAdapter.setNewData(mMockTestResultBean.getResults());
    }


    /**
     * 弹出 考试时间弹窗
     */
    private void initTimeDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_answersheet_start_time);
        builder.setMessage("现在开始考试, 祝你好运！");
        // Shows the exam length in minutes and the question count from the exam bean, not from the
        // loaded question list.
        builder.setTime("答题时间：" + mMockTestListBean.getExamTime() + "分钟 共" + mMockTestListBean.getExerNum() + "题");
        builder.setBackButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancelling closes the screen, so the countdown never starts.
                finish();
            }
        });
        builder.setConfirmButton("开始", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mCountDownTimer.start();
            }
        });
        BaseDialog baseDialog = builder.create();
        // Not cancelable, so the user must pick start or cancel before answering.
        baseDialog.setCancelable(false);
        baseDialog.show();
    }

    /**
     * 弹出 保存弹窗
     */
    private void initDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_answersheet_start_time);
        builder.setMessage(mMockTestListBean.getExamName());
        // "Give up" closes without saving.
        builder.setBackButton("不做了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setConfirmButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Map<String, String> map = new HashMap<>();
                // The shared fields are reset because this dialog can be confirmed again after an
                // earlier attempt, and appending to old values would duplicate entries.
                ueidset = "";
                userkeyset = "";
                resultset = "";
                starcounts = "";
                resultQuantity = 0;
                // With no questions the map stays empty, but the save request is still sent and
                // its callback still closes the screen.
                if (mMockTestResultBean != null && mMockTestResultBean.getResults().size() != 0) {
                    for (int i = 0; i < mMockTestResultBean.getResults().size(); i++) {
                        // Each value is prefixed with "|" and the leading one is cut off after the
                        // loop: ids 11 and 12 give "|11|12", then "11|12".
                        ueidset = ueidset + "|" + mMockTestResultBean.getResults().get(i).getUeId();
                        starcounts = starcounts + "|" + mMockTestResultBean.getResults().get(i).getStarCount();
                        // A null answer still adds a separator so the positions line up with the
                        // ids; answers A, null, C give "A||C".
                        if (mMockTestResultBean.getResults().get(i).getUserKey() == null) {
                            userkeyset = userkeyset + "|";
                        } else {
                            userkeyset = userkeyset + "|" + mMockTestResultBean.getResults().get(i).getUserKey();
                        }

                        // Because && binds tighter than ||, a question counts as right when the
                        // answer matches the right key, or its star count is above 3, whatever the
                        // answer.
                        if (mMockTestResultBean.getResults().get(i).getUserKey() != null && mMockTestResultBean.getResults().get(i).getUserKey().equals(mMockTestResultBean.getResults().get(i).getRightKey()) || mMockTestResultBean.getResults().get(i).getStarCount() > 3) {
                            resultQuantity = resultQuantity + 1;
                            resultset = resultset + "|" + 1;
                        } else {
                            resultset = resultset + "|" + 0;
                        }
                    }
                    ueidset = ueidset.substring(1);
                    userkeyset = userkeyset.substring(1);
                    starcounts = starcounts.substring(1);

                    // "srId" is the record id stored by gensimexamrecid, so saving relies on that
                    // callback having run.
                    map.put("srid", SPStaticUtils.getString("srId"));
                    map.put("time", mSettlementTime + "");
                    map.put("ueidset", ueidset);
                    map.put("userkeyset", userkeyset);
                    // Saved as a one-based page number.
                    map.put("lastposition", mPosition + 1 + "");
                    map.put("starcounts", starcounts);
                }
                // The screen closes only in the newsavesimexamrec callback, not here.
                mPresenter.newsavesimexamrec(map);
            }
        });
        BaseDialog baseDialog = builder.create();
        baseDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true stops the default back handling, so the activity stays open until the
        // user picks an option in the save dialog.
        if (keyCode == event.KEYCODE_BACK) {

            initDialog();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing to views after the activity is gone.
        mCountDownTimer.cancel();

        super.onDestroy();

    }

    @OnClick({R.id.iv_back, R.id.ll_answer, R.id.rl_next, R.id.ll_answer_sheet, R.id.ll_look_answer})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.iv_back && mMockTestResultBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                initDialog();
                break;
            case R.id.ll_answer_sheet:
                showPopupWindow();
                break;
            case R.id.ll_look_answer:
                // Toggles answer analysis for the current question only, then rebinds that page
                // and updates the icon so the page and the icon agree.
                if (mMockTestResultBean.getResults().get(mPosition).isAnalyze()) {
                    mMockTestResultBean.getResults().get(mPosition).setAnalyze(false);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                    mMockTestAdapter.notifyItemChanged(mPosition);
                } else {
                    mMockTestResultBean.getResults().get(mPosition).setAnalyze(true);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                    mMockTestAdapter.notifyItemChanged(mPosition);
                }

                break;
            case R.id.ll_answer:
                // Teachers get the error-report screen for this question with its location, e.g.
                // "<prName>第3题" for the third page; students get the question page with the
                // current question bean.
                if (SPStaticUtils.getInt("isTeacher") == 1) {
                    Intent intent = new Intent(this, ReportErrorActivity.class);
                    intent.putExtra("exerId", mMockTestResultBean.getResults().get(mPosition).getExerId());
                    intent.putExtra("pptId", mMockTestResultBean.getResults().get(mPosition).getPptId());
                    intent.putExtra("fromPosition", mMockTestResultBean.getResults().get(mPosition).getPrName() + "第" + (mPosition + 1) + "题");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, MockTestPublishActivity.class);
                    intent.putExtra("mockTestResultBean", mMockTestResultBean.getResults().get(mPosition));
                    startActivity(intent);
                }
                break;
            case R.id.rl_next:
                // On the last page the button finishes the exam: it stops the timer and opens the
                // result screen with the question list and elapsed seconds.
                if ((mPosition + 1) == mMockTestResultBean.getResults().size()) {
                    mTvNext.setText("完成");

                    long nowTime = System.currentTimeMillis();

                    // The default -1 lets the first tap through; a second tap within 1000 ms is
                    // ignored, so the result screen is not opened twice.
                    if (nowTime - lastClickViewArray.get(R.id.rl_next, -1L) > MIN_CLICK_DELAY_TIME) {

                        mCountDownTimer.cancel();

                        lastClickViewArray.put(R.id.rl_next, nowTime);

                        Intent intent = new Intent(this, MockTestResultActivity.class);
                        intent.putExtra("mockTestResultBean", mMockTestResultBean);
                        intent.putExtra("examName", mMockTestListBean.getExamName());
                        intent.putExtra("settlementTime", mSettlementTime);
                        intent.putExtra("mockTestListBean", mMockTestListBean);
                        startActivity(intent);
                    }

                } else {
                    mTvNext.setText("下一题");
                }

                // Runs for both branches; on earlier pages this moves forward one question.
                mViewPager.setCurrentItem(mPosition + 1, true);

                break;
        }
    }

    private void showPopupWindow() {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_answer_sheet, null);//得到view
        // Created once and reused; the content view is still replaced each time.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);//设置动画
        mPopupWindow.setContentView(mPopupWindowView);//内容view
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);//焦点
        mPopupWindow.setOutsideTouchable(false);//设置非PopupWindow区域不可触摸
        // A fully transparent background, since the inflated layout provides the visuals.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);


        // Wiring must follow showing because it reads the views of the newly inflated layout.
        initPopupWindow();
    }

    private void initPopupWindow() {
        View view = mPopupWindowView.findViewById(R.id.view);
        TextView tvFinishUpJob = mPopupWindowView.findViewById(R.id.tv_finish_up_job);
        ImageView ivBack = mPopupWindowView.findViewById(R.id.iv_back);
        RecyclerView recyclerView = mPopupWindowView.findViewById(R.id.recycler_view);

        // Answer sheet laid out five question cells per row, built from the same list the pager
        // shows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        AnswerSheetMockTestAdapter adapter = new AnswerSheetMockTestAdapter(R.layout.item_answer_sheet, mMockTestResultBean.getResults());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopupWindow.dismiss();

                // Tapping a cell jumps the pager to that question, which in turn updates the
                // counter and mPosition through the page callback.
                mViewPager.setCurrentItem(position, true);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tvFinishUpJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

                long nowTime = System.currentTimeMillis();

                // Uses the same debounce key as the next button, so a tap on either blocks the
                // other for one second. Unlike the next button, this path does not cancel the
                // countdown.
                if (nowTime - lastClickViewArray.get(R.id.rl_next, -1L) > MIN_CLICK_DELAY_TIME) {

                    lastClickViewArray.put(R.id.rl_next, nowTime);

                    Intent intent = new Intent(MockTestActivity.this, MockTestResultActivity.class);
                    intent.putExtra("mockTestResultBean", mMockTestResultBean);
                    intent.putExtra("examName", mMockTestListBean.getExamName());
                    intent.putExtra("settlementTime", mSettlementTime);
                    intent.putExtra("mockTestListBean", mMockTestListBean);
                    startActivity(intent);

                }
            }
        });
    }


    @Override
    public void gensimexamrecall(MockTestResultBean mockTestResultBean) {
        this.mMockTestResultBean = mockTestResultBean;
        // Numbers the questions from one and hides every analysis so each attempt starts with
        // answers hidden.
        for (int i = 0; i < mockTestResultBean.getResults().size(); i++) {
            mockTestResultBean.getResults().get(i).setPosition(i + 1);
            mockTestResultBean.getResults().get(i).setAnalyze(false);
            // A "TestingOnce" run, or a last position of -1 (no saved progress), clears any returned
            // answers and star counts.
            if ("TestingOnce".equals(getIntent().getStringExtra("type")) || mMockTestListBean.getLastPosition()==-1){
                mockTestResultBean.getResults().get(i).setUserKey("");
                mockTestResultBean.getResults().get(i).setStarCount(0);
            }
        }

        mTvSubtitle.setText("(" + 1 + "/" +
                mockTestResultBean.getResults().size() + ")");
        initViewPager();

        // The start dialog is shown only once the pager has its data, so the timer cannot start
        // before questions are on screen.
        initTimeDialog();

        // Only a launch without a "type" extra resumes at the saved position; a "TestingOnce"
        // launch stays on the first question.
        if (StringUtils.isEmpty(getIntent().getStringExtra("type"))) {
            mViewPager.setCurrentItem(mMockTestListBean.getLastPosition(), true);
        }
    }

    @Override
    public void getsimexamhistorylist(MockTestHistoryBean mockTestHistory) {

    }

    @Override
    public void getsimexamlist(MockTestListBean mockTestListBean) {

    }

    @Override
    public void gensimexamrecid(BaseBean baseBean) {
        // Stored for the later save request in initDialog, then used at once to fetch this
        // record's questions.
        SPStaticUtils.put("srId", baseBean.getResults());
        mPresenter.gensimexamrecall(SPStaticUtils.getString("umcId"), baseBean.getResults(), "-2");

    }

    @Override
    public void newpostexerrecbysimexam(BaseBean baseBean) {

    }

    @Override
    public void newsavesimexamrec(BaseBean baseBean) {

        // Closes the exam screen once the save request has returned.
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mock_test;
    }

}
