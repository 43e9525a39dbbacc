/*
 * Shows one question's details and its comment list, and lets the user like the question or a
 * comment, post a comment, preview pictures or open the question's source. The question arrives as
 * a serialized PptQuestionsBean.ResultsBean under the extra "pptQuestionsBean". initView fills the
 * header from that bean and asks the presenter for the question detail. The presenter answers
 * through the View callbacks getquestiondetail, saveusercomment, saveusergoodnum and
 * getpptfilepath. mType links a like request to its reply: it is set just before saveusergoodnum
 * is sent and read when the result arrives. Picture taps open a full-screen PopupWindow preview
 * that is reused across taps.
 */
package com.brarovo.bg.ui.teacher;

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

public class TeacherAnswersDetailsActivity extends BaseActivity<TeacherAnswerDetailsContract.Presenter>
        implements TeacherAnswerDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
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
    @BindView(R.id.iv_qpic1)
    ImageView mIvQpic1;
    @BindView(R.id.iv_qpic2)
    ImageView mIvQpic2;
    @BindView(R.id.iv_qpic3)
    ImageView mIvQpic3;
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.tv_qtime_diff)
    TextView mTvQtimeDiff;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView with no data; each getquestiondetail result replaces its whole
     * list.
     */
    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;
    /**
     * Null when the launching intent carried no bean, which is why several handlers check it
     * before use.
     */
    private PptQuestionsBean.ResultsBean mPptQuestionsBean;
    private RequestOptions mOptions;
    /**
     * Written right before each saveusergoodnum request and read when the matching result reaches
     * saveusergoodnum(BaseBean).
     */
    private String mType = "0";
    /**
     * Created on the first picture preview and reused afterwards, with its content view replaced
     * on each show.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;

    @Override
    protected TeacherAnswerDetailsContract.Presenter initPresenter() {
        return new TeacherAnswerDetailsPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_teacher_answer_details;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");
        // The cast expects a ResultsBean under this key; without one, only the title and the empty
        // list are set up.
        mPptQuestionsBean = (PptQuestionsBean.ResultsBean) getIntent().getSerializableExtra("pptQuestionsBean");
        if (mPptQuestionsBean != null) {
            mTvQuserName.setText(mPptQuestionsBean.getQuserName());
            mTvCommentCount.setText(mPptQuestionsBean.getCommentCount() + "");
            mTvGoodNum.setText(mPptQuestionsBean.getGoodNum() + "");
            mTvTitle.setText(mPptQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mPptQuestionsBean.getQtimeDiff());

            // setFlags replaces all paint flags with underline alone, which is why anti-aliasing
            // is switched back on in the next line.
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTvFromPosition.getPaint().setAntiAlias(true);
            // fromPosition is rendered as HTML, so any markup in it appears as formatting rather
            // than as text.
            mTvFromPosition.setText(Html.fromHtml(mPptQuestionsBean.getFromPosition()));

            // The like icon starts filled when guserId equals userId and outlined otherwise;
            // saveusergoodnum later switches it between the two.
            if (mPptQuestionsBean.getGuserId().equals(mPptQuestionsBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }

            // The sex value only chooses the fallback avatar shown when a load fails; disk caching
            // is off in both branches.
            if (mPptQuestionsBean.getSex().equals("男")) {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }

            Glide.with(this)
                    .load("http://ppt.example/Upload/APPIMG/" + mPptQuestionsBean.getQuserPic())
                    .apply(mOptions)
                    .into(mCivQuserPic);

            // The picture row is hidden only when all three paths are empty; otherwise each slot
            // with a non-empty path is shown and loaded. For example, if only qpic1 is set, the
            // row is visible and only the first slot is made visible.
            if (StringUtils.isEmpty(mPptQuestionsBean.getQpic1())
                    && StringUtils.isEmpty(mPptQuestionsBean.getQpic2())
                    && StringUtils.isEmpty(mPptQuestionsBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    // Question pictures reuse mOptions, so a failed load shows the same avatar
                    // fallback as the user picture.
                    Glide.with(this)
                            .load("http://ppt.example/Upload/APPIMG/" + mPptQuestionsBean.getQpic1())
                            .apply(mOptions)
                            .into(mIvQpic1);
                }
                if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.example/Upload/APPIMG/" + mPptQuestionsBean.getQpic2())
                            .apply(mOptions)
                            .into(mIvQpic2);
                }
                if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load("http://ppt.example/Upload/APPIMG/" + mPptQuestionsBean.getQpic3())
                            .apply(mOptions)
                            .into(mIvQpic3);
                }
            }

            // Every detail request in this class passes the same trailing "0".
            mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
        }

        // Runs even without a bean, so getquestiondetail always finds an adapter for setNewData.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_answer, R.id.iv_qpic1, R.id.iv_qpic2,
            R.id.iv_qpic3, R.id.ll_answer_good, R.id.tv_from_position, R.id.btn_post})
    public void onViewClicked(View view) {
        // The back icon and tv_answer both just close this screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_answer:
                finish();
                break;
            // A picture tap opens the preview only when that slot's path is non-empty, matching
            // the slots made visible in initView.
            case R.id.iv_qpic1:
                if (mPptQuestionsBean != null) {
                    if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic1())) {
                        showPopupWindow(mPptQuestionsBean.getQpic1());
                    }
                }
                break;
            case R.id.iv_qpic2:
                if (mPptQuestionsBean != null) {
                    if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic2())) {
                        showPopupWindow(mPptQuestionsBean.getQpic2());
                    }
                }
                break;
            case R.id.iv_qpic3:
                if (mPptQuestionsBean != null) {
                    if (!StringUtils.isEmpty(mPptQuestionsBean.getQpic3())) {
                        showPopupWindow(mPptQuestionsBean.getQpic3());
                    }
                }
                break;
            case R.id.ll_answer_good:
                if (mPptQuestionsBean != null) {
                    // mType is reset to "0" before the request, so the reply updates the
                    // question's own count instead of reloading the comments.
                    mType = "0";
                    mPresenter.saveusergoodnum(mPptQuestionsBean.getQid(), mPptQuestionsBean.getUserId());
                }
                break;
            case R.id.tv_from_position:
                // A pptId of "0" opens TitleDetailsActivity with the exercise, ppt and question
                // ids. Any other id asks the presenter for the courseware path, and the answer
                // arrives in getpptfilepath.
                if (mPptQuestionsBean.getPptId().equals("0")) {
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId", mPptQuestionsBean.getExerId());
                    intent.putExtra("pptId", mPptQuestionsBean.getPptId());
                    intent.putExtra("qid", mPptQuestionsBean.getQid());
                    startActivity(intent);
                } else {
                    mPresenter.getpptfilepath(mPptQuestionsBean.getPptId());
                }
                break;
            case R.id.btn_post:
                // The emptiness check uses the trimmed text, but the text sent below is the
                // untrimmed input after URL encoding.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }
                if (mPptQuestionsBean != null) {
                    // The three "null" arguments are literal strings, not Java null, and the last
                    // argument is the string "false".
                    mPresenter.saveusercomment(mPptQuestionsBean.getQid(),
                            mPptQuestionsBean.getUserId(),
                            mPptQuestionsBean.getUmcId(),
                            mPptQuestionsBean.getCommentId(),
                            mPptQuestionsBean.getQuserName(),
                            mPptQuestionsBean.getFromPosition(),
                            "null",
                            "null",
                            "null",
                            BaseUtils.urlEncode(mEtContent.getText().toString()),
                            "false");
                }
                break;
        }
    }

    private void showPopupWindow(String picPath) {
        // A new content view is inflated on every call, so initPopupWindow must run after it to
        // find that view's iv_img.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);

        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }

        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Outside touches do not dismiss the popup; the tap listener that initPopupWindow puts on
        // the image closes it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);

        // The background is fully transparent white; a background drawable is set so the popup
        // window draws behind its content with no visible colour.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00ffffff"));
        mPopupWindow.setBackgroundDrawable(dw);

        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        initPopupWindow(picPath);
    }

    private void initPopupWindow(String picPath) {
        ImageView iv_img = mPopupWindowView.findViewById(R.id.iv_img);
        // This load applies no RequestOptions, so a failed load leaves the preview without any
        // fallback image.
        Glide.with(this)
                .load("http://ppt.example/Upload/APPIMG/" + picPath)
                .into(iv_img);

        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void saveusercomment(BaseBean baseBean) {
        // After a successful post the keyboard is closed and the input cleared, and the detail is
        // reloaded so the new comment appears in the list.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mPptQuestionsBean != null) {
            mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean baseBean) {
        // "0": like on the question itself, "1": like on a comment
        switch (mType) {
            case "0":
                // A result of "0" means the like was removed, so the icon is outlined and the
                // count drops by one; any other value adds one. For example, goodNum 5 with result
                // "1" shows 6 and the filled icon.
                if (baseBean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mPptQuestionsBean.setGoodNum(mPptQuestionsBean.getGoodNum() - 1);
                    mTvGoodNum.setText(mPptQuestionsBean.getGoodNum() + "");
                } else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mPptQuestionsBean.setGoodNum(mPptQuestionsBean.getGoodNum() + 1);
                    mTvGoodNum.setText(mPptQuestionsBean.getGoodNum() + "");
                }
                break;
            case "1":
                // A comment like does not change a single row; it reloads the whole detail list.
                if (mPptQuestionsBean != null) {
                    mPresenter.getquestiondetail(mPptQuestionsBean.getUserId(), mPptQuestionsBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {
        // Only entries with a non-empty commentTitle become rows. For example, three results, one
        // with an empty title, give two rows, and row positions index into this filtered list.
        List<QuestionDetailBean.ResultsBean> results = new ArrayList<>();
        for (int i = 0; i < questionDetailBean.getResults().size(); i++) {
            if (!StringUtils.isEmpty(questionDetailBean.getResults().get(i).getCommentTitle())) {
                results.add(questionDetailBean.getResults().get(i));
            }
        }
        mCourseAnswerDetailsAdapter.setNewData(results);
        // The listener is replaced on every reload and reads from that reload's filtered list, so
        // a click position maps to the row the user sees.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_answer_delete:
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                BaseUtils.dismissDialog();
                            }
                        });
                        break;
                    case R.id.ll_answer_good:
                        // Marks the pending like as a comment like, so the reply triggers a reload
                        // instead of changing the question's count.
                        mType = "1";
                        mPresenter.saveusergoodnum(results.get(position).getCommentId(),
                                results.get(position).getUserId());
                        break;
                }
            }
        });
    }

    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {
        // A missing result and an empty PvideoID show the same toast; only a non-empty video id
        // launches the player with playType "exercise" and the result bean.
        if (pptFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
        } else if (StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", pptFilePathBean.getResults());
            startActivity(intent);
        }
    }

    @Override
    public void delmycomment(BaseBean baseBean) {

    }
}
