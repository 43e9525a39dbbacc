/*
 * Shows the question-and-answer posts for one mock-test result, which arrives as a serializable
 * intent extra, by asking the presenter for posts tied to that exercise and rendering each
 * response through the adapter. The mType field is the shared mode switch: it starts in exercise
 * mode, moves to course mode when the footer link is tapped, and every reload path
 * (pull-to-refresh, onRestart, after a like) reads it to choose which presenter call to repeat.
 * Each response callback rebinds the adapter's row and child click listeners to that response's
 * list, so taps open the detail screen, send a like, or preview an attached picture in a
 * full-screen popup.
 */
package com.brarovo.bg.ui.mock_test_answer;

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
import com.brarovo.bg.model.MockTestResultBean;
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

public class MockTestAnswerActivity extends BaseActivity<MockTestAnswerContract.Presenter> implements MockTestAnswerContract.View {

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
    /**
     * Built once in initView; only the error drawable differs, chosen from the stored user sex.
     */
    private RequestOptions mOptions;
    private ChapterExerciseAnswerAdapter mChapterExerciseAnswerAdapter;
    private TextView mTvLookAllAnswer;
    private List<ExerciseQuestionsBean.ResultsBean> mExerciseQuestionsList = new ArrayList<>();
    private String mType = "0";//0按练习获取，1按课程获取
    /**
     * One PopupWindow is created lazily and reused for every picture preview, while its content
     * view is re-inflated on each show.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;
    /**
     * Null when the intent lacks the extra; then the first load, pull-to-refresh in either mode
     * and the publish button all skip their work.
     */
    private MockTestResultBean.ResultsBean mMockTestResultBean;

