/*
 * Shows the details of one of the user's own questions, which arrives in the launching intent,
 * together with its comment list. From here the user can comment, like, delete the question or a
 * reply, preview attached pictures, and open the exercise or video the question came from. Clicks
 * in onViewClicked and in the adapter's child-click listener call the presenter, and the presenter
 * answers through the View callbacks below; several of those callbacks end by calling
 * getquestiondetail again so the list is reloaded. The field mType is state shared between the
 * like requests and saveusergoodnum: it is set just before a like request so the callback knows
 * whether the question or a comment was liked.
 */
package com.brarovo.bg.ui.my_question;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.MyQuestionBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.CourseAnswerDetailsAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.title_details.TitleDetailsActivity;
import com.brarovo.bg.util.BaseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for MyQuestionContract: it turns user actions into presenter calls and
 * renders the results the presenter returns through the overridden callbacks.
 */
public class MyQuestionDetailsActivity extends BaseActivity<MyQuestionContract.Presenter> implements MyQuestionContract.View {

    /**
     * The fields below are filled by ButterKnife from the ids in their annotations, so they are
     * null until binding has run.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    @BindView(R.id.civ_quser_pic)
    CircleImageView mCivQuserPic;
    @BindView(R.id.tv_quser_name)
    TextView mTvQuserName;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_qtime_diff)
    TextView mTvQtimeDiff;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    @BindView(R.id.iv_reply)
    ImageView mIvReply;
    @BindView(R.id.iv_qpic1)
    ImageView mIvQpic1;
    @BindView(R.id.iv_qpic2)
    ImageView mIvQpic2;
    @BindView(R.id.iv_qpic3)
    ImageView mIvQpic3;
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.iv_question_delete)
    ImageView mIvQuestionDelete;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    /**
     * The question passed in by the launching intent; it is null when the extra is missing, and
     * several handlers check it before use.
     */
    private MyQuestionBean.ResultsBean mMyQuestionBean;
    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;
    /**
     * Glide options chosen in initView from the asker's sex: a fallback image shown when loading
     * fails, with disk caching off; reused for the attached pictures.
     */
    private RequestOptions mOptions;
    /**
     * Marks which like request is pending: "0" for the question itself, "1" for a comment; written
     * before each saveusergoodnum request and read when its result arrives.
     */
    private String mType = "0";
    /**
     * Popup for the full-screen picture preview; the window object is created once and reused,
     * while its content view is reinflated for each preview.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;

    @Override
    protected MyQuestionContract.Presenter initPresenter() {
        return new MyQuestionPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_question_details;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");

        // The key must match the one the launching screen uses, and the bean must be Serializable
        // to travel in the intent.
        mMyQuestionBean = (MyQuestionBean.ResultsBean) getIntent().getSerializableExtra("myQuestionBean");

        if (mMyQuestionBean != null) {

            mTvQuserName.setText(mMyQuestionBean.getQuserName());
            // Concatenating with "" turns the count into a String, so setText(CharSequence) is
            // used rather than setText(int), which would treat the number as a string resource id.
            mTvCommentCount.setText("" + mMyQuestionBean.getCommentCount());
            mTvGoodNum.setText("" + mMyQuestionBean.getGoodNum());
            mTvTitle.setText(mMyQuestionBean.getTitle());
            mTvQtimeDiff.setText(mMyQuestionBean.getQtimeDiff());
            //设置下划线
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //设置是否有抗锯齿
            mTvFromPosition.getPaint().setAntiAlias(true);

            // fromPosition is parsed as HTML, so markup in it is rendered; the same raw string is
            // sent back unchanged when a comment is posted.
            mTvFromPosition.setText(Html.fromHtml(mMyQuestionBean.getFromPosition()));

            // The highlighted drawable is used when guserId equals userId, the plain one
            // otherwise; saveusergoodnum later swaps between the same two drawables.
            if (mMyQuestionBean.getGuserId().equals(mMyQuestionBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }

            if (mMyQuestionBean.isResolved()) {
                mIvReply.setImageResource(R.drawable.icon_my_question_answered);
            } else {
                mIvReply.setImageResource(R.drawable.icon_my_question_unanswered);
            }

            // Any value other than "男" falls into the second branch.
            if (mMyQuestionBean.getSex().equals("男")) {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // Image names from the bean are appended to one fixed upload base path, which is
            // shared by the avatar, the three attachments and the preview.
            Glide.with(this)
                    .load("http://images.example/Upload/APPIMG/" + mMyQuestionBean.getUserPic())
                    .apply(mOptions)
                    .into(mCivQuserPic);

            // The picture row is hidden only when all three names are empty; otherwise only the
            // views with a non-empty name are made visible and loaded, so names "", "a.jpg", ""
            // make only the second picture visible.
            if(StringUtils.isEmpty(mMyQuestionBean.getQpic1()) && StringUtils.isEmpty(mMyQuestionBean.getQpic2()) && StringUtils.isEmpty(mMyQuestionBean.getQpic3())){
                mLlQpic.setVisibility(View.GONE);
            }else{
                mLlQpic.setVisibility(View.VISIBLE);
                if(!StringUtils.isEmpty(mMyQuestionBean.getQpic1())){
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://images.example/Upload/APPIMG/" + mMyQuestionBean.getQpic1())
                            .apply(mOptions)
                            .into(mIvQpic1);
                }
                if(!StringUtils.isEmpty(mMyQuestionBean.getQpic2())){
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://images.example/Upload/APPIMG/" + mMyQuestionBean.getQpic2())
                            .apply(mOptions)
                            .into(mIvQpic2);
                }
                if(!StringUtils.isEmpty(mMyQuestionBean.getQpic3())){
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://images.example/Upload/APPIMG/" + mMyQuestionBean.getQpic3())
                            .apply(mOptions)
                            .into(mIvQpic3);
                }
            }
            // Requests the comment list; the third argument is "0" on every reload in this class.
            mPresenter.getquestiondetail(mMyQuestionBean.getUserId(), mMyQuestionBean.getQid(), "0");
        }


        // Creates the adapter that getquestiondetail fills, and runs even when no question bean
        // was passed.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data, and rows arrive through setNewData; the footer's
        // fixed text fits because every reload replaces the whole list.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.item_course_footer, null);
        TextView textView = view.findViewById(R.id.tv_look_all_answer);
        textView.setText("已加载全部");
        mCourseAnswerDetailsAdapter.setFooterView(view);
    }


    /**
     * One handler serves all the bound clickable views and dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_post, R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.ll_answer_good, R.id.iv_question_delete, R.id.tv_from_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_post:
                // Blank or whitespace-only input shows a toast and sends nothing; the check trims
                // the text, but the untrimmed text is what gets URL-encoded and sent.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }

                if (mMyQuestionBean != null) {
                    // Three arguments are the literal string "null" and the last is "false"; they
                    // are sent exactly as written.
                    mPresenter.saveusercomment(mMyQuestionBean.getQid(), mMyQuestionBean.getUserId(), mMyQuestionBean.getUmcId(), mMyQuestionBean.getCommentId(), mMyQuestionBean.getQuserName(),
                            mMyQuestionBean.getFromPosition(), "null", "null", "null",
                            BaseUtils.urlEncode(mEtContent.getText().toString()), "false");
                }
                break;
            case R.id.iv_qpic1:
                if (mMyQuestionBean != null && !StringUtils.isEmpty(mMyQuestionBean.getQpic1())) {
                    showPopupWindow(mMyQuestionBean.getQpic1());
                }
                break;
            case R.id.iv_qpic2:
                if (mMyQuestionBean != null && !StringUtils.isEmpty(mMyQuestionBean.getQpic2())) {
                    showPopupWindow(mMyQuestionBean.getQpic2());
                }
                break;
            case R.id.iv_qpic3:
                if (mMyQuestionBean != null && !StringUtils.isEmpty(mMyQuestionBean.getQpic3())) {
                    showPopupWindow(mMyQuestionBean.getQpic3());
                }
                break;
            case R.id.iv_question_delete:
                // Deletion starts only from the dialog's confirm listener, and a successful result
                // closes the screen in delmyquestion.
                BaseUtils.showDialog("您是否要删除这条问题？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.dismissDialog();
                        if (mMyQuestionBean != null) {
                            mPresenter.delmyquestion(mMyQuestionBean.getQid());
                        }
                    }
                });

                break;
            case R.id.ll_answer_good:
                if (mMyQuestionBean != null) {
                    // Marks the pending like as the question's, so the result updates the header
                    // count instead of reloading the list.
                    mType = "0";
                    mPresenter.saveusergoodnum(mMyQuestionBean.getQid(), mMyQuestionBean.getUserId());
                }
                break;

            //点击进入该题所在的详情
            case R.id.tv_from_position:

                // A pptId of "0" opens the exercise screen directly with its ids; any other id
                // first asks the presenter for the PPT file path, and getpptfilepath then decides
                // whether playback can start.
                if (mMyQuestionBean.getPptId().equals("0")) {
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId", mMyQuestionBean.getExerId());
                    intent.putExtra("pptId", mMyQuestionBean.getPptId());
                    intent.putExtra("qid", mMyQuestionBean.getQid());
                    startActivity(intent);
                } else {
                    //PPT视频回放的地址
                    mPresenter.getpptfilepath(mMyQuestionBean.getPptId());
                }
                break;
        }
    }

    //显示pop
    private void showPopupWindow(String path) {
        //设置contentView
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        // The popup is created on the first preview and reused afterwards, while the content view
        // set just below is freshly inflated on each call.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        //设置宽高
        mPopupWindow.setWidth(-1);
        mPopupWindow.setHeight(-1);
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置出入时外部是否可点击。
        mPopupWindow.setOutsideTouchable(false);
        //设置背景颜色
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

        // The window is shown before initPopupWindow starts loading, so the picture appears once
        // Glide finishes; with outside touches off, a tap on the image is what closes it.
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        initPopupWindow(path);
    }

    //初始化控件和接口
    private void initPopupWindow(String path) {
        // Looks inside the view inflated by showPopupWindow, so that method must run first.
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_img);

        Glide.with(this)
                .load("http://images.example/Upload/APPIMG/" + path)
                .into(imageView);

        // The tap on the picture closes the preview, because touches outside the window are
        // disabled.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    @Override
    public void getquestiondetail(QuestionDetailBean bean) {

        // Only entries with a non-empty commentTitle are kept, so titles "a", "", "b" give two
        // rows; the click listener below indexes this filtered list, which keeps positions in step
        // with the adapter rows.
        List<QuestionDetailBean.ResultsBean> results = new ArrayList<>();

        for (int i = 0; i < bean.getResults().size(); i++) {
            if (!StringUtils.isEmpty(bean.getResults().get(i).getCommentTitle())) {
                results.add(bean.getResults().get(i));
            }
        }

        // Replaces the adapter's whole data on every reload.
        mCourseAnswerDetailsAdapter.setNewData(results);

        // The listener is set again on every refresh and replaces the previous one. It reads the
        // userId and commentId for a row from the filtered results at the clicked position.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        // Marks the pending like as a comment's, so its result triggers a full
                        // reload instead of a header update.
                        mType = "1";
                        String userId = results.get(position).getUserId();
                        String commentId = results.get(position).getCommentId();
                        // Uses the same presenter method as the question like, with the commentId
                        // passed where the question's qid goes.
                        mPresenter.saveusergoodnum(commentId, userId);
                        break;
                    case R.id.tv_answer_delete:
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseUtils.dismissDialog();
                                if (mMyQuestionBean != null) {
                                    // Runs only after confirmation; delmycomment then reloads the
                                    // list.
                                    mPresenter.delmycomment(results.get(position).getCommentId(), mMyQuestionBean.getUserId());
                                }
                            }
                        });

                        break;
                }
            }
        });

    }

    /**
     * This screen doesn't request the question list, so the contract callback does nothing here.
     */
    @Override
    public void getmyquestion(MyQuestionBean bean) {

    }

