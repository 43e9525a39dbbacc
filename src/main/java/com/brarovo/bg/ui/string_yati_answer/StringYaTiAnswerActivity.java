/*
 * Shows the question list for one exercise, which arrives as a serialized
 * StringYaTiBean.ResultsBean in the launching intent, and can switch to every question of the
 * course whose id is kept in shared preferences. The activity sends requests to
 * StringYaTiAnswerPresenter and gets results back through the StringYaTiAnswerContract.View
 * callbacks. The exercise callback replaces the adapter rows, and both list callbacks register row
 * click listeners bound to the response they received. The string mType records which list is
 * current, and pull-to-refresh, onRestart and the reply to a like all re-fetch by it. Row images
 * open in a full-screen PopupWindow, and the publish button passes the same exercise bean on to
 * StringYaTiPublishActivity.
 */
package com.brarovo.bg.ui.string_yati_answer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.StringYaTiBean;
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

public class StringYaTiAnswerActivity extends BaseActivity<StringYaTiAnswerContract.Presenter> implements StringYaTiAnswerContract.View {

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
    private List<ExerciseQuestionsBean.ResultsBean> mExerciseQuestionsList = new ArrayList<>();
    /**
     * Null when the intent had no "stringYaTiBean" extra; the initial load, refresh and publish
     * all check for that before using it.
     */
    private StringYaTiBean.ResultsBean mStringYaTiBean;
    /**
     * Label in the inflated footer; its text both decides whether a click switches lists and is
     * replaced once course questions arrive.
     */
    private TextView mTvLookAllAnswer;
    /**
     * "0" means questions of the passed exercise and "1" means questions of the whole course; any
     * other value makes the reload switches do nothing.
     */
    private String mType = "0";
    /**
     * Glide options for the avatar, built in initView before the first load.
     */
    private RequestOptions mOptions;

