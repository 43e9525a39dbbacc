/*
 * Shows one question passed in the launching Intent as a serialized ExerciseQuestionsBean, with
 * its author, like count, pictures and a list of replies, and lets the user reply, like, delete
 * and open the question's source. initView fills the header from the bean and asks the presenter
 * for the replies. Each presenter result arrives in a callback of the same name, and most of those
 * callbacks reload the reply list with the same getquestiondetail request. The mType field is
 * shared between the like requests and the saveusergoodnum callback, so it must be set before each
 * like request to choose how the answer is applied.
 */
package com.brarovo.bg.ui.string_yati_answer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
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
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.CourseAnswerDetailsAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.title_details.TitleDetailsActivity;
import com.brarovo.bg.util.BaseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StringYaTiAnswerDetailsActivity extends BaseActivity<StringYaTiAnswerContract.Presenter> implements StringYaTiAnswerContract.View{


    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.civ_quser_pic)
    CircleImageView mCivQuserPic;
    @BindView(R.id.tv_quser_name)
    TextView mTvQuserName;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_qtime_diff)
    TextView mTvQtimeDiff;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.iv_qpic1)
    ImageView mIvQpic1;
    @BindView(R.id.iv_qpic2)
    ImageView mIvQpic2;
    @BindView(R.id.iv_qpic3)
    ImageView mIvQpic3;
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * The question on screen, read from the "exerciseQuestionsBean" extra; its ids feed every
     * presenter request, and its goodNum is changed locally after question likes.
     */
    private ExerciseQuestionsBean.ResultsBean mExerciseQuestionsBean;
    /**
     * Glide options picked from the author's sex and reused for the avatar and all three question
     * pictures, so a failed picture also shows the boy or girl placeholder; disk caching is off.
     */
    private RequestOptions options;
    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;
    // "0": like on the question itself, "1": like on a comment
    private String mType = "0";
    /**
     * The popup object is created once and reused, while its content view is inflated again for
     * each preview.
     */
    public View mPopupWindowView;
    public PopupWindow mPopupWindow;

    @Override
    protected StringYaTiAnswerContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // callback methods below.
        return new StringYaTiAnswerPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(StringYaTiAnswerDetailsActivity.this,
                getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");
        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setImageResource(R.drawable.icon_answer_delete);
        // getSerializableExtra returns null when the starting activity did not put this extra.
        mExerciseQuestionsBean = (ExerciseQuestionsBean.ResultsBean) getIntent().getSerializableExtra("exerciseQuestionsBean");
        // The delete icon shown just above stays visible only when the question's userId equals
        // the userId saved in shared preferences.
        if (!mExerciseQuestionsBean.getUserId().equals(SPStaticUtils.getString("userId"))) {
            mIvSubtitle.setVisibility(View.GONE);
        }
        if (mExerciseQuestionsBean != null) {
            mTvQuserName.setText(mExerciseQuestionsBean.getQuserName());
            mTvCommentCount.setText(mExerciseQuestionsBean.getCommentCount() + "");
            mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
            mTvTitle.setText(mExerciseQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mExerciseQuestionsBean.getQtimeDiff());
            // Underlined so the source position reads as a link; clicking it is handled in
            // onViewClicked.
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTvFromPosition.getPaint().setAntiAlias(true);
            // fromPosition holds HTML markup, so it is rendered through Html.fromHtml rather than
            // set as plain text.
            mTvFromPosition.setText(Html.fromHtml(mExerciseQuestionsBean.getFromPosition()));
            // The like icon starts highlighted when guserId equals userId and plain otherwise;
            // saveusergoodnum swaps it after each question like.
            if (mExerciseQuestionsBean.getGuserId().equals(mExerciseQuestionsBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }
            // Only the exact value "男" picks the boy placeholder; every other value, including an
            // empty one, gets the girl placeholder.
            if (mExerciseQuestionsBean.getSex().equals("男")) {
                options = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                options = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // Image fields hold file names that are appended to a fixed upload base URL; the
            // pictures and the preview popup use the same base.
            Glide.with(this)
                    .load("http://ppt.course-host.example/Upload/APPIMG/" + mExerciseQuestionsBean.getUserPic())
                    .apply(options)
                    .into(mCivQuserPic);
            // The picture row is hidden only when all three names are empty; otherwise each
            // non-empty picture is made visible and loaded, and views for empty names keep the
            // visibility set in the layout.
            if (StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1()) &&
                    StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2()) &&
                    StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.course-host.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic1())
                            .apply(options)
                            .into(mIvQpic1);
                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.course-host.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic2())
                            .apply(options)
                            .into(mIvQpic2);

                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.course-host.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic3())
                            .apply(options)
                            .into(mIvQpic3);

                }
            }
            // The third argument is "0" in every getquestiondetail request on this screen; the
            // reply list arrives in getquestiondetail(QuestionDetailBean).
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");

        }

        // The adapter is created after the first reply request is sent, and the getquestiondetail
        // callback fills that adapter, so it must exist by the time the response arrives.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(StringYaTiAnswerDetailsActivity.this));

        // The adapter starts with no data; setNewData in getquestiondetail supplies the rows.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);

        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);

    }


    /**
     * The contract's course and exercise question callbacks are not used by this screen and do
     * nothing.
     */
    @Override
    public void getcoursequestions(PptQuestionsBean pptQuestionsBean) {

    }

    @Override
    public void getexerquestions(ExerciseQuestionsBean bean) {

    }

    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {

        // Only results with a non-empty commentTitle become rows; for example 5 results with 2
        // empty titles give 3 rows, and click positions index this filtered list, which matches
        // the adapter data.
        List<QuestionDetailBean.ResultsBean> resultsBeanList = new ArrayList<>();

        for (int i = 0; i < questionDetailBean.getResults().size(); i++) {
            if (!StringUtils.isEmpty(questionDetailBean.getResults().get(i).getCommentTitle())) {
                resultsBeanList.add(questionDetailBean.getResults().get(i));
            }
        }

        // setNewData replaces the whole list, so every reload redraws all replies.
        mCourseAnswerDetailsAdapter.setNewData(resultsBeanList);

        // The listener is set again on each reload, and the new one captures the list built in
        // this call, so positions stay aligned with the rows just shown.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.ll_answer_good:

                        // "1" tells saveusergoodnum to reload the reply list instead of changing
                        // the header counter.
                        mType = "1";

                        // A reply like sends that reply's commentId and userId, while a question
                        // like sends the qid.
                        mPresenter.saveusergoodnum(resultsBeanList.get(position).getCommentId(),
                                resultsBeanList.get(position).getUserId());

                        break;
                    case R.id.tv_answer_delete:

                        // Deletion is sent only from the confirm dialog's button, which also
                        // closes the dialog; closing it any other way sends nothing.
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BaseUtils.dismissDialog();

                                if (mExerciseQuestionsBean != null) {
                                    // The request pairs the reply's commentId with the question
                                    // bean's userId, not the reply's userId.
                                    mPresenter.delmycomment(resultsBeanList.get(position).getCommentId(), mExerciseQuestionsBean.getUserId());
                                }
                            }
                        });

                        break;
                }
            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_answer_details;
    }


    /**
     * One handler serves all header and input clicks and dispatches by view id.
     */
    @OnClick({R.id.btn_post, R.id.iv_subtitle, R.id.ll_answer_good,
            R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.iv_back, R.id.tv_from_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_post:

                // Empty or whitespace-only input is rejected with a toast; the text sent below is
                // the untrimmed input, URL-encoded by BaseUtils.urlEncode.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }

                if (mExerciseQuestionsBean != null) {
                    // The reply is tied to the question through its ids; three arguments are the
                    // literal string "null" and the last is the string "false".
                    mPresenter.saveusercomment(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId(),
                            mExerciseQuestionsBean.getUmcId(), mExerciseQuestionsBean.getCommentId(), mExerciseQuestionsBean.getQuserName(),
                            mExerciseQuestionsBean.getFromPosition(), "null", "null", "null",
                            BaseUtils.urlEncode(mEtContent.getText().toString()),
                            "false");
                }
                break;
            case R.id.iv_subtitle:
                // Like reply deletion, this request is sent only after confirmation; on success
                // delmyquestion closes the screen.
                BaseUtils.showDialog("您是否要删除这条问题？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseUtils.dismissDialog();
                        if (mExerciseQuestionsBean != null) {
                            mPresenter.delmyquestion(mExerciseQuestionsBean.getQid());

                        }
                    }
                });

                break;
            case R.id.ll_answer_good:
                if (mExerciseQuestionsBean != null) {
                    // "0" makes saveusergoodnum update the header icon and count in place instead
                    // of reloading.
                    mType = "0";
                    mPresenter.saveusergoodnum(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId());
                }
                break;
            // A preview opens only for a picture whose name is non-empty.
            case R.id.iv_qpic1:
                if (mExerciseQuestionsBean != null) {
                    if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())) {
                        showPopupWindow(mExerciseQuestionsBean.getQpic1());
                    }
                }
                break;
            case R.id.iv_qpic2:
                if (mExerciseQuestionsBean != null) {
                    if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())) {
                        showPopupWindow(mExerciseQuestionsBean.getQpic2());
                    }
                }
                break;
            case R.id.iv_qpic3:
                if (mExerciseQuestionsBean != null) {
                    if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                        showPopupWindow(mExerciseQuestionsBean.getQpic3());
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_from_position:
                // A pptId of "0" opens TitleDetailsActivity with the exercise id, pptId and qid;
                // any other pptId asks the presenter for the file path, which is handled in
                // getpptfilepath.
                if (mExerciseQuestionsBean.getPptId().equals("0")) {
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId",mExerciseQuestionsBean.getExerId());
                    intent.putExtra("pptId",mExerciseQuestionsBean.getPptId());
                    intent.putExtra("qid",mExerciseQuestionsBean.getQid());
                    startActivity(intent);
                } else {
                    mPresenter.getpptfilepath(mExerciseQuestionsBean.getPptId());
                }
                break;
        }
    }

    private void showPopupWindow(String icon) {
        // Inflated anew on each call, so initPopupWindow loads into a fresh image view.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();

        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen and ignores outside touches; tapping the image closes it, and
        // being focusable with a background drawable lets the back key close it too.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        // Must run after the inflate above, since it looks up iv_img in the view from this call.
        initPopupWindow(icon);
    }

    private void initPopupWindow(String icon) {
        ImageView imgView = mPopupWindowView.findViewById(R.id.iv_img);

        // Loaded without the avatar options, so there is no error placeholder and Glide's default
        // caching applies.
        Glide.with(StringYaTiAnswerDetailsActivity.this)
                .load("http://ppt.course-host.example/Upload/APPIMG/" + icon)
                .into(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

    }

    @Override
    public void saveusercomment(BaseBean baseBean) {

        // After a successful post the keyboard is hidden, the input cleared and the list reloaded
        // so the new reply appears.
        KeyboardUtils.hideSoftInput(mEtContent);

        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mExerciseQuestionsBean != null) {
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }

    }

    @Override
    public void saveusergoodnum(BaseBean baseBean) {

        // Branches on the mType set by the request that produced this answer. For "0", a result of
        // "0" makes the icon plain and lowers the local count by one, and any other result
        // highlights it and raises it by one; for example a count of 4 with result "0" shows 3.
        // For "1", the list is reloaded so reply counts come from the server. Other values do
        // nothing.
        switch (mType) {
            case "0":
                if (baseBean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum()-1);
                    mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum()+"");
                }else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum()+1);
                    mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum()+"");
                }
                break;
            case "1":
                if (mExerciseQuestionsBean != null) {
                    mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void delmyquestion(BaseBean baseBean) {
        ToastUtils.showShort("删除提问成功");
        // The question no longer exists, so the screen closes.
        finish();
    }

    @Override
    public void delmycomment(BaseBean baseBean) {
        ToastUtils.showShort("删除回复成功");
        if (mExerciseQuestionsBean != null) {
            // Reloaded so the deleted reply disappears from the list.
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {
        // A missing result or an empty pvideoID both show the no-video toast; otherwise the result
        // object goes to PlayVideoPolyvActivity under "PPTFilePathBean" with playType "exercise".
        if (pptFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType","exercise");
            intent.putExtra("PPTFilePathBean",pptFilePathBean.getResults());
            startActivity(intent);
        }
    }
}
