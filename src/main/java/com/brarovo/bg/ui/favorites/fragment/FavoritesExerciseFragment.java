/*
 * Shows the user's favorited exercises one per page in a ViewPager2 and lets them flip through the
 * pages, reveal answers, un-favorite, open the linked video, or open a Q&A or error-report screen.
 * initView asks the presenter for the list. The presenter's getmycollectionpraclist callback
 * numbers the items, fills mFavoritesExerciseBeanList and only then builds the pager. The page
 * callback keeps mPosition in step with the visible page, and every button handler reads the
 * current exercise through that index. Un-favoriting goes through a confirm dialog and the
 * presenter, and ends in editmycollectionexer, which removes the page or closes the activity.
 */
package com.brarovo.bg.ui.favorites.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseFragment;
import com.brarovo.bg.model.FavoritesExerciseBean;
import com.brarovo.bg.model.FavoritesVideoBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.FavoritesExerciseAdapter;
import com.brarovo.bg.ui.favorites.FavoritesContract;
import com.brarovo.bg.ui.favorites.FavoritesPresenter;
import com.brarovo.bg.ui.favorites_answer.FavoritesAnswerActivity;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.report_error.ReportErrorActivity;
import com.brarovo.bg.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏 习题
 */
public class FavoritesExerciseFragment extends BaseFragment<FavoritesContract.Presenter> implements FavoritesContract.View {

    /**
     * Minimum gap in milliseconds between two taps on the next button before a tap on the last
     * page may close the activity.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    @BindView(R.id.tv_number_exercises)
    TextView mTvNumberExercises;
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
    @BindView(R.id.iv_collection_practice)
    ImageView mIvCollectionPractice;
    @BindView(R.id.tv_collection_practice)
    TextView mTvCollectionPractice;
    @BindView(R.id.ll_collection_practice)
    LinearLayout mLlCollectionPractice;
    @BindView(R.id.tv_begin_study)
    TextView mTvBeginStudy;
    @BindView(R.id.ll_begin_study)
    LinearLayout mLlBeginStudy;
    @BindView(R.id.tv_stu_question)
    TextView mTvStuQuestion;
    @BindView(R.id.ll_stu_question)
    LinearLayout mLlStuQuestion;

    /**
     * Created in initViewPager only after data arrives, so the answer toggle and removal, which
     * call it, depend on a non-empty list having loaded.
     */
    private FavoritesExerciseAdapter mFavoritesExerciseAdapter;

    /**
     * Index of the page on screen, updated from onPageScrolled; every click handler reads the
     * current exercise through it, so it must stay a valid index into mFavoritesExerciseBeanList.
     */
    private int mPosition = 0;

    /**
     * 收藏的练习题列表
     */
    private List<FavoritesExerciseBean.ResultsBean> mFavoritesExerciseBeanList = new ArrayList<>();

    /**
     * False until the first onPageSelected; from then on, landing on a multiple-choice item forces
     * that page to rebind.
     */
    private boolean isLook = false;

