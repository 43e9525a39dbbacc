/*
 * Shows one question that arrives in the intent as a serialized ExerciseQuestionsBean.ResultsBean:
 * initView fills the header views from it and asks the presenter for its replies, which come back
 * in getquestiondetail and fill the RecyclerView. User actions are forwarded to the presenter, and
 * the matching View callbacks update the screen or reload the details. These actions are posting a
 * reply, liking, deleting the question or a reply, previewing an attached picture and opening the
 * linked source. The field mType is shared between the like clicks and saveusergoodnum, so the
 * callback can tell a like on the question from a like on a reply. Each change to the reply list
 * is followed by a new getquestiondetail request, so the list is rebuilt from the server instead
 * of patched locally.
 */
package com.brarovo.bg.ui.mock_test_answer;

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

/**
 * View side of MockTestAnswerContract. initView uses both the ButterKnife-bound fields and
 * mPresenter, so it needs the layout from getActivityLayoutID bound and the presenter from
 * initPresenter created before it runs.
 */
public class MockTestAnswerDetailsActivity extends BaseActivity<MockTestAnswerContract.Presenter> implements MockTestAnswerContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;

    public View mPopupWindowView;//弹出的PopupWindow视图
    public PopupWindow mPopupWindow;//预览图片时弹出的popupWindow
    /**
     * Glide options shared by the avatar and the three question pictures. initView picks them by
     * sex, so a failed load shows the boy or girl icon, and disk caching is turned off. They are
     * only set when the question bean is non-null.
     */
    private RequestOptions mOptions;
    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;
    /**
     * Set to "0" just before a like on the question and to "1" just before a like on a reply;
     * saveusergoodnum switches on it to decide how to handle the response. It starts as "0".
     */
    private String mType = "0";
    /**
     * The question on screen, read once from the intent. When the extra is missing it stays null
     * and most handlers below skip their work. saveusergoodnum changes its goodNum in place, so
     * the shown count follows the bean.
     */
    private ExerciseQuestionsBean.ResultsBean mExerciseQuestionsBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_answer_details;
    }

    @Override
    protected MockTestAnswerContract.Presenter initPresenter() {
        return new MockTestAnswerPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");
        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setImageResource(R.drawable.icon_answer_delete);

        // The caller must store the question under the key "exerciseQuestionsBean". If it is
        // absent, the header keeps its layout defaults and no details are requested, but
        // initRecyclerView still runs and leaves an empty list.
        mExerciseQuestionsBean = (ExerciseQuestionsBean.ResultsBean)getIntent().getSerializableExtra("exerciseQuestionsBean");
        if (mExerciseQuestionsBean != null) {

            mTvQuserName.setText(mExerciseQuestionsBean.getQuserName());
            // Appending "" turns the count into a string, so setText never reads it as a string
            // resource id.
            mTvCommentCount.setText(mExerciseQuestionsBean.getCommentCount() + "");
            mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
            mTvTitle.setText(mExerciseQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mExerciseQuestionsBean.getQtimeDiff());
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvFromPosition.getPaint().setAntiAlias(true);//抗锯齿
            // The source position is rendered as HTML and drawn underlined; clicking this view
            // opens the lecture or the exercise (see the tv_from_position case).
            mTvFromPosition.setText(Html.fromHtml(mExerciseQuestionsBean.getFromPosition()));

            // The like icon starts yellow only when getGuserId equals getUserId. After that,
            // saveusergoodnum swaps it according to each server reply.
            if (mExerciseQuestionsBean.getGuserId().equals(mExerciseQuestionsBean.getUserId())) {

                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            }else {

                mIvAnswerGood.setImageResource(R.drawable.good);
            }

            // Only the error placeholder differs: the boy icon when getSex equals the literal
            // tested here, the girl icon for every other value.
            if (mExerciseQuestionsBean.getSex().equals("男")) {
                mOptions = new RequestOptions().error(R.drawable.icon_boy).diskCacheStrategy(DiskCacheStrategy.NONE);
            }else {
                mOptions = new RequestOptions().error(R.drawable.icon_girl).diskCacheStrategy(DiskCacheStrategy.NONE);
            }

            // Every image URL on this screen is the same upload prefix followed by the stored file
            // name, here the user's picture.
            Glide.with(this)
                    .load("http://img.example/Upload/APPIMG/" + mExerciseQuestionsBean.getUserPic())
                    .apply(mOptions)
                    .into(mCivQuserPic);

            // The picture row is hidden when all three names are empty. Otherwise only the
            // ImageViews whose names are non-empty are made visible and loaded. For example, with
            // only qpic2 set, only the middle image is shown.
            if (StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())
                    && StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())
                    && StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://img.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic1())
                            .apply(mOptions)
                            .into(mIvQpic1);

                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://img.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic2())
                            .apply(mOptions)
                            .into(mIvQpic2);
                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://img.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic3())
                            .apply(mOptions)
                            .into(mIvQpic3);
                }
            }
            // Asks for the replies. The result arrives in getquestiondetail. The third argument is
            // "0" here and in every reload below.
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with no data; getquestiondetail later supplies the list through
        // setNewData.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);

    }

    /**
     * ButterKnife sends clicks from all eight listed ids here, and the switch below handles each
     * of them.
     */
    @OnClick({R.id.iv_back
            , R.id.tv_from_position
            , R.id.btn_post
            , R.id.ll_answer_good
            , R.id.iv_qpic1
            , R.id.iv_qpic2
            , R.id.iv_qpic3
            , R.id.iv_subtitle})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.btn_post:

                // Input that is empty or only whitespace is rejected. The untrimmed text is what
                // gets sent, after it passes through BaseUtils.urlEncode.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }

                // Nothing is sent without a question bean. The reply goes to saveusercomment along
                // with the question's ids, the user name and the source position. On success, the
                // saveusercomment callback clears the box and reloads.
                if (mExerciseQuestionsBean != null) {
                    mPresenter.saveusercomment(mExerciseQuestionsBean.getQid()
                            ,mExerciseQuestionsBean.getUserId()
                            ,mExerciseQuestionsBean.getUmcId()
                            ,mExerciseQuestionsBean.getCommentId()
                            ,mExerciseQuestionsBean.getQuserName()
                            ,mExerciseQuestionsBean.getFromPosition()
                            ,"null"
                            ,"null"
                            ,"null"
                            ,BaseUtils.urlEncode(mEtContent.getText().toString())
                            ,"false");
                }

                break;
            case R.id.ll_answer_good:

                if (mExerciseQuestionsBean != null) {
                    // Marks this like as one on the question, so the callback changes the header
                    // count locally instead of reloading.
                    mType = "0";
                    mPresenter.saveusergoodnum(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId());
                }

                break;
            case R.id.iv_qpic1:

                // A picture click opens the preview only if that picture's file name is non-empty.
                // The same check is repeated for the other two pictures.
                if (mExerciseQuestionsBean != null && !StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())) {

                    showPopupWindow(mExerciseQuestionsBean.getQpic1());
                }

                break;
            case R.id.iv_qpic2:

                if (mExerciseQuestionsBean != null && !StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())) {

                    showPopupWindow(mExerciseQuestionsBean.getQpic2());
                }

                break;
            case R.id.iv_qpic3:

                if (mExerciseQuestionsBean != null && !StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {

                    showPopupWindow(mExerciseQuestionsBean.getQpic3());
                }

                break;
            case R.id.iv_subtitle:
                // Deleting happens only after the confirm click in the dialog. The listener first
                // dismisses the shared dialog, then asks the presenter. The delmyquestion callback
                // then closes this screen.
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
            case R.id.tv_from_position:
                //跳转视频讲座

                if (mExerciseQuestionsBean.getPptId().equals("0")) {

                    // A pptId of "0" opens TitleDetailsActivity with the exercise, ppt and
                    // question ids. Any other pptId asks the presenter for the lecture file path,
                    // which is handled in getpptfilepath.
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId", mExerciseQuestionsBean.getExerId());
                    intent.putExtra("pptId", mExerciseQuestionsBean.getPptId());
                    intent.putExtra("qid", mExerciseQuestionsBean.getQid());
                    startActivity(intent);
                }else{

                    mPresenter.getpptfilepath(mExerciseQuestionsBean.getPptId());
                }

                break;

        }
    }

    //创建一个图片预览弹窗
    private void showPopupWindow(String picName) {

        // A new preview layout is inflated on every call. The PopupWindow itself is created once
        // and reused, and gets the new content view each time.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }

        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes input. Touches outside it do not dismiss it; only a tap on
        // the image does (see initPopupWindow).
        mPopupWindow.setFocusable(true);

        mPopupWindow.setOutsideTouchable(false);
        // A fully transparent background, so only the preview layout is visible over the screen.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        // This call must follow the assignment of mPopupWindowView above, because it looks up the
        // ImageView inside that view.
        initPopupWindow(picName);
    }

    private void initPopupWindow(String picName) {

        // Loads the full picture with Glide's default options, without the placeholder options
        // used in the header.
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_img);

        Glide.with(this)
                .load( "http://img.example/Upload/APPIMG/" + picName)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Not used by this screen, so it is left empty.
     */
    @Override
    public void getexerquestions(ExerciseQuestionsBean bean) {

    }

    @Override
    public void getquestiondetail(QuestionDetailBean bean) {

        // Keeps only replies with a non-empty comment title. For example, three results with an
        // empty title on the second give a two-item list. The listener below indexes this filtered
        // list, which matches the adapter's data, not bean.getResults().
        List<QuestionDetailBean.ResultsBean> resultsBeanList = new ArrayList<>();
        for (int i = 0; i < bean.getResults().size(); i++) {

            if (!StringUtils.isEmpty(bean.getResults().get(i).getCommentTitle())) {

                resultsBeanList.add(bean.getResults().get(i));
            }
        }

        mCourseAnswerDetailsAdapter.setNewData(resultsBeanList);

        // The listener is set again on every refresh, and each time it captures the latest filtered
        // list.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.ll_answer_good:

                        // Marks a reply like, so saveusergoodnum reloads the details instead of
                        // changing the header count.
                        mType = "1";
                        mPresenter.saveusergoodnum(resultsBeanList.get(position).getCommentId(), resultsBeanList.get(position).getUserId());
                        break;
                    case R.id.tv_answer_delete:
                        //删除回复

                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BaseUtils.dismissDialog();

                                if (mExerciseQuestionsBean != null) {
                                    // The reply is deleted by its own commentId together with the
                                    // question's user id. The delmycomment callback then reloads
                                    // the list.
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
    public void getcoursequestions(PptQuestionsBean bean) {

    }

    @Override
    public void saveusercomment(BaseBean bean) {
        // After a reply is posted, the keyboard is hidden, the input is cleared and the details
        // are fetched again, so the new reply shows up.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        //再次调用获取详情并刷新
        if (mExerciseQuestionsBean != null) {
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean bean) {

        // Which like caused this response is known only through mType, which the click that sent
        // the request set.
        switch (mType) {

            case "0":

                // A result of "0" means the like was removed: the icon goes back to plain and the
                // count drops, e.g. 5 becomes 4. Any other result sets the yellow icon and adds
                // one, so 5 becomes 6.
                if (bean.getResults().equals("0")) {

                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum() - 1);
                    mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
                }else{

                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum() + 1);
                    mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
                }
                break;
            case "1":
                //点赞ok
                //再次调用获取详情并刷新
                if (mExerciseQuestionsBean != null) {
                    // A reply's count lives in the adapter rows, so the whole list is fetched
                    // again instead of being edited.
                    mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void delmyquestion(BaseBean bean) {
        ToastUtils.showShort("删除提问成功");
        // The question is gone, so the screen closes instead of reloading.
        finish();
    }

    @Override
    public void delmycomment(BaseBean bean) {
        ToastUtils.showShort("删除回复成功");
        //再次调用获取详情并刷新
        if (mExerciseQuestionsBean != null) {
            // Reloads so the deleted reply disappears from the list.
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean bean) {

        // The same message is shown when the results are missing or the video id is empty. Only a
        // non-empty video id opens the player.
        if (bean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }

        if (StringUtils.isEmpty(bean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        }else{

            // The player gets the whole results object under "PPTFilePathBean", with playType set
            // to "exercise".
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", bean.getResults());
            startActivity(intent);
        }
    }

}