    @Override
    protected MockTestAnswerContract.Presenter initPresenter() {
        return new MockTestAnswerPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_chapter_exercise_answer;
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("答疑");
        // Read under the same key that onViewClicked later uses to forward this bean to the
        // publish screen.
        mMockTestResultBean = (MockTestResultBean.ResultsBean) getIntent().getSerializableExtra("mockTestResultBean");
        if (mMockTestResultBean != null) {
            // The user ID comes from shared preferences and rowNum is always "0", so only the
            // first page is ever requested.
            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mMockTestResultBean.getExerId(), "0");
        }
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mMockTestResultBean != null) {
                    switch (mType) {
                        case "0":
                            mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mMockTestResultBean.getExerId() + "", "0");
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
                // Fetches nothing and only ends the load-more indicator after an 800 ms delay,
                // because every request asks for row "0".
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });
        initRecyclerView();
        // Any stored value other than the exact match, including an unset one, picks the girl
        // icon.
        if (SPStaticUtils.getString("userSex").equals("男")) {
            mOptions = new RequestOptions().error(R.drawable.icon_boy).diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            mOptions = new RequestOptions().error(R.drawable.icon_girl).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // DiskCacheStrategy.NONE keeps the avatar off the disk cache, so a changed image at the
        // same URL is fetched again.
        Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(mOptions).into(mCivHead);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the rows come from setNewData in getexerquestions.
        mChapterExerciseAnswerAdapter = new ChapterExerciseAnswerAdapter(R.layout.item_chapter_exercise_answer, null);
        mRecyclerView.setAdapter(mChapterExerciseAnswerAdapter);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View mEmptyView = layoutInflater.inflate(R.layout.item_empty_view, null);
        View footerView = layoutInflater.inflate(R.layout.item_course_footer, null);
        mTvLookAllAnswer = footerView.findViewById(R.id.tv_look_all_answer);
        mTvLookAllAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label check makes the switch to course mode happen once: getcoursequestions
                // replaces this label, after which further taps do nothing.
                if (mTvLookAllAnswer.getText().equals("查看全部答疑")) {
                    mType = "1";
                    mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                }
            }
        });
        // The adapter shows this view whenever its data list is empty.
        mChapterExerciseAnswerAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list in the current mode whenever the activity comes back to the foreground,
        // for example after returning from the publish or detail screen.
        switch (mType) {
            case "0":
                if (mMockTestResultBean != null) {
                    mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mMockTestResultBean.getExerId() + "", "0");
                }
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_go_publish})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_go_publish:
                // getInt returns a number, so any value other than 1 lets the user open the
                // publish screen.
                if (SPStaticUtils.getInt("isTeacher") != 1){//老师不能发布
                    if (mMockTestResultBean != null) {
                        Intent intent = new Intent(this, MockTestPublishActivity.class);
                        intent.putExtra("mockTestResultBean", mMockTestResultBean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    private void showPopupWindow(String path) {
        // Inflated before initPopupWindow runs, because that method looks up the image view inside
        // this exact view.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable with outside touches disabled means taps outside do not close the popup; only
        // tapping the image in initPopupWindow dismisses it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        initPopupWindow(path);
    }

    private void initPopupWindow(String path) {
        ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);
        // The stored picture path is appended to a fixed base URL, and the image loads only after
        // the popup is already on screen.
        Glide.with(this).load("http://ppt.app.example/Upload/APPIMG/" + path).into(ivImg);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getexerquestions(ExerciseQuestionsBean exerciseQuestionsBean) {
        mSmartRefreshLayout.finishRefresh();
        // setNewData swaps the adapter's rows for this response's results list, the same list the
        // listeners below index by position.
        mChapterExerciseAnswerAdapter.setNewData(exerciseQuestionsBean.getResults());
        // Listeners are set again on every response so they capture the newest bean; a tapped
        // position maps straight onto its results list.
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MockTestAnswerDetailsActivity.class);
                intent.putExtra("exerciseQuestionsBean", exerciseQuestionsBean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        // Sends the post's qid together with the author's userId stored on the
                        // item; the reply comes back through saveusergoodnum, which reloads the
                        // list.
                        mPresenter.saveusergoodnum(exerciseQuestionsBean.getResults().get(position).getQid(), exerciseQuestionsBean.getResults().get(position).getUserId());
                        break;
                    case R.id.iv_qpic1:
                        // Picture slots with an empty path do not open the popup.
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

    @Override
    public void saveusergoodnum(BaseBean baseBean) {
        // Repeats the fetch for the current mode so like counts refresh; for example, a like in
        // course mode leads here and calls getcoursequestions again.
        switch (mType) {
            case "0":
                mPresenter.getexerquestions(SPStaticUtils.getString("userId"), mMockTestResultBean.getExerId() + "", "0");
                break;
            case "1":
                mPresenter.getcoursequestions(SPStaticUtils.getString("userId"), SPStaticUtils.getString("courseId"), "0");
                break;
        }
    }

    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {

    }

    @Override
    public void saveusercomment(BaseBean baseBean) {

    }

    @Override
    public void delmycomment(BaseBean baseBean) {

    }

    @Override
    public void delmyquestion(BaseBean baseBean) {

    }

    @Override
    public void getpptfilepath(PPTFilePathBean pPTFilePathBean) {
        // Either a null result or an empty video ID shows the same toast; only a non-empty ID
        // opens the video player.
        if (pPTFilePathBean.getResults() == null){
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(pPTFilePathBean.getResults().getPvideoID())){
            ToastUtils.showShort("没有对应的视频课件");
        }else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            // The player receives the string "exercise" as its play type along with the result
            // bean.
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", pPTFilePathBean.getResults());
            startActivity(intent);
        }
    }

    @Override
    public void getcoursequestions(PptQuestionsBean pptQuestionsBean) {
        // Ends the refresh spinner and replaces the footer label, which makes the footer link's
        // check fail from then on.
        mSmartRefreshLayout.finishRefresh();
        mTvLookAllAnswer.setText("我也是有底线的");
        mExerciseQuestionsList.clear();
        // These listeners index pptQuestionsBean's results by adapter position, so a tap reads
        // from this course-mode response.
        mChapterExerciseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MockTestAnswerDetailsActivity.class);
                intent.putExtra("pptQuestionsBean", pptQuestionsBean.getResults().get(position));
                mContext.startActivity(intent);
            }
        });
        mChapterExerciseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        mPresenter.saveusergoodnum(pptQuestionsBean.getResults().get(position).getQid(), pptQuestionsBean.getResults().get(position).getUserId());
                        break;
                    case R.id.iv_qpic1:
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
}
