/*
 * Shows the question-and-answer list for one chapter exercise, with a second mode that switches to
 * course-wide PPT questions. The exercise bean arrives through the Intent, and initView,
 * pull-to-refresh, onRestart and each like result call the presenter again, choosing
 * getexerquestions or getcoursequestions by mType. The presenter answers through the View
 * callbacks, which end the refresh and register the row and child click handlers again against the
 * results just received. Picture thumbnails open a full-screen PopupWindow preview, and
 * getpptfilepath either opens the video player or shows a toast.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.ChapterExerciseBean;
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.ChapterExerciseAnswerAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节习题答疑——Activity
 */

public class ChapterExerciseAnswerActivity extends BaseActivity<ChapterExerciseAnswerContract.Presenter> implements ChapterExerciseAnswerContract.View {

    /**
     * Views bound by ChapterExerciseAnswerActivity_ViewBinding; iv_back and ll_go_publish also
     * route their clicks to onViewClicked.
     */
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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.ll_go_publish)
    LinearLayout mLlGoPublish;

    private ChapterExerciseAnswerAdapter mChapterExerciseAnswerAdapter;
    /**
     * Label inside the footer layout; its text doubles as state, because the footer click acts
     * only while the label still shows its first text.
     */
    private TextView mTvLookAllAnswer;

    /**
     * Glide options built in initView; the error image they fall back to depends on the stored
     * userSex.
     */
    private RequestOptions mOptions;
    /**
     * Set to "1" only by the footer click and never set back to "0" here, so once it switches,
     * every reload stays in course mode.
     */
    private String mType = "0";//显示类型 0：章节习题问题   1：ppt问题
    private List<ExerciseQuestionsBean.ResultsBean> mExerciseQuestionsList = new ArrayList<>();
    /**
     * Taken from the Intent extra chapterExerciseBean; while it is null, no exercise list loads,
     * pull-to-refresh does nothing and the publish button opens nothing.
     */
    private ChapterExerciseBean.ResultsBean mChapterExerciseBean;

    /**
     * 预览图片的弹窗
     */
    public PopupWindow mPopupWindow;
    /**
     * 预览图片的弹窗
     */
    public View mPopupWindowView;

    @Override
    protected ChapterExerciseAnswerContract.Presenter initPresenter() {
        return new ChapterExerciseAnswerPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise_answer;
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("答疑");

        // getSerializableExtra gives null when the extra is absent, and the check below then skips
        // the first load.
        mChapterExerciseBean = (ChapterExerciseBean.ResultsBean) getIntent().getSerializableExtra("chapterExerciseBean");
        if (mChapterExerciseBean != null) {
            // First load runs in exercise mode, using the stored userId and this exercise's id.
            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mChapterExerciseBean.getExerId(), "0");
        }


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads by the current mode; because of this outer null check, course mode also
                // refreshes only when an exercise bean was passed in.
                if (mChapterExerciseBean != null) {
                    switch (mType) {
                        case "0":
                            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mChapterExerciseBean.getExerId() + "", "0");
                            break;
                        case "1":
                            mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                            break;
                    }
                }
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches nothing; it only ends the loading indicator after 800 ms.
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });
        initRecyclerView();

        // If the stored value matches this one, icon_boy becomes the error image; any other value
        // gets icon_girl.
        if (SPStaticUtils.getString("userSex").equals("男")) {
            // DiskCacheStrategy.NONE keeps Glide from writing the avatar to disk, so each visit
            // loads the userHead address again, and the error drawable shows if that load fails.
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(mOptions).into(mCivHead);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and is filled only when getexerquestions calls
        // setNewData.
        mChapterExerciseAnswerAdapter = new ChapterExerciseAnswerAdapter(R.layout.item_chapter_exercise_answer, null);
        mRecyclerView.setAdapter(mChapterExerciseAnswerAdapter);
        //空布局
        LayoutInflater layoutInflater = LayoutInflater.from(ChapterExerciseAnswerActivity.this);
        View emptyView = layoutInflater.inflate(R.layout.item_empty_view, null);

        //底部查看全部答疑
        View footerView = layoutInflater.inflate(R.layout.item_course_footer, null);
        // Kept in a field so getcoursequestions can change its text later.
        mTvLookAllAnswer = footerView.findViewById(R.id.tv_look_all_answer);
        mTvLookAllAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a tap while the label still shows its first text switches to course mode;
                // getcoursequestions then changes the label, so later taps do nothing.
                if (mTvLookAllAnswer.getText().equals("查看全部答疑")) {
                    mType = "1";
                    mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                }
            }
        });

        // The adapter shows this view while it has no rows, for example before the first response
        // arrives.
        mChapterExerciseAnswerAdapter.setEmptyView(emptyView);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        switch (mType) {
            case "0":
                if (mChapterExerciseBean != null) {
                    mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mChapterExerciseBean.getExerId() + "", "0");
                }
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_go_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.ll_go_publish://去发布页面
                if (SPStaticUtils.getInt("isTeacher") != 1) {//老师不能进
                    if (mChapterExerciseBean != null) {
                        // The publish screen gets the same exercise bean, so it can only open when
                        // one was passed in.
                        Intent intent = new Intent(ChapterExerciseAnswerActivity.this, ChapterExercisePublishActivity.class);
                        intent.putExtra("chapterExerciseBean", mChapterExerciseBean);
                        startActivity(intent);
                    }
                }
                break;

        }
    }

    /**
     * 预览图片的弹窗
     */
    private void showPopupWindow(String picName) {
        // A fresh content view each time means the image view holds nothing from an earlier
        // preview.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window fills the screen and takes focus on a transparent background; a tap on the
        // image, wired in initPopupWindow, closes it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        // Runs after setContentView so iv_img is looked up in the view that is now showing.
        initPopupWindow(picName);
    }

    private void initPopupWindow(String picName) {
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_img);
        // picName is only a file name, which is appended to a fixed upload folder address.
        Glide.with(this).load("http://ppt.lessons.example/Upload/APPIMG/" + picName).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 获取课程习题列表
     */
    @Override
    public void getexerquestions(ExerciseQuestionsBean exerciseQuestionsBean) {
        // Ends the refresh indicator whether the load came from initView, a refresh, onRestart or
        // a like.
        mSmartRefreshLayout.finishRefresh();
        // Replaces the rows with this response; the listeners below are set again on every
        // response, so their positions index into the same results list the adapter now shows.
        mChapterExerciseAnswerAdapter.setNewData(exerciseQuestionsBean.getResults());
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ChapterExerciseAnswerDetailsActivity.class);
                // The details screen receives this question under the extra name
                // exerciseQuestionsBean.
                intent.putExtra("exerciseQuestionsBean", exerciseQuestionsBean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });

        /**
         * 问题列表的子项的点击事件
         */
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good://点赞
                        // A like sends the question id and its author's user id; saveusergoodnum
                        // then reloads the list in the current mode.
                        mPresenter.saveusergoodnum(exerciseQuestionsBean.getResults().get(position).getQid(), exerciseQuestionsBean.getResults().get(position).getUserId());
                        break;
                    case R.id.iv_qpic1:
                        // A preview opens only when that picture slot holds a file name; taps on
                        // empty slots are ignored.
                        if (!StringUtils.isEmpty(exerciseQuestionsBean.getResults().get(position).getQpic1())) {
                            showPopupWindow(exerciseQuestionsBean.getResults().get(position).getQpic1());
                        }
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(exerciseQuestionsBean.getResults().get(position).getQpic2())) {
                            showPopupWindow(exerciseQuestionsBean.getResults().get(position).getQpic2());
                        }
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(exerciseQuestionsBean.getResults().get(position).getQpic3())) {
                            showPopupWindow(exerciseQuestionsBean.getResults().get(position).getQpic3());
                        }
                        break;
                }
            }
        });
    }

    /**
     * PPT问题列表
     */
    @Override
    public void getcoursequestions(PptQuestionsBean pptQuestionsBean) {
        mSmartRefreshLayout.finishRefresh();
        // Sets the footer to its end text, which also turns off the footer's switch to course
        // mode.
        mTvLookAllAnswer.setText("我也是有底线的");
        mExerciseQuestionsList.clear();
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ChapterExerciseAnswerDetailsActivity.class);
                // For PPT questions the details screen gets the bean under the extra name
                // pptQuestionsBean instead.
                intent.putExtra("pptQuestionsBean", pptQuestionsBean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });

        /**
         * 问题列表的子项的点击事件
         */
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good://点赞
                        // The like works the same way as in exercise mode, using ids from this PPT
                        // response.
                        mPresenter.saveusergoodnum(pptQuestionsBean.getResults().get(position).getQid(), pptQuestionsBean.getResults().get(position).getUserId());
                        break;
                    case R.id.iv_qpic1:
                        // A preview opens only when that picture slot holds a file name; taps on
                        // empty slots are ignored.
                        if (!StringUtils.isEmpty(pptQuestionsBean.getResults().get(position).getQpic1())) {
                            showPopupWindow(pptQuestionsBean.getResults().get(position).getQpic1());
                        }
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(pptQuestionsBean.getResults().get(position).getQpic2())) {
                            showPopupWindow(pptQuestionsBean.getResults().get(position).getQpic2());
                        }
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(pptQuestionsBean.getResults().get(position).getQpic3())) {
                            showPopupWindow(pptQuestionsBean.getResults().get(position).getQpic3());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 点赞
     */
    @Override
    public void saveusergoodnum(BaseBean baseBean) {
        // The like response body is not read; a successful like just triggers a reload in the
        // current mode.
        switch (mType) {
            case "0":
                mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mChapterExerciseBean.getExerId() + "", "0");
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }
    }

    /**
     * 获取视频讲解信息
     */
    @Override
    public void getpptfilepath(PPTFilePathBean pPTFilePathBean) {
        // A missing results object and an empty video id end in the same toast; only a non-empty
        // id opens the player.
        if (pPTFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }

        if (StringUtils.isEmpty(pPTFilePathBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(ChapterExerciseAnswerActivity.this, PlayVideoPolyvActivity.class);
            // The player receives playType "exercise" and the results object under the extra name
            // PPTFilePathBean.
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", pPTFilePathBean.getResults());
            startActivity(intent);
        }
    }

    /*****************不要的东西***********/
    @Override
    public void delmyquestion(BaseBean baseBean) {

    }

    /**
     * Required by the View contract; this screen ignores these results.
     */
    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {

    }

    @Override
    public void delmycomment(BaseBean baseBean) {

    }


    @Override
    public void saveusercomment(BaseBean baseBean) {

    }
}
