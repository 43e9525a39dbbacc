/*
 * Shows one course question passed in through the launching intent, with its author, pictures,
 * source link and like count, and lists its replies loaded through the presenter. Each user action
 * (delete, like, comment, open a picture, open the source) becomes a presenter call. The matching
 * view callback below then updates the screen, usually by requesting the question detail again so
 * the reply list is rebuilt. The question bean read in initView is the state every handler reads
 * from. mType records which kind of like was sent, so the one like callback knows whether to
 * adjust the header count or reload the list.
 */
package com.brarovo.bg.ui.course_answer;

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

public class CourseAnswerDetailsActivity extends BaseActivity<CourseAnswerContract.Presenter> implements CourseAnswerContract.View {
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
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.iv_qpic1)
    ImageView mIvQpic1;
    @BindView(R.id.iv_qpic2)
    ImageView mIvQpic2;
    @BindView(R.id.iv_qpic3)
    ImageView mIvQpic3;
    @BindView(R.id.tv_qtime_diff)
    TextView mTvQtimeDiff;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;

    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;

    /**
     * Glide options built in initView from the author's sex: a chosen error drawable and no disk
     * cache. They are reused for the avatar and all three question pictures, so a failed question
     * picture also shows the gender fallback image.
     */
    private RequestOptions mOptions;

    /**
     * Question received through the intent extra "pptQuestionsBean". Its ids drive every presenter
     * request, and its like count is changed in place after a question like.
     */
    private PptQuestionsBean.ResultsBean mPptQuestionsBean;

    /**
     * Which like request is pending: "0" for the question itself, set in the click handler, and
     * "1" for a reply, set from the list item handler. saveusergoodnum reads it to pick how to
     * refresh, and a later like overwrites it.
     */
    private String mType = "0";

    /**
     * The content view is re-inflated for every preview while the PopupWindow object is created
     * once and reused.
     */
    public View mPopupWindowView;
    public PopupWindow mPopupWindow;

    @Override
    protected CourseAnswerContract.Presenter initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        return new CourseAnswerPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");
        // The delete icon is shown by default and hidden just below for anyone who is not the
        // asker.
        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setImageResource(R.drawable.icon_answer_delete);

        // The cast assumes the caller stored a PptQuestionsBean.ResultsBean under this key.
        mPptQuestionsBean = (PptQuestionsBean.ResultsBean) getIntent().getSerializableExtra("pptQuestionsBean");

        // Compares the question's userId with the id kept in shared preferences, so only the asker
        // keeps the delete icon.
        if (!mPptQuestionsBean.getUserId().equals(SPStaticUtils.getString("userId"))) {
            mIvSubtitle.setVisibility(View.GONE);
        }

        if (mPptQuestionsBean != null) {
            mTvQuserName.setText(mPptQuestionsBean.getQuserName());
            // Concatenating with an empty string passes text to setText, so the number is never
            // looked up as a resource id.
            mTvCommentCount.setText("" + mPptQuestionsBean.getCommentCount());
            mTvGoodNum.setText("" + mPptQuestionsBean.getGoodNum());
            mTvTitle.setText(mPptQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mPptQuestionsBean.getQtimeDiff());
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvFromPosition.getPaint().setAntiAlias(true); //抗锯齿
            // The source position arrives as HTML and is rendered as styled text; tapping it opens
            // the exercise or the video, see onViewClicked.
            mTvFromPosition.setText(Html.fromHtml(mPptQuestionsBean.getFromPosition()));

            // The yellow icon marks the question as already liked, judged by guserId being equal
            // to userId.
            if (mPptQuestionsBean.getGuserId().equals(mPptQuestionsBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }

            // Sex picks the error drawable: the boy icon when the field equals 男, otherwise the
            // girl icon. With no disk cache, each load goes back to the network.
            if (mPptQuestionsBean.getSex().equals("男")) {
                mOptions = new RequestOptions().error(R.drawable.icon_boy).diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions().error(R.drawable.icon_girl).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // Picture names from the bean are relative and are appended to a fixed image folder.
            Glide.with(this)
                    .load("http://ppt.course-images.example/Upload/APPIMG/" + mPptQuestionsBean.getUserPic())
                    .apply(mOptions)
                    .into(mCivQuserPic);

            // The picture row is hidden only when all three names are empty. Otherwise each
            // non-empty slot is made visible and loaded on its own, so with one or two pictures
            // the other slots keep their layout visibility.
            if (StringUtils.isEmpty(mPptQuestionsBean.getQpic1())
                    && StringUtils.isEmpty(mPptQuestionsBean.getQpic2())
                    && StringUtils.isEmpty(mPptQuestionsBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.course-images.example/Upload/APPIMG/" + mPptQuestionsBean.getQpic1())
                            .apply(mOptions)
                            .into(mIvQpic1);
                }
                if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.course-images.example/Upload/APPIMG/" + mPptQuestionsBean.getQpic2())
                            .apply(mOptions)
                            .into(mIvQpic2);
                }
                if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.course-images.example/Upload/APPIMG/" + mPptQuestionsBean.getQpic3())
                            .apply(mOptions)
                            .into(mIvQpic3);
                }
            }

            // First load of replies. The same call with the same arguments is repeated after every
            // comment, reply like or delete to refresh the list.
            mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
        }

        // The adapter starts with null data and is filled only in getquestiondetail.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_answer_details;
    }

    @OnClick({R.id.iv_back, R.id.iv_subtitle, R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.ll_answer_good, R.id.tv_from_position, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_subtitle:
                // Deletion waits for the confirm button of the dialog. The result lands in
                // delmyquestion, which closes the screen.
                BaseUtils.showDialog("您是否要删除这条问题？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.dismissDialog();
                        if (mPptQuestionsBean != null) {
                            mPresenter.delmyquestion(mPptQuestionsBean.getQid());
                        }
                    }
                });
                break;
            // A picture tap opens the full-screen preview only if that slot has a name, mirroring
            // the visibility checks in initView.
            case R.id.iv_qpic1:
                if (mPptQuestionsBean != null && !StringUtils.isEmpty(mPptQuestionsBean.getQpic1())) {
                    showPopupWindow(mPptQuestionsBean.getQpic1());
                }
                break;
            case R.id.iv_qpic2:
                if (mPptQuestionsBean != null && !StringUtils.isEmpty(mPptQuestionsBean.getQpic2())) {
                    showPopupWindow(mPptQuestionsBean.getQpic2());
                }
                break;
            case R.id.iv_qpic3:
                if (mPptQuestionsBean != null && !StringUtils.isEmpty(mPptQuestionsBean.getQpic3())) {
                    showPopupWindow(mPptQuestionsBean.getQpic3());
                }
                break;
            case R.id.ll_answer_good:
                if (mPptQuestionsBean != null) {
                    // Marks the pending like as a question like before the request, so the
                    // response updates the header icon and count.
                    mType = "0";
                    mPresenter.saveusergoodnum(mPptQuestionsBean.getQid(), mPptQuestionsBean.getUserId());
                }
                break;
            case R.id.tv_from_position:
                // pptId "0" means the question came from an exercise rather than a courseware video
                if (mPptQuestionsBean.getPptId().equals("0")) {
                    // Exercise questions open the exercise detail screen directly, and the break
                    // inside the if skips the video lookup.
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId", mPptQuestionsBean.getExerId());
                    intent.putExtra("pptId", mPptQuestionsBean.getPptId());
                    intent.putExtra("qid", mPptQuestionsBean.getQid());
                    startActivity(intent);
                    break;
                }
                // For any other pptId the courseware path is fetched, and getpptfilepath decides
                // whether a video can be played.
                mPresenter.getpptfilepath(mPptQuestionsBean.getPptId());
                break;
            case R.id.btn_post:
                // Whitespace-only input gets a toast and sends no request.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }

                if (mPptQuestionsBean != null) {
                    // The raw text, not the trimmed one, is URL-encoded before sending. The three
                    // "null" values and "false" are passed as literal strings.
                    mPresenter.saveusercomment(mPptQuestionsBean.getQid(), mPptQuestionsBean.getUserId(),
                            mPptQuestionsBean.getUmcId(), mPptQuestionsBean.getCommentId(),
                            mPptQuestionsBean.getQuserName(), mPptQuestionsBean.getFromPosition(), "null",
                            "null", "null", BaseUtils.urlEncode(mEtContent.getText().toString()), "false");
                }
                break;
        }
    }

    @Override
    public void getcoursequestions(PptQuestionsBean response) {

    }

    @Override
    public void getpptquestions(PptQuestionsBean response) {

    }

    /**
     * 打开图片放大预览窗
     */
    private void showPopupWindow(String qpic) {
        //PopupWindow的View
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        //实例化
        if (mPopupWindow == null) {
            // Created only on the first preview; later previews just swap the content view.
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        //设置PopupWindow的宽高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions makes the preview cover the screen.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        mPopupWindow.setFocusable(true);
        // 设置PopupWindow外部不可触摸
        mPopupWindow.setOutsideTouchable(false);
        // 设置PopupWindow外面的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));

        // Shown at the bottom with zero offsets; because it matches the parent size, it fills the
        // screen.
        mPopupWindow.showAtLocation(mPopupWindowView,
                Gravity.BOTTOM, 0, 0);
        // Must run after mPopupWindowView is assigned above, because it looks the image up inside
        // that view.
        initPopupWindow(qpic);
    }

    /**
     * 初始化图片放大的界面
     */
    private void initPopupWindow(String qpic) {
        // Loaded without mOptions, so a failed load here shows no gender fallback image.
        ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);
        Glide.with(this)
                .load("http://ppt.course-images.example/Upload/APPIMG/" + qpic)
                .into(ivImg);

        // Tapping the enlarged picture is what closes the preview, since outside touches are
        // turned off.
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getquestiondetail(QuestionDetailBean bean) {
        // Builds a filtered list in which only entries with a non-empty commentTitle become rows.
        // For example, three results where one has an empty title give two rows.
        List<QuestionDetailBean.ResultsBean> data = new ArrayList<>();

        for (int i = 0; i < bean.getResults().size(); i++) {
            if (!StringUtils.isEmpty(bean.getResults().get(i).getCommentTitle())) {
                data.add(bean.getResults().get(i));
            }
        }

        mCourseAnswerDetailsAdapter.setNewData(data);

        // A new listener is installed on each refresh and captures this call's list, so position
        // indexes the same filtered entries that were just handed to the adapter.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_answer_delete:
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseUtils.dismissDialog();
                                if (mPptQuestionsBean != null) {
                                    // Deletes the reply by its commentId together with the
                                    // question's userId; delmycomment then reloads the list.
                                    mPresenter.delmycomment(data.get(position).getCommentId(), mPptQuestionsBean.getUserId());
                                }
                            }
                        });
                        break;
                    case R.id.ll_answer_good:
                        // Marks the pending like as a reply like. The callback then reloads the
                        // list instead of changing any count locally.
                        mType = "1";
                        mPresenter.saveusergoodnum(data.get(position)
                                .getCommentId(), data.get(position).getUserId());
                        break;
                }
            }
        });
    }

    @Override
    public void saveusercomment(BaseBean bean) {
        // After a comment is saved, the keyboard is hidden, the input cleared and the reply list
        // reloaded, so the new comment appears.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mPptQuestionsBean != null) {
            mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean bean) {
        // Dispatches on the kind of like recorded in mType before the request was sent.
        switch (mType) {
            case "0":
                // A result of "0" counts as the like being removed: the grey icon is set and the
                // count drops by one, so 5 becomes 4. Any other result sets the yellow icon and
                // adds one, so 5 becomes 6. The count is written back to the bean, so repeated
                // toggles build on the last shown value.
                if (bean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mPptQuestionsBean.setGoodNum(mPptQuestionsBean.getGoodNum() - 1);
                    mTvGoodNum.setText("" + mPptQuestionsBean.getGoodNum());
                } else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mPptQuestionsBean.setGoodNum(mPptQuestionsBean.getGoodNum() + 1);
                    mTvGoodNum.setText("" + mPptQuestionsBean.getGoodNum());
                }
                break;
            case "1":
                if (mPptQuestionsBean != null) {
                    mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void delmyquestion(BaseBean bean) {
        // After the question itself is deleted there is nothing left to show, so the screen
        // closes.
        ToastUtils.showShort("删除提问成功");
        finish();
    }

    @Override
    public void delmycomment(BaseBean bean) {
        ToastUtils.showShort("删除回复成功");
        // Reloads with the same arguments as initView, so the deleted reply disappears from the
        // filtered list.
        if (mPptQuestionsBean != null) {
            mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean bean) {
        // A null results object and an empty video id both end in the same toast, with no
        // navigation.
        if (bean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(bean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            // The whole results object goes to the player screen under "PPTFilePathBean", with
            // playType set to "exercise".
            Intent intent = new Intent(CourseAnswerDetailsActivity.this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", bean.getResults());
            startActivity(intent);
        }
    }
}
