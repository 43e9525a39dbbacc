/*
 * Shows one course's wrong-answer questions as pages of a ViewPager2. The user can step through
 * them, show or hide each analysis, delete a question, open its video lesson, and either report an
 * error or ask a question. initView reads the course from the intent and asks the presenter for
 * the questions. The presenter answers through genwrongrecall, which resets each question, fills
 * mWrongBookBeanBeanList and only then builds the pager. From then on, every button works on the
 * question at mPosition, which the page callback keeps current; delwrongexer and getpptfilepath
 * finish the delete and video requests.
 */
package com.brarovo.bg.ui.wrong_book;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.WrongBookBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.WrongBookAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.report_error.ReportErrorActivity;
import com.brarovo.bg.ui.wrong_book_answer.WrongBookAnswerActivity;
import com.brarovo.bg.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题本
 */
public class WrongBookActivity extends BaseActivity<WrongBookContract.Presenter> implements WrongBookContract.View {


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
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;

    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.rl_next)
    RelativeLayout mRlNext;
    @BindView(R.id.iv_look_answer)
    ImageView mIvLookAnswer;
    @BindView(R.id.tv_look_answer)
    TextView mTvLookAnswer;
    @BindView(R.id.ll_look_answer)
    LinearLayout mLlLookAnswer;
    @BindView(R.id.tv_move_error_book)
    TextView mTvMoveErrorBook;
    @BindView(R.id.ll_move_error_book)
    LinearLayout mLlMoveErrorBook;
    @BindView(R.id.tv_begin_study)
    TextView mTvBeginStudy;
    @BindView(R.id.ll_begin_study)
    LinearLayout mLlBeginStudy;
    @BindView(R.id.tv_stu_question)
    TextView mTvStuQuestion;
    @BindView(R.id.ll_stu_question)
    LinearLayout mLlStuQuestion;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Course from the intent extra "courseListBean"; its umcId keys both the load and the delete
     * request, and it is forwarded to the result screen.
     */
    private CourseListBean.ResultsBean mCourseListBean;                 //课程列表

    /**
     * Zero-based index of the page on screen, set in onPageScrolled; each button and the delete
     * confirmation read it at click time.
     */
    private int mPosition = 0;
    private WrongBookAdapter mWrongBookAdapter;
    /**
     * Whole response, kept so the result screen can receive it; delwrongexer trims its results
     * list in step with the pager.
     */
    private WrongBookBean mWrongBookBean;
    /**
     * List the adapter displays, a separate ArrayList filled by addAll in genwrongrecall, so it
     * holds the same question objects as mWrongBookBean's results but is another list.
     */
    private List<WrongBookBean.ResultsBean> mWrongBookBeanBeanList = new ArrayList<>();

    /**
     * Stays false until the first onPageSelected, so the initial selection does not trigger a
     * refresh.
     */
    private boolean isLook = false;
    private static final int MIN_CLICK_DELAY_TIME = 1000;                     //最小点击间隔
    /**
     * Last accepted click time per view id; only rl_next uses it. Example: clicks at 5000 ms and
     * 5800 ms differ by 800, which is not over 1000, so the second click opens no further result
     * screen.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_wrong_book;
    }

    @Override
    protected WrongBookContract.Presenter initPresenter() {
        return new WrongBookPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("错题本");
        // The starting intent must carry this extra, because the request below dereferences it
        // straight away.
        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");
        mTvSubtitle.setVisibility(View.VISIBLE);
        mTvSubtitle.setTextSize(12);
        // The answer arrives asynchronously in genwrongrecall; until then the list is empty and
        // onViewClicked ignores every button but back.
        mPresenter.genwrongrecall(mCourseListBean.getUmcId(), "-2");

        // A stored isTeacher of 1 turns the button into "report error" and keeps it visible
        // whatever isQa says; for anyone else, isQa decides visibility.
        if (SPStaticUtils.getInt("isTeacher") == 1) {
            mTvStuQuestion.setText("我要报错");
        } else {
            mTvStuQuestion.setText("学生答疑");
            if (SPStaticUtils.getBoolean("isQa")) {
                //有  答疑功能
                mLlStuQuestion.setVisibility(View.VISIBLE);
            } else {
                //没有  答疑功能
                mLlStuQuestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 错题本试题
     **/
    private void initViewPager() {
        // Built only once the list is filled, so the adapter starts with every question.
        mWrongBookAdapter = new WrongBookAdapter(R.layout.item_chapter_exercise, mWrongBookBeanBeanList);
        mViewPager.setAdapter(mWrongBookAdapter);

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Called repeatedly during a swipe with the leftmost visible page, and it keeps the
            // counter, mPosition, the next label and the answer icon in line with that page.
            // Example: 5 questions at position 4 give "(5/5)" and "完成".
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mWrongBookBeanBeanList != null) {
                    mTvSubtitle.setText("(" + (position + 1) + "/" + mWrongBookBeanBeanList.size() + ")");
                    mPosition = position;
                }

                if (position + 1 == mWrongBookBeanBeanList.size()) {
                    mTvNext.setText("完成");
                } else {
                    mTvNext.setText("下一题");
                }

                // The icon follows the per-question isAnalyzes flag, so after a swipe it matches
                // that page's own analysis state.
                if (mWrongBookBeanBeanList.get(position).isAnalyzes()) {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                } else {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                }

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                // Skips the first selection; on every later selection, a page whose keyType equals
                // "多选" is rebound through notifyItemChanged.
                if (isLook) {
                    if (mWrongBookBeanBeanList.get(position).getKeyType().equals("多选")) {
                        mWrongBookAdapter.notifyItemChanged(position);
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
    }

    /**
     * 从错题本中移除本题的dialog
     **/
    private void initDialog() {
        // Asks before deleting. Only "是" sends the delete for the question at mPosition, and the
        // result returns in delwrongexer.
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_cuotiben_goodjob);
        builder.setMessage("我会了，是否同时删除本错题");
        builder.setBackButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setConfirmButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.delwrongexer(mCourseListBean.getUmcId(), mWrongBookBeanBeanList.get(mPosition).getWrongId());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @OnClick({R.id.iv_back, R.id.rl_next, R.id.ll_look_answer, R.id.ll_move_error_book, R.id.ll_stu_question, R.id.ll_begin_study})
    public void onViewClicked(View view) {
        // With no questions loaded, every button but back would index into an empty list, so they
        // do nothing.
        if (view.getId() != R.id.iv_back && mWrongBookBeanBeanList.isEmpty()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_begin_study:
                // The stored isPPT flag gates the lesson lookup, whose result arrives in
                // getpptfilepath.
                if (SPStaticUtils.getBoolean("isPPT")) {
                    mPresenter.getpptfilepath(mWrongBookBeanBeanList.get(mPosition).getPptId());                //获取有无对应的ppt
                } else {
                    //无权限
                    ToastUtils.showShort("没有对应的视频权限");
                }
                break;
            case R.id.rl_next:
                // On the last page, the result screen opens, guarded by the one-second interval.
                // The first click finds the default -1, so any current time passes. setCurrentItem
                // below runs in both branches.
                if (mPosition + 1 == mWrongBookBeanBeanList.size()) {
                    mTvNext.setText("完成");
                    long currentTime = System.currentTimeMillis();
                    long lastClickTime = lastClickViewArray.get(R.id.rl_next, -1L);
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickViewArray.put(R.id.rl_next, currentTime);
                        Intent intent = new Intent(this, WrongBookResultActivity.class);
                        intent.putExtra("wrongBookBean", mWrongBookBean);
                        intent.putExtra("courseListBean", mCourseListBean);
                        startActivity(intent);
                    }

                } else {
                    mTvNext.setText("下一题");
                }
                //跳转到下一题
                mViewPager.setCurrentItem(mPosition + 1, true);
                break;
            case R.id.ll_look_answer:
                // Flips isAnalyzes on the current question, swaps the icon to match and rebinds
                // that page so its analysis shows or hides.
                if (mWrongBookBeanBeanList.get(mPosition).isAnalyzes()) {
                    mWrongBookBeanBeanList.get(mPosition).setAnalyzes(false);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                    mWrongBookAdapter.notifyItemChanged(mPosition);
                } else {
                    mWrongBookBeanBeanList.get(mPosition).setAnalyzes(true);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                    mWrongBookAdapter.notifyItemChanged(mPosition);
                }
                break;
            case R.id.ll_move_error_book:
                //我会了，是否同时删除本错题
                initDialog();
                break;
            case R.id.ll_stu_question:
                if (SPStaticUtils.getInt("isTeacher") == 1) {
                    //跳入报错界面中
                    Intent intent = new Intent(this, ReportErrorActivity.class);
                    intent.putExtra("exerId", mWrongBookBeanBeanList.get(mPosition).getExerId());
                    intent.putExtra("pptId", mWrongBookBeanBeanList.get(mPosition).getPptId());
                    // Label is the question's prName plus its 1-based number; mPosition 2 gives
                    // prName + "第3题".
                    intent.putExtra("fromPosition", mWrongBookBeanBeanList.get(mPosition).getPrName() + "第" + (mPosition + 1) + "题");
                    startActivity(intent);
                } else {
                    //跳入学生答疑界面中
                    Intent intent = new Intent(this, WrongBookAnswerActivity.class);
                    // Non-teachers get the whole question object for the answer screen.
                    intent.putExtra("wrongBookBean", mWrongBookBeanBeanList.get(mPosition));
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public void genwrongrecall(WrongBookBean mWrongBookBean) {
        // An empty result only shows the empty layout and never builds the pager, leaving the
        // adapter null.
        this.mWrongBookBean = mWrongBookBean;
        if (mWrongBookBean.getResults().size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
            // Resets every question before display: position numbered from 1, analysis hidden,
            // userKey empty, starCount 0. Example: 3 results get positions 1, 2, 3 and the
            // subtitle "(1/3)".
            for (int i = 0; i < mWrongBookBean.getResults().size(); i++) {
                mWrongBookBean.getResults().get(i).setPosition(i + 1);
                mWrongBookBean.getResults().get(i).setAnalyzes(false);
                mWrongBookBean.getResults().get(i).setUserKey("");
                mWrongBookBean.getResults().get(i).setStarCount(0);
            }

            mWrongBookBeanBeanList.addAll(mWrongBookBean.getResults());
            mTvSubtitle.setText("(1" + "/" + mWrongBookBean.getResults().size() + ")");

            initViewPager();
        }
    }

    @Override
    public void delwrongexer(BaseBean baseBean) {
        ToastUtils.showShort("删除成功");
        // Deleting the only remaining question leaves nothing to show, so the screen closes
        // instead of removing a page.
        if (mWrongBookBeanBeanList.size() == 1) {
            finish();
        } else {
            // Removes the current page and its entry in the list the result screen gets. mPosition
            // is then refreshed by the next page callback.
            mWrongBookBean.getResults().remove(mPosition);
            mWrongBookAdapter.remove(mPosition);
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {
        // A null result and an empty pvideoID both lead to the same "no video" toast. Only a
        // non-empty video id opens the player, with playType "exercise" and the results object.
        if (pptFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())) {
            //服务器没有对应的视频课件
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", pptFilePathBean.getResults());
            startActivity(intent);
        }

    }

}
