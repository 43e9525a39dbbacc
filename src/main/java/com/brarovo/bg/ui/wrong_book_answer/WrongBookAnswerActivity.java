/*
 * Shows the questions and answers for one wrong-book entry and lets the user switch to the
 * questions for the whole course. Users can also like answers, preview question pictures, and open
 * the publish or details screens. initView reads the entry from the intent extra "wrongBookBean"
 * and asks the presenter for that exercise's questions. The presenter replies through the View
 * callbacks, which refill the adapter and rebind its click listeners to the latest response. mType
 * records which list is active, and refresh, onRestart and a like reply all reload that list; user
 * id, course id, sex, avatar and teacher flag come from SPStaticUtils preferences.
 */
package com.brarovo.bg.ui.wrong_book_answer;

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
import com.brarovo.bg.model.ExerciseQuestionsBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.WrongBookBean;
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

public class WrongBookAnswerActivity extends BaseActivity<WrongBookAnswerContract.Presenter> implements WrongBookAnswerContract.View {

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
     * Glide options chosen in initView from the stored sex, so a failed avatar load falls back to
     * a boy or girl icon.
     */
    private RequestOptions mOptions;

    //图片展示
    public View mPopupWindowView;
    public PopupWindow mPopupWindow;
    /**
     * Set to "1" only by the footer click and never set back to "0" here, so later refreshes,
     * restarts and like replies keep loading course questions.
     */
    private String mType = "0";  // "0"：习题答疑，"1"：全部课程答疑
    private WrongBookBean.ResultsBean mWrongBookBean;
    /**
     * Its text also acts as state: the click handler acts only while it reads "查看全部答疑", and
     * getcoursequestions overwrites it, so later clicks do nothing.
     */
    private TextView mTvLookAllAnswer;