    @Override
    protected StringYaTiAnswerContract.Presenter initPresenter() {
        return new StringYaTiAnswerPresenter(this);
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("答疑");
        mStringYaTiBean = (StringYaTiBean.ResultsBean) getIntent().getSerializableExtra("stringYaTiBean");
        if (mStringYaTiBean != null) {
            // Initial load in exercise mode with rowNum "0"; without the bean nothing is requested
            // and the adapter shows its empty view.
            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mStringYaTiBean.getExerId(), "0");
        }
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mStringYaTiBean != null) {
                    // Runs only when the exercise bean is present, even in mode "1", which uses
                    // the stored courseId and ignores the exercise.
                    switch (mType) {
                        case "0":
                            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mStringYaTiBean.getExerId() + "", "0");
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is no paging here, so load-more just ends its indicator after 800 ms
                // without requesting anything.
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });
        initRecyclerView();
        // The stored userSex only picks the error placeholder: the exact compared value gives the
        // boy icon and any other value gives the girl icon.
        if (SPStaticUtils.getString("userSex").equals("男"))
            mOptions = new RequestOptions().error(R.drawable.icon_boy).diskCacheStrategy(DiskCacheStrategy.NONE);
        else
            mOptions = new RequestOptions().error(R.drawable.icon_girl).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(mOptions).into(mCivHead);

    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive later through setNewData in
        // getexerquestions.
        mChapterExerciseAnswerAdapter = new ChapterExerciseAnswerAdapter(R.layout.item_chapter_exercise_answer, null);
        mRecyclerView.setAdapter(mChapterExerciseAnswerAdapter);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Both layouts are inflated with a null root, so their own root layout params are not
        // applied from a parent.
        View view = inflater.inflate(R.layout.item_empty_view, null);
        View footerView = inflater.inflate(R.layout.item_course_footer, null);
        mTvLookAllAnswer = footerView.findViewById(R.id.tv_look_all_answer);
        mTvLookAllAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check compares against the footer's first label, so the switch works only
                // once, because getcoursequestions changes that text.
                if (mTvLookAllAnswer.getText().equals("查看全部答疑")) {
                    //获取课程下的习题答疑
                    mType = "1";
                    mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                }
            }
        });
        // The empty view shows whenever the adapter holds no rows, including before the first
        // response.
        mChapterExerciseAnswerAdapter.setEmptyView(view);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the current list each time the activity comes back after being stopped, for
        // example after the publish or details screens it starts, so their changes show up.
        switch (mType) {
            case "0":
                if (mStringYaTiBean != null)
                    mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mStringYaTiBean.getExerId() + "", "0");
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise_answer;
    }


    @OnClick({R.id.iv_back, R.id.ll_go_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_go_publish:
                // With isTeacher equal to 1 the click does nothing; for anyone else the publish
                // screen opens only if an exercise bean was received.
                if (SPStaticUtils.getInt("isTeacher") == 1) {
                    //老师不能发布答疑

                } else {
                    if (mStringYaTiBean != null) {
                        Intent intent = new Intent(this, StringYaTiPublishActivity.class);
                        intent.putExtra("stringYaTiBean", mStringYaTiBean);
                        startActivity(intent);
                    }
                }


                break;
        }
    }


    /**
     * A single PopupWindow is reused across previews, but its content view is inflated again for
     * each picture.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;

    private void showPopupWindow(String picName) {
        // This must be set before initPopupWindow runs, since that method looks up the image view
        // inside it.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }

        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable with outside touches off, so taps outside do not close it; the back key or a
        // tap on the image does.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        // Alpha 00 makes the background fully transparent while still giving the window a
        // background drawable.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        // The window is shown first and its image is loaded into it afterwards.
        initPopupWindow(picName);
    }

    private void initPopupWindow(String picName) {
        ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);

        // The picture name from the row is appended to a fixed upload path to form the full image
        // URL.
        String imgUrl = "http://images.example/Upload/APPIMG/" + picName;
        Glide.with(this).load(imgUrl).into(ivImg);

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }


    @Override
    public void getexerquestions(final ExerciseQuestionsBean bean) {
        // The refresh indicator is finished before the rows change, so it stops whether the reply
        // came from a pull, a restart or a like.
        mSmartRefreshLayout.finishRefresh();
        mChapterExerciseAnswerAdapter.setNewData(bean.getResults());
        // The listeners capture this response's bean, so a clicked position indexes the list just
        // delivered, and each new response replaces the previous listeners.
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StringYaTiAnswerDetailsActivity.class);
                intent.putExtra("exerciseQuestionsBean", bean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        // Sends the row's question id and the userId stored on that row, not the
                        // signed-in user's id; the reply then reloads the list in saveusergoodnum.
                        mPresenter.saveusergoodnum(bean.getResults().get(position).getQid(), bean.getResults().get(position).getUserId());
                        break;
                    // Empty picture names are skipped, so tapping a blank image slot opens no
                    // preview.
                    case R.id.iv_qpic1:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1()))
                            showPopupWindow(bean.getResults().get(position).getQpic1());
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2()))
                            showPopupWindow(bean.getResults().get(position).getQpic2());
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3()))
                            showPopupWindow(bean.getResults().get(position).getQpic3());
                        break;
                }
            }
        });
    }

    /**
     * This screen ignores the replies to detail, comment and delete requests.
     */
    @Override
    public void getquestiondetail(QuestionDetailBean bean) {

    }

    @Override
    public void saveusercomment(BaseBean bean) {

    }

    @Override
    public void saveusergoodnum(BaseBean bean) {
        // Refreshes the list after a like so updated counts appear; mode "0" reads exerId here
        // without the null check used elsewhere.
        switch (mType) {
            case "0":
                mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mStringYaTiBean.getExerId() + "", "0");
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }

    }

    @Override
    public void delmyquestion(BaseBean bean) {

    }

    @Override
    public void delmycomment(BaseBean bean) {

    }


    @Override
    public void getcoursequestions(final PptQuestionsBean bean) {
        mSmartRefreshLayout.finishRefresh();
        // After this text change the footer click handler no longer matches its label, so the
        // course list is requested only once.
        mTvLookAllAnswer.setText("我也是有底线的");
        mExerciseQuestionsList.clear();
        // The details screen gets the row under "pptQuestionsBean" here, while the exercise list
        // passes it under "exerciseQuestionsBean".
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, StringYaTiAnswerDetailsActivity.class);
                intent.putExtra("pptQuestionsBean", bean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        mPresenter.saveusergoodnum(bean.getResults().get(position).getQid(), bean.getResults().get(position).getUserId());
                        break;
                    case R.id.iv_qpic1:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1()))
                            showPopupWindow(bean.getResults().get(position).getQpic1());
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2()))
                            showPopupWindow(bean.getResults().get(position).getQpic2());
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3()))
                            showPopupWindow(bean.getResults().get(position).getQpic3());
                        break;
                }
            }
        });
    }

    @Override
    public void getpptfilepath(PPTFilePathBean bean) {
        // A missing results object and an empty video id lead to the same short toast, and the
        // player opens only when both are present.
        if (bean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(bean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            // The "exercise" playType and the whole results object are handed to
            // PlayVideoPolyvActivity.
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", bean.getResults());
            startActivity(intent);
        }
    }
}