    /**
     * Last tap time per view id, used to hold back the finish on the next button; a missing entry
     * reads as -1.
     */
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_collection_exercise;
    }

    @Override
    protected FavoritesContract.Presenter initPresenter() {
        return new FavoritesPresenter(this);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        mPresenter.getmycollectionpraclist(SPStaticUtils.getString("umcId"), "-2");

        if (SPStaticUtils.getInt("isTeacher") == 1) {
            mTvStuQuestion.setText("我要报错");
        } else {
            mTvStuQuestion.setText("学生答疑");
            if (SPStaticUtils.getBoolean("isQa")) { //有答疑权限
                mLlStuQuestion.setVisibility(View.VISIBLE);
            } else {
                mLlStuQuestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the adapter over mFavoritesExerciseBeanList and registers the page callback that
     * keeps the header, buttons and mPosition in step with the pager.
     */
    private void initViewPager() {
        mFavoritesExerciseAdapter = new FavoritesExerciseAdapter(R.layout.item_chapter_exercise, mFavoritesExerciseBeanList);
        mViewPager.setAdapter(mFavoritesExerciseAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mFavoritesExerciseBeanList != null) {
                    mTvNumberExercises.setText("练习数量(" + (position + 1) + "/" + mFavoritesExerciseBeanList.size() + ")");
                    mPosition = position;
                }
                // A collection id of "0" is treated as not favorited and offers 收藏; any other
                // value offers 取消收藏 (un-favorite).
                if (mFavoritesExerciseBeanList.get(position).getMyCollectionId().equals("0")) {
                    mTvCollectionPractice.setText("收藏");
                    mIvCollectionPractice.setImageResource(R.drawable.icon_chapter_collection_unselected);
                } else {
                    mTvCollectionPractice.setText("取消收藏");
                    mIvCollectionPractice.setImageResource(R.drawable.icon_chapter_collection_selected);
                }
                if ((position + 1) == mFavoritesExerciseBeanList.size()) {
                    mTvNext.setText("完成");
                } else {
                    mTvNext.setText("下一题");
                }
                if ((mFavoritesExerciseBeanList.get(position).isAnalyzes())) {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                } else {
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (isLook && mFavoritesExerciseBeanList.get(position).getKeyType().equals("多选")) {
                    mFavoritesExerciseAdapter.notifyItemChanged(position);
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
     * Asks for confirmation before un-favoriting. Only the 是 button calls the presenter with the
     * current exercise id, and the result comes back in editmycollectionexer; 否 just closes the
     * dialog.
     */
    private void initDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(mActivity);
        builder.setBg(R.drawable.pop_cuotiben_goodjob);
        builder.setMessage("是否同时删除收藏的试题");
        builder.setBackButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setConfirmButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.editmycollectionexer(SPStaticUtils.getString("umcId"),
                        mFavoritesExerciseBeanList.get(mPosition).getExerId());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick({R.id.ll_begin_study, R.id.ll_collection_practice, R.id.ll_look_answer,
            R.id.ll_stu_question, R.id.rl_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_begin_study: //开始学习
                // Without the stored isPPT permission the video request is never sent.
                if (!SPStaticUtils.getBoolean("isPPT")) {
                    ToastUtils.showShort("没有对应的视频权限");
                    return;
                }
                mPresenter.getpptfilepath(mFavoritesExerciseBeanList.get(mPosition).getPptId());
                break;
            case R.id.ll_collection_practice: //收藏练习
                initDialog();
                break;
            case R.id.ll_look_answer:
                // Flips the item's isAnalyzes flag, sets the icon at once and rebinds that page so
                // the adapter shows or hides the analysis; the flag lives on the bean, so it
                // persists when the user pages away and back.
                if (mFavoritesExerciseBeanList.get(mPosition).isAnalyzes()) {
                    mFavoritesExerciseBeanList.get(mPosition).setAnalyzes(false);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_hide);
                    mFavoritesExerciseAdapter.notifyItemChanged(mPosition);
                } else {
                    mFavoritesExerciseBeanList.get(mPosition).setAnalyzes(true);
                    mIvLookAnswer.setImageResource(R.drawable.icon_answer_show);
                    mFavoritesExerciseAdapter.notifyItemChanged(mPosition);
                }
                break;
            case R.id.ll_stu_question: //学生答疑
                // Non-teachers get the whole bean passed to the Q&A screen. Teachers get the
                // error-report screen with the ids and a label built from the item name. Example:
                // name X at mPosition 2 gives X第3题.
                if (SPStaticUtils.getInt("isTeacher") != 1) {
                    Intent intent = new Intent(mActivity, FavoritesAnswerActivity.class);
                    intent.putExtra("favoritesExerciseBean", mFavoritesExerciseBeanList.get(mPosition));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, ReportErrorActivity.class);
                    intent.putExtra("exerId", mFavoritesExerciseBeanList.get(mPosition).getExerId());
                    intent.putExtra("pptId", mFavoritesExerciseBeanList.get(mPosition).getPptId());
                    intent.putExtra("fromPosition", mFavoritesExerciseBeanList.get(mPosition).getPrName() + "第" + (mPosition + 1) + "题");
                    startActivity(intent);
                }
                break;
            case R.id.rl_next:

                // On the last page a tap closes the activity only if more than
                // MIN_CLICK_DELAY_TIME ms have passed since the previous tap on this button. With
                // no earlier tap, the default of -1 makes the gap exceed 1000, so that first tap
                // finishes.
                if ((mPosition + 1) == mFavoritesExerciseBeanList.size()) {
                    mTvNext.setText("完成");
                    if (System.currentTimeMillis() - lastClickViewArray.get(R.id.rl_next, -1L) > MIN_CLICK_DELAY_TIME) {
                        mActivity.finish();
                    }
                } else {
                    mTvNext.setText("下一题");
                }
                // Moves one page forward with animation; the tap time is recorded after every tap,
                // including taps on earlier pages.
                mViewPager.setCurrentItem(mPosition + 1, true);
                lastClickViewArray.put(R.id.rl_next, System.currentTimeMillis());
                break;
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean mPPTFilePathBean) {
        if (mPPTFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(mPPTFilePathBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(mActivity, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", mPPTFilePathBean.getResults());
            startActivity(intent);
        }
    }


    @Override
    public void getmycollectionpraclist(FavoritesExerciseBean mFavoritesExerciseBean) {
        if (mFavoritesExerciseBean.getResults().size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
            for (int i = 0; i < mFavoritesExerciseBean.getResults().size(); i++) {
                mFavoritesExerciseBean.getResults().get(i).setPosition(i + 1);
                mFavoritesExerciseBean.getResults().get(i).setAnalyzes(false);
            }
            mFavoritesExerciseBeanList.addAll(mFavoritesExerciseBean.getResults());
            initViewPager();
        }
    }

    /**
     * This callback and addordelmycollectionppt are the video callbacks of the shared contract;
     * this screen never requests them, so both bodies are empty.
     */
    @Override
    public void getmycollectionpptlist(FavoritesVideoBean mFavoritesVideoBean) {

    }


    @Override
    public void addordelmycollectionppt(BaseBean baseBean) {

    }

    @Override
    public void editmycollectionexer(BaseBean baseBean) {
        ToastUtils.showShort("取消收藏成功");
        if(mFavoritesExerciseBeanList.size() == 1){
            mActivity.finish();
        }else{
            mFavoritesExerciseAdapter.remove(mPosition);
        }
    }
}