    @Override
    protected WrongBookAnswerContract.Presenter initPresenter() {
        return new WrongBookAnswerPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise_answer;
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("答疑");
        // Without this extra, no exercise questions are requested here and the publish row does
        // nothing.
        mWrongBookBean = (WrongBookBean.ResultsBean) getIntent().getSerializableExtra("wrongBookBean");
        if (mWrongBookBean != null) {
            // The first load starts from rowNum "0", and the result arrives in getexerquestions.
            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mWrongBookBean.getExerId(), "0");
        }

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh is ignored when no bean was passed, even in course mode, because the
                // null check wraps the whole switch.
                if (mWrongBookBean != null) {
                    switch (mType) {
                        case "0":
                            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mWrongBookBean.getExerId() + "", "0");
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: load-more only closes its indicator after an 800 ms delay
                // and requests no data.
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });
        initRecyclerView();
        //头像
        if (SPStaticUtils.getString("userSex").equals("男")) {
            mOptions = new RequestOptions().error(R.drawable.icon_boy).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            mOptions = new RequestOptions().error(R.drawable.icon_girl).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(mOptions).into(mCivHead);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with null data; rows arrive later through setNewData, and the empty view set
        // below shows until then.
        mChapterExerciseAnswerAdapter = new ChapterExerciseAnswerAdapter(R.layout.item_chapter_exercise_answer, null);
        mRecyclerView.setAdapter(mChapterExerciseAnswerAdapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        View emptyView = inflater.inflate(R.layout.item_empty_view, null);
        View footView = inflater.inflate(R.layout.item_course_footer, null);
        mTvLookAllAnswer = footView.findViewById(R.id.tv_look_all_answer);
        mTvLookAllAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvLookAllAnswer.getText().equals("查看全部答疑")) {
                    mType = "1";
                    mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                }
            }
        });
        mChapterExerciseAnswerAdapter.setEmptyView(emptyView);
    }

    /**
     * Reloads the current list when returning, for example from the publish or details screen. It
     * uses the bean's exer id directly, so mType "0" reloads nothing without mWrongBookBean.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        switch (mType) {
            case "0":
                if (mWrongBookBean != null) {
                    mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mWrongBookBean.getExerId() + "", "0");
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
            case R.id.ll_go_publish:
                // Publishing is offered only when isTeacher is not 1 and a bean was passed; the
                // bean is forwarded under the same extra key.
                if (SPStaticUtils.getInt("isTeacher") != 1 && mWrongBookBean != null) {
                    Intent intent = new Intent(WrongBookAnswerActivity.this, WrongBookPublishActivity.class);
                    intent.putExtra("wrongBookBean", mWrongBookBean);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Shows a tapped question picture in a popup sized MATCH_PARENT in both directions, focusable,
     * with a fully transparent background drawable; the image is loaded only after the popup is
     * shown.
     */
    private void showPopupWindow(String img) {

        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        initPopupWindow(img);
    }

    /**
     * Loads the picture by appending its file name to a fixed upload path, and tapping the picture
     * closes the preview.
     */
    private void initPopupWindow(String img) {
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_img);

        Glide.with(this).load("http://ppt.example/Upload/APPIMG/" + img).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Receives the exercise question list, closes the refresh, and replaces the adapter data. It
     * rebinds both listeners so positions index into this response's results; a row tap opens the
     * details screen with that question under "exerciseQuestionsBean".
     */
    @Override
    public void getexerquestions(ExerciseQuestionsBean bean) {
        mSmartRefreshLayout.finishRefresh();
        mChapterExerciseAnswerAdapter.setNewData(bean.getResults());
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, WrongBookAnswerDetailsActivity.class);
                intent.putExtra("exerciseQuestionsBean", bean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A like sends the question id and its poster's user id, and the reply in
                    // saveusergoodnum reloads the list.
                    case R.id.ll_answer_good:
                        mPresenter.saveusergoodnum(bean.getResults().get(position).getQid(), bean.getResults().get(position).getUserId());
                        break;
                    // Each picture slot opens the preview only when its file name is non-empty, so
                    // tapping an empty slot does nothing.
                    case R.id.iv_qpic1:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1())) {
                            showPopupWindow(bean.getResults().get(position).getQpic1());
                        }
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2())) {
                            showPopupWindow(bean.getResults().get(position).getQpic2());
                        }
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3())) {
                            showPopupWindow(bean.getResults().get(position).getQpic3());
                        }
                        break;
                }
            }
        });
    }

    /**
     * A like reply reloads whichever list mType names, again starting from rowNum "0".
     */
    @Override
    public void saveusergoodnum(BaseBean bean) {
        switch (mType) {
            case "0":
                mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mWrongBookBean.getExerId() + "", "0");
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }
    }

    @Override
    public void saveusercomment(BaseBean bean) {

    }

    @Override
    public void delmyquestion(BaseBean bean) {

    }

    /**
     * Receives the course question list, closes the refresh, replaces the footer text and clears
     * the local list. It rebinds both listeners so positions index into this response's results; a
     * row tap passes the item under "pptQuestionsBean" instead.
     */
    @Override
    public void getcoursequestions(PptQuestionsBean bean) {
        mSmartRefreshLayout.finishRefresh();
        mTvLookAllAnswer.setText("我也是有底线的");
        mExerciseQuestionsList.clear();
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, WrongBookAnswerDetailsActivity.class);
                intent.putExtra("pptQuestionsBean", bean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        // As in exercise mode, a like sends the tapped question's id and poster
                        // id, and a picture slot opens only when its file name is non-empty.
                        mPresenter.saveusergoodnum(bean.getResults().get(position).getQid(), bean.getResults().get(position).getUserId());
                        break;
                    case R.id.iv_qpic1:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic1())) {
                            showPopupWindow(bean.getResults().get(position).getQpic1());
                        }
                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic2())) {
                            showPopupWindow(bean.getResults().get(position).getQpic2());
                        }
                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(bean.getResults().get(position).getQpic3())) {
                            showPopupWindow(bean.getResults().get(position).getQpic3());
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getquestiondetail(QuestionDetailBean bean) {

    }

    @Override
    public void delmycomment(BaseBean bean) {

    }

    /**
     * A null result or an empty video id shows the same toast. Otherwise PlayVideoPolyvActivity
     * starts with playType "exercise" and the whole result object.
     */
    @Override
    public void getpptfilepath(PPTFilePathBean bean) {
        if (bean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(bean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", bean.getResults());
            startActivity(intent);
        }
    }
}