    @Override
    public void saveusercomment(BaseBean bean) {
        // Hides the keyboard and clears the input, then reloads so the new comment shows up.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mMyQuestionBean != null) {
            mPresenter.getquestiondetail(mMyQuestionBean.getUserId(), mMyQuestionBean.getQid(), "0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean bean) {
        // Reads the mType written when the like request was sent.
        switch (mType) {
            case "0":
                // A result of "0" is taken as the like being removed, so the icon is reset and the
                // local count drops, for example 5 to 4; any other result highlights the icon and
                // raises it, 5 to 6. The count lives only in the bean and is not refetched.
                if (bean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mMyQuestionBean.setGoodNum(mMyQuestionBean.getGoodNum() - 1);
                    mTvGoodNum.setText("" + mMyQuestionBean.getGoodNum());
                } else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mMyQuestionBean.setGoodNum(mMyQuestionBean.getGoodNum() + 1);
                    mTvGoodNum.setText("" + mMyQuestionBean.getGoodNum());
                }
                break;
            case "1":
                if (mMyQuestionBean != null) {
                    // Comment likes are not tallied locally; the list is fetched again to show the
                    // new counts.
                    mPresenter.getquestiondetail(mMyQuestionBean.getUserId(), mMyQuestionBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void delmyquestion(BaseBean bean) {

        ToastUtils.showShort("删除提问成功");
        // Closes the screen, since the question it shows has been deleted.
        finish();

    }

    @Override
    public void delmycomment(BaseBean bean) {
        ToastUtils.showShort("删除回复成功");
        if (mMyQuestionBean != null) {
            // Reloads so the deleted reply disappears from the list.
            mPresenter.getquestiondetail(mMyQuestionBean.getUserId(), mMyQuestionBean.getQid(), "0");
        }

    }

    @Override
    public void getpptfilepath(PPTFilePathBean bean) {
        // A null result and a result with an empty pvideoID both show the same toast; only a
        // non-empty pvideoID opens the player, with playType "exercise" and the results object as
        // extras.
        if (bean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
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


}
