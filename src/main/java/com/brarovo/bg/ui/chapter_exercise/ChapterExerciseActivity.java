/*
 * Runs a chapter practice session: it reads the session type, category and last position from the
 * launching intent, asks the presenter for the chapter's exercises, and shows them one per page in
 * a ViewPager2. The presenter answers through the view callbacks at the bottom, which load the
 * list, confirm a save, toggle a collection or open a video. mChapterExerciseBean is shared by the
 * pager adapter, the answer-sheet popup, the result screen and the save step, and mPosition tracks
 * the page on screen. Clicks other than back do nothing until the list has arrived. Leaving either
 * finishes at once for "homework" or offers to save the answers as pipe-joined strings.
 */
package com.brarovo.bg.ui.chapter_exercise;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.AnswerSheetChapterExerciseAdapter;
import com.brarovo.bg.ui.adapter.ChapterExerciseAdapter;
import com.brarovo.bg.ui.chapter_exercise_answer.ChapterExerciseAnswerActivity;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.report_error.ReportErrorActivity;
import com.brarovo.bg.util.BaseUtils;
import com.brarovo.bg.widget.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 章节联系 ChapterExerciseActivity
 */

public class ChapterExerciseActivity extends BaseActivity<ChapterExerciseContract.Presenter>
        implements ChapterExerciseContract.View {

    /**
     * These views are injected by ButterKnife from the layout returned by getActivityLayoutID; the
     * click targets handled in onViewClicked are bound through the same annotations.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;

    @BindView(R.id.ll_begin_study)
    LinearLayout mLlBeginStudy;

    @BindView(R.id.ll_stu_question)
    LinearLayout mLlStuQuestion;
    @BindView(R.id.tv_stu_question)
    TextView mTvStuQuestion;
    @BindView(R.id.ll_collection_practice)
    LinearLayout mLlCollectionPractice;
    @BindView(R.id.tv_collection_practice)
    TextView mTvCollectionPractice;
    @BindView(R.id.iv_collection_practice)
    ImageView mIvCollectionPractice;
    @BindView(R.id.rl_next)
    RelativeLayout mRlNext;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    @BindView(R.id.tv_look_answer)
    TextView mTvLookAnswer;
    @BindView(R.id.iv_look_answer)
    ImageView mIvLookAnswer;
    @BindView(R.id.ll_look_answer)
    LinearLayout mLlLookAnswer;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.tv_begin_study)
    TextView mTvBeginStudy;
    @BindView(R.id.ll_answer_sheet)
    LinearLayout mLlAnswerSheet;

    /**
     * The exercise list from the presenter, null until genpracallbycatidbychapter runs;
     * onViewClicked ignores every click but back while it is null.
     */
    private ChapterExerciseBean mChapterExerciseBean;

    //当前页
    private int mPosition = 0;
    /**
     * The page captured when a collect request is sent, so the reply updates that exercise even if
     * the user has paged on meanwhile.
     */
    private int mCollectionPosition = 0;
    /**
     * mType is compared with equals in initView, onKeyDown and onViewClicked, so the "type" extra
     * is expected to be present; "TestingOnce" and "homework" pick special branches.
     */
    private String mType, mCatId, mCatName, mLastPracDatetime;
    /**
     * The zero-based page to resume at; zero means a fresh start, which also clears any stored
     * answers on load.
     */
    private int mLastPosition;
    /**
     * A count of answers judged correct, increased inside the save loop.
     */
    private float resultQuantity = 0;

    private ChapterExerciseAdapter mChapterExerciseAdapter;
    /**
     * Pipe-joined strings built by the save dialog, with one entry per exercise in page order.
     */
    private String ueidset = "";
    private String userkeyset = "";
    private String resultset = "";
    private String starcounts = "";

    /**
     * Set when the user picks redo in the resume dialog; it clears stored answers on load and
     * skips the jump to mLastPosition.
     */
    private boolean mIsAgain = false;
    /**
     * False until the first onPageSelected call, so only later selections rebind multiple-choice
     * pages.
     */
    private boolean isLook = false;

    @Override
    protected ChapterExerciseContract.Presenter initPresenter() {
        return new ChapterExercisePresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise;
    }

    @Override
    protected void initView() {
        //设置状态栏图标的颜色
        BarUtils.setStatusBarLightMode(this, false);

        // All session parameters come from intent extras; lastPosition defaults to 0 when absent,
        // which selects the fresh-start path.
        mType = getIntent().getStringExtra("type");
        mCatId = getIntent().getStringExtra("catId");
        mCatName = getIntent().getStringExtra("catName");
        mLastPosition = getIntent().getIntExtra("lastPosition", 0);
        mLastPracDatetime = getIntent().getStringExtra("lastPracDatetime");

        // With a saved position, sessions other than TestingOnce first ask whether to resume.
        // Every path ends in the same request, whose reply arrives in genpracallbycatidbychapter.
        if (mLastPosition > 0) {
            if (mType.equals("TestingOnce")) {
                mPresenter.genpracallbycatidbychapter(SPStaticUtils.getString("umcId"), mCatId, "1");
            } else {
                //弹出时间框
                initTimeDialog();
            }
        } else {
            mPresenter.genpracallbycatidbychapter(SPStaticUtils.getString("umcId"), mCatId, "1");
        }

        mTvCenterTitle.setText(mCatName);
        mTvCenterTitle.setSelected(true);
        mTvSubtitle.setVisibility(View.VISIBLE);
        mTvSubtitle.setTextSize(12);

        // Teachers always get the button relabelled for error reports, while students see it only
        // when isQa is stored as true.
        if (SPStaticUtils.getInt("isTeacher") == 1) {
            //老师
            mTvStuQuestion.setText("我要报错");
        } else {
            mTvStuQuestion.setText("学生答疑");
            if (SPStaticUtils.getBoolean("isQa")) {
                mLlStuQuestion.setVisibility(View.VISIBLE);
            } else {
                mLlStuQuestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds an empty adapter and the page listener; genpracallbycatidbychapter calls this after
     * assigning the list, so the listener can read it.
     */
    private void initViewPager() {
        mChapterExerciseAdapter = new ChapterExerciseAdapter(R.layout.item_chapter_exercise, null);
        mViewPager.setAdapter(mChapterExerciseAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires many times during a swipe, so the counter and buttons
                // follow the page under the finger. For example, position 2 of 10 shows (3/10).
                if (mChapterExerciseBean != null) {
                    mTvSubtitle.setText("(" + (position + 1) + "/" + mChapterExerciseBean.getResults().size() + ")");

                    mPosition = position;

                    //根据收藏id判断是否收藏的视图
                    if (mChapterExerciseBean.getResults().get(position).getMyCollectionId().equals("0")) {
                        //未收藏
                        mTvCollectionPractice.setText("收藏");
                        mIvCollectionPractice.setImageResource(R.drawable.icon_chapter_collection_unselected);
                    } else {
                        //收藏
                        mTvCollectionPractice.setText("取消收藏");
                        mIvCollectionPractice.setImageResource(R.drawable.icon_chapter_collection_selected);
                    }
                }

                // On the last page next reads as finish; onViewClicked repeats the same test to
                // open the result screen.
                if (position + 1 == mChapterExerciseBean.getResults().size()) {
                    mTvNext.setText("完成");
                } else {
                    mTvNext.setText("下一题");
                }

                // The icon mirrors the per-exercise analyze flag, which the look-answer button
                // toggles and loading resets to false.
                if (mChapterExerciseBean.getResults().get(position).isAnalyze()) {
                    //显示解析
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                } else {
                    //隐藏解析
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                }

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The first selection is skipped; after that, landing on a multiple-choice page
                // rebinds its item so the view is redrawn from the current data.
                if (isLook && mChapterExerciseBean.getResults().get(position).getKeyType().equals("多选")) {
                    mChapterExerciseAdapter.notifyItemChanged(position);
                }
                isLook = true;
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(mViewPager);
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Asks whether to resume the earlier session. Both buttons send the same request and differ
     * only in setting mIsAgain, and the dialog can't be cancelled, so one of them must be chosen.
     */
    private void initTimeDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_exercises_unfinished);
        builder.setMessage("您在" + mLastPracDatetime + "有未完成的练习，是否继续上次练习?");
        builder.setBackButton("重新做", (dialog, which) -> {
            dialog.dismiss();
            mIsAgain = true;
            mPresenter.genpracallbycatidbychapter(SPStaticUtils.getString("umcId"), mCatId, "1");
        });
        builder.setConfirmButton("是", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.genpracallbycatidbychapter(SPStaticUtils.getString("umcId"), mCatId, "1");
        });
        BaseDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Offers to save before leaving; "不保存" just finishes, while "保存" packs every exercise into
     * parallel pipe-joined strings and sends them.
     */
    private void initDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_exercises_unfinished);
        builder.setMessage("本次练习没有完成，是否保存本次练习?");
        builder.setBackButton("不保存", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setConfirmButton("保存", (dialog, which) -> {
            dialog.dismiss();
            Map<String, String> params = new HashMap<>();
            // Clearing the strings first keeps a second save from appending to the previous
            // request's strings.
            ueidset = "";
            userkeyset = "";
            resultset = "";
            starcounts = "";
            if (mChapterExerciseBean != null && mChapterExerciseBean.getResults().size() != 0) {
                // Example: ids 5, 6, 7 with keys "A", null, "B", right keys "A", "C", "C" and
                // stars 0, 0, 4 give ueidset "5|6|7", userkeyset "A||B", result flags "1|0|1" and
                // starcounts "0|0|4".
                for (int i = 0; i < mChapterExerciseBean.getResults().size(); i++) {
                    ueidset = ueidset + "|" + mChapterExerciseBean.getResults().get(i).getUeId();
                    starcounts = starcounts + "|" + mChapterExerciseBean.getResults().get(i).getStarCount();
                    // A null key still adds an empty segment, so the entries stay aligned with
                    // ueidset.
                    if (mChapterExerciseBean.getResults().get(i).getUserKey() == null) {
                        userkeyset = userkeyset + "|";
                    } else {
                        userkeyset = userkeyset + "|" + mChapterExerciseBean.getResults().get(i).getUserKey();
                    }

                    // An answer counts as correct when it equals the right key, or whenever its
                    // star count is above 3, whatever the key.
                    if ((mChapterExerciseBean.getResults().get(i).getUserKey() != null
                            && mChapterExerciseBean.getResults().get(i).getUserKey()
                            .equals(mChapterExerciseBean.getResults().get(i).getRightKey()))
                            || mChapterExerciseBean.getResults().get(i).getStarCount() > 3) {
                        //对
                        //做对题数
                        resultQuantity = resultQuantity + 1;
                        resultset = resultset + "|" + "1";
                    } else {
                        //错
                        resultset = resultset + "|" + "0";
                    }
                }
                // Each string starts with a separator, which is dropped here; the loop ran at
                // least once, so every string has at least one character.
                ueidset = ueidset.substring(1);
                userkeyset = userkeyset.substring(1);
                resultset = resultset.substring(1);
                starcounts = starcounts.substring(1);

                // prid comes from the first exercise, and lastposition is sent one-based, so page
                // index 4 is saved as 5.
                params.put("prid", mChapterExerciseBean.getResults().get(0).getPrId());
                params.put("time", "0");
                params.put("ueidset", ueidset);
                params.put("userkeyset", userkeyset);
                params.put("lastposition", (mPosition + 1) + "");
                params.put("starcounts", starcounts);
            }
            // The request goes out even with an empty map when there is no list; its reply in
            // newsavechapterpracrec closes the screen.
            mPresenter.newsavechapterpracrec(params);
        });
        BaseDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through finish or the
        // save dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mType.equals("homework")) {
                finish();
            } else {
                initDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last click time per view id. Both finish paths use the rl_next key, so they throttle each
     * other.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @OnClick({R.id.iv_back, R.id.rl_next, R.id.ll_stu_question, R.id.ll_collection_practice,
            R.id.ll_look_answer, R.id.ll_begin_study, R.id.ll_answer_sheet})
    public void onViewClicked(View view) {
        // Everything but back reads the exercise list, so these clicks are dropped until it has
        // loaded.
        if (view.getId() != R.id.iv_back && mChapterExerciseBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                if (mType.equals("homework")) {
                    finish();
                } else {
                    initDialog();
                }
                break;
            case R.id.rl_next:
                // On the last page, next opens the result screen at most once per second. The
                // stored default of -1 lets the first click through; clicks at 0 and 600 ms open
                // once, and a third at 1200 ms opens again.
                if (mPosition + 1 == mChapterExerciseBean.getResults().size()) {
                    mTvNext.setText("完成");

                    long currentTime = System.currentTimeMillis();
                    long lastClickTime = lastClickViewArray.get(R.id.rl_next, -1L);
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickViewArray.put(R.id.rl_next, currentTime);
                        Intent intent = new Intent(ChapterExerciseActivity.this, ChapterExerciseResultActivity.class);
                        intent.putExtra("chapterExerciseBean", mChapterExerciseBean);
                        intent.putExtra("catId", mCatId);
                        intent.putExtra("catName", mCatName);
                        intent.putExtra("lastPosition", mLastPosition);
                        intent.putExtra("lastPracDatetime", mLastPracDatetime);
                        startActivity(intent);
                    }
                } else {
                    mTvNext.setText("下一题");
                }
                // ViewPager2 clamps the index to its item count, so on the last page the pager
                // stays where it is.
                mViewPager.setCurrentItem(mPosition + 1, true);
                break;
            case R.id.ll_stu_question:
                // Students open the Q&A screen for the current exercise, while teachers open an
                // error report labelled with the exercise name and its one-based number.
                if (SPStaticUtils.getInt("isTeacher") != 1) {
                    Intent intent = new Intent(ChapterExerciseActivity.this, ChapterExerciseAnswerActivity.class);
                    intent.putExtra("chapterExerciseBean", mChapterExerciseBean.getResults().get(mPosition));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ChapterExerciseActivity.this, ReportErrorActivity.class);
                    intent.putExtra("exerId", mChapterExerciseBean.getResults().get(mPosition).getExerId());
                    intent.putExtra("pptId", mChapterExerciseBean.getResults().get(mPosition).getPptId());
                    intent.putExtra("fromPosition", mChapterExerciseBean.getResults().get(mPosition).getPrName() + "第" + (mPosition + 1) + "题");
                    startActivity(intent);
                }
                break;
            case R.id.ll_collection_practice:
                //收藏
                mCollectionPosition = mPosition;
                mPresenter.editmycollectionexer(
                        SPStaticUtils.getString("umcId"),
                        mChapterExerciseBean.getResults().get(mPosition).getExerId());
                break;
            case R.id.ll_look_answer:
                // This flips the exercise's analyze flag; notifyItemChanged rebinds that page so
                // it shows or hides the analysis.
                if (mChapterExerciseBean.getResults().get(mPosition).isAnalyze()) {
                    mChapterExerciseBean.getResults().get(mPosition).setAnalyze(false);
                    //隐藏解析
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                    mChapterExerciseAdapter.notifyItemChanged(mPosition);
                } else {
                    mChapterExerciseBean.getResults().get(mPosition).setAnalyze(true);
                    //显示解析
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                    mChapterExerciseAdapter.notifyItemChanged(mPosition);
                }
                break;
            case R.id.ll_begin_study:
                // Only users with the stored isPPT flag may request the video; its details come
                // back in getpptfilepath.
                if (SPStaticUtils.getBoolean("isPPT")) {
                    mPresenter.getpptfilepath(mChapterExerciseBean.getResults().get(mPosition).getPptId());
                } else {
                    ToastUtils.showShort("没有对应的视频权限");
                }
                break;
            case R.id.ll_answer_sheet:
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    public PopupWindow mPopupWindow;
    public View mPopupWindowView;

    /**
     * A new content view is inflated on each call while the PopupWindow object is reused. It fills
     * the screen over a fully transparent background.
     */
    private void showPopupWindow() {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_answer_sheet, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        initPopupWindow();
    }

    private void initPopupWindow() {
        View view = mPopupWindowView.findViewById(R.id.view);
        TextView textView = mPopupWindowView.findViewById(R.id.tv_finish_up_job);
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_back);
        RecyclerView recyclerView = mPopupWindowView.findViewById(R.id.recycler_view);
        // The sheet shows five numbers per row and uses the same results list as the pager, so it
        // reflects the answers entered so far.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        AnswerSheetChapterExerciseAdapter answerSheetChapterExerciseAdapter = new AnswerSheetChapterExerciseAdapter(R.layout.item_answer_sheet, mChapterExerciseBean.getResults());
        recyclerView.setAdapter(answerSheetChapterExerciseAdapter);
        answerSheetChapterExerciseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPopupWindow.dismiss();
                // Sheet positions equal pager positions because both adapters hold the same list.
                mViewPager.setCurrentItem(position, true);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // This shares the next button's throttle key, so opening results from here within
                // a second of the next button does nothing.
                long currentTime = System.currentTimeMillis();
                long lastClickTime = lastClickViewArray.get(R.id.rl_next, -1L);
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickViewArray.put(R.id.rl_next, currentTime);
                    Intent intent = new Intent(ChapterExerciseActivity.this, ChapterExerciseResultActivity.class);
                    intent.putExtra("chapterExerciseBean", mChapterExerciseBean);
                    intent.putExtra("catId", mCatId);
                    intent.putExtra("catName", mCatName);
                    intent.putExtra("lastPosition", mLastPosition);
                    intent.putExtra("lastPracDatetime", mLastPracDatetime);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void genpracallbycatidbychapter(ChapterExerciseBean chapterExerciseBean) {
        mChapterExerciseBean = chapterExerciseBean;
        if (mType.equals("TestingOnce") || mLastPosition == 0 || mIsAgain) {
            for (int i = 0; i < chapterExerciseBean.getResults().size(); i++) {
                chapterExerciseBean.getResults().get(i).setUserKey("");
                chapterExerciseBean.getResults().get(i).setStarCount(0);
            }
        }

        initViewPager();

        // An empty chapter shows a single-button dialog that closes the screen.
        if (chapterExerciseBean.getResults().size() == 0) {
            BaseUtils.showDialogSingle("该章节没有练习题", v -> {
                BaseUtils.dismissDialog();
                finish();
            });
        } else {
            // Each exercise gets its one-based number and starts with its analysis hidden.
            for (int i = 0; i < mChapterExerciseBean.getResults().size(); i++) {
                mChapterExerciseBean.getResults().get(i).setPosition(i + 1);
                mChapterExerciseBean.getResults().get(i).setAnalyze(false);
            }

            mTvSubtitle.setText("(1/" + chapterExerciseBean.getResults().size() + ")");
            mChapterExerciseAdapter.setNewData(chapterExerciseBean.getResults());
            // Only a resumed session jumps to the stored page; with mLastPosition 0 this stays on
            // the first page.
            if (!mType.equals("TestingOnce") && !mIsAgain) {
                mViewPager.setCurrentItem(mLastPosition, true);
            }
        }
    }

    @Override
    public void newsavechapterpracrec(BaseBean baseBean) {
        finish();
    }

    @Override
    public void editmycollectionexer(BaseBean baseBean) {
        // Result "0" means now uncollected, "1" means now collected, and "-1" means the exercise
        // wasn't found. Any other value is ignored. The returned string is stored as the
        // collection id of the page the request was made for.
        switch (baseBean.getResults()) {
            case "0":
                ToastUtils.showShort("取消收藏");
                mTvCollectionPractice.setText("收藏");
                mIvCollectionPractice.setImageResource(R.drawable.icon_chapter_collection_unselected);
                mChapterExerciseBean.getResults().get(mCollectionPosition).setMyCollectionId(baseBean.getResults());
                break;
            case "1":
                ToastUtils.showShort("收藏成功");
                mTvCollectionPractice.setText("取消收藏");
                mIvCollectionPractice.setImageResource(R.drawable.icon_chapter_collection_selected);
                mChapterExerciseBean.getResults().get(mCollectionPosition).setMyCollectionId(baseBean.getResults());
                break;
            case "-1":
                ToastUtils.showShort("找不到该练习");
                break;
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean baseBean) {
        if (baseBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(baseBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(ChapterExerciseActivity.this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", baseBean.getResults());
            startActivity(intent);
        }
    }
}
