/*
 * Shows one wrong-book question passed in through the launching Intent and lets the user comment
 * on it, like it or its replies, delete it or their replies, preview its pictures, and jump to
 * where it came from. Requests go through WrongBookAnswerContract.Presenter, and its replies
 * return through the View callbacks below. Most successful writes end by calling getquestiondetail
 * again, so the reply list is rebuilt from fresh server data. The shared field mType tells the
 * single like-result callback whether the like was for the question header or for a reply in the
 * list.
 */
package com.brarovo.bg.ui.wrong_book_answer;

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

public class WrongBookAnswerDetailsActivity extends BaseActivity<WrongBookAnswerContract.Presenter>
        implements WrongBookAnswerContract.View {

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
    @BindView(R.id.civ_quser_pic)
    CircleImageView mCivQuserPic;
    @BindView(R.id.tv_quser_name)
    TextView mTvQuserName;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;
    /**
     * The question shown on this screen, read once from the Intent in initView and used as the id
     * source for every presenter call.
     */
    private ExerciseQuestionsBean.ResultsBean mExerciseQuestionsBean;
    /**
     * One PopupWindow is created lazily and reused for all picture previews; its content view is
     * replaced on each preview.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;
    /**
     * Glide options for the asker avatar and question pictures, chosen by the asker's sex so that
     * a failed load shows a boy or girl placeholder.
     */
    private RequestOptions mOptions;
    /**
     * Set to "0" before liking the question and to "1" before liking a reply, and read when the
     * like reply arrives.
     */
    private String mType = "0";

    @Override
    protected WrongBookAnswerContract.Presenter initPresenter() {
        return new WrongBookAnswerPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");

        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setImageResource(R.drawable.icon_answer_delete);

        // The launching Intent must carry this Serializable extra under the key
        // "exerciseQuestionsBean".
        mExerciseQuestionsBean = (ExerciseQuestionsBean.ResultsBean) getIntent()
                .getSerializableExtra("exerciseQuestionsBean");

        // The delete icon made visible above stays visible only when the question's userId equals
        // the "userId" stored in shared preferences.
        if (!mExerciseQuestionsBean.getUserId().equals(SPStaticUtils.getString("userId"))) {
            mIvSubtitle.setVisibility(View.GONE);
        }

        if (mExerciseQuestionsBean != null) {
            mTvQuserName.setText(mExerciseQuestionsBean.getQuserName());
            mTvCommentCount.setText(mExerciseQuestionsBean.getCommentCount() + "");
            mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
            mTvTitle.setText(mExerciseQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mExerciseQuestionsBean.getQtimeDiff());
            //实现TextView中文字下划线
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvFromPosition.getPaint().setAntiAlias(true); //抗锯齿
            // fromPosition is parsed as HTML, so markup in it is rendered rather than shown as
            // text.
            mTvFromPosition.setText(Html.fromHtml(mExerciseQuestionsBean.getFromPosition()));

            // When guserId equals userId the header starts with the yellow like icon, otherwise
            // with the plain one.
            if (mExerciseQuestionsBean.getGuserId().equals(mExerciseQuestionsBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }

            if (mExerciseQuestionsBean.getSex().equals("男")) {
                // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so each
                // load goes back to the network or memory cache.
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }

            Glide.with(this).load("http://images.example/Upload/APPIMG/" + mExerciseQuestionsBean.getUserPic())
                    .apply(mOptions)
                    .into(mCivQuserPic);

            // The picture row is hidden only when all three picture names are empty; otherwise
            // each non-empty one is loaded. Image views are only switched to visible here, so
            // their hidden state otherwise comes from the layout.
            if (StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())
                    && StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())
                    && StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://images.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic1())
                            .apply(mOptions)
                            .into(mIvQpic1);
                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://images.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic2())
                            .apply(mOptions)
                            .into(mIvQpic2);
                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://images.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic3())
                            .apply(mOptions)
                            .into(mIvQpic3);
                }
            }

            // The reply list arrives later in getquestiondetail, which fills the adapter created
            // by initRecyclerView.
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled by setNewData when the question detail
        // returns.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
    }

    /**
     * Part of the shared contract; this screen ignores course and exercise question lists.
     */
    @Override
    public void getcoursequestions(PptQuestionsBean bean) {

    }

    @Override
    public void getexerquestions(ExerciseQuestionsBean bean) {

    }

    @OnClick({R.id.btn_post, R.id.iv_back, R.id.tv_from_position, R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.ll_answer_good, R.id.iv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_post:
                // Only the trimmed text is checked for emptiness. The untrimmed text is what gets
                // converted with urlEncode and posted.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }

                if (mExerciseQuestionsBean != null) {
                    // The literal strings "null" and "false" are sent as given, not as Java null
                    // or boolean values.
                    mPresenter.saveusercomment(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId(),
                            mExerciseQuestionsBean.getUmcId(), mExerciseQuestionsBean.getCommentId(),
                            mExerciseQuestionsBean.getQuserName(), mExerciseQuestionsBean.getFromPosition(),
                            "null", "null", "null", BaseUtils.urlEncode(mEtContent.getText().toString()), "false");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Deleting the question asks for confirmation first; on success the delmyquestion
            // callback closes the screen.
            case R.id.iv_subtitle:
                BaseUtils.showDialog("您是否要删除这条问题？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.dismissDialog();
                        if (mExerciseQuestionsBean != null) {
                            mPresenter.delmyquestion(mExerciseQuestionsBean.getQid());
                        }
                    }
                });
                break;
            case R.id.ll_answer_good:
                if (mExerciseQuestionsBean != null) {
                    // Marks the pending like as a header like so saveusergoodnum updates the
                    // header count in place instead of reloading the list.
                    mType = "0";
                    mPresenter.saveusergoodnum(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId());
                }
                break;
            case R.id.tv_from_position:
                // A pptId of "0" opens TitleDetailsActivity with exerId, pptId and qid. Any other
                // pptId asks the presenter for the slide file path, and getpptfilepath decides
                // whether a video can be played.
                if (mExerciseQuestionsBean.getPptId().equals("0")) {
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId", mExerciseQuestionsBean.getExerId());
                    intent.putExtra("pptId", mExerciseQuestionsBean.getPptId());
                    intent.putExtra("qid", mExerciseQuestionsBean.getQid());
                    startActivity(intent);
                } else {
                    mPresenter.getpptfilepath(mExerciseQuestionsBean.getPptId());
                }
                break;
            // Each picture opens a preview only when its name is non-empty, matching which image
            // views initView made visible.
            case R.id.iv_qpic1:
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
        }
    }

    /**
     * The preview layout is inflated anew on each call while the PopupWindow itself is reused. The
     * window fills the screen, takes focus, ignores outside touches and has a fully transparent
     * background. initPopupWindow must run after mPopupWindowView is assigned, because it finds
     * the image view inside that freshly inflated layout.
     */
    private void showPopupWindow(String path) {
        //利用layoutInflater获得View
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        //将view添加到PopupWindow中
        mPopupWindow.setContentView(mPopupWindowView);
        //设置window的宽
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow的高
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //获取焦点
        mPopupWindow.setFocusable(true);
        //是否允许在外点击使其消失
        mPopupWindow.setOutsideTouchable(false);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
        //设置popupwindow显示的位置，参数依次是参照View，对齐方式，x轴的偏移量，y轴的偏移量
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        initPopupWindow(path);
    }

    /**
     * Loads the chosen picture into the preview with the same image base path used by initView,
     * and closes the window when the picture is tapped.
     */
    private void initPopupWindow(String path) {
        final ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);
        Glide.with(this).load("http://images.example/Upload/APPIMG/" + path).into(ivImg);

        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Replaces the reply list with the server results and registers the child click listener
     * again. The listener looks up the clicked reply by position in the results of this same bean,
     * so ids stay tied to the list being shown.
     */
    @Override
    public void getquestiondetail(QuestionDetailBean bean) {
        mCourseAnswerDetailsAdapter.setNewData(bean.getResults());
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        // Marks the pending like as a reply like, so the result callback reloads
                        // the whole list to show the new count.
                        mType = "1";
                        mPresenter.saveusergoodnum(bean.getResults().get(position).getCommentId(),
                                bean.getResults().get(position).getUserId());
                        break;
                    case R.id.tv_answer_delete:
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseUtils.dismissDialog();
                                if (mExerciseQuestionsBean != null) {
                                    // The reply's commentId is sent together with the question's
                                    // userId, not the reply author's id.
                                    mPresenter.delmycomment(bean.getResults().get(position).getCommentId(), mExerciseQuestionsBean.getUserId());
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * After a comment is posted the keyboard is hidden and the input cleared, and the list is
     * reloaded so the new reply appears.
     */
    @Override
    public void saveusercomment(BaseBean bean) {
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");

        if (mExerciseQuestionsBean != null) {
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    /**
     * The server result "0" is treated as the like being removed and anything else as it being
     * added. For example, with goodNum 5, "0" shows the plain icon and 4, while any other value
     * shows the yellow icon and 6. Reply likes ("1") only trigger a list reload.
     */
    @Override
    public void saveusergoodnum(BaseBean bean) {
        switch (mType) {
            case "0":
                if (bean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum() - 1);
                    mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
                } else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum() + 1);
                    mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum() + "");
                }
                break;
            case "1":
                if (mExerciseQuestionsBean != null) {
                    mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The question no longer exists after deletion, so the screen closes.
     */
    @Override
    public void delmyquestion(BaseBean bean) {
        ToastUtils.showShort("删除提问成功");
        finish();
    }

    /**
     * Reloads the reply list so the deleted reply disappears.
     */
    @Override
    public void delmycomment(BaseBean bean) {
        ToastUtils.showShort("删除回复成功");
        if (mExerciseQuestionsBean != null) {
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    /**
     * Shows the same toast when results are missing or the video id is empty. Otherwise it starts
     * PlayVideoPolyvActivity with playType "exercise" and the path results.
     */
    @Override
    public void getpptfilepath(PPTFilePathBean bean) {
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

    /**
     * Reuses the course answer details layout, so every view bound above must exist in that
     * layout.
     */
    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_answer_details;
    }
}
