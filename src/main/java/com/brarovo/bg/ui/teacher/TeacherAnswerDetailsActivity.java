/*
 * Shows one question passed in the intent extra "teacherCommentListBean": asker, counts, title, up
 * to three pictures and the source position, followed by the answer list returned to
 * getquestiondetail. User actions go through the presenter: liking the question or an answer,
 * posting a comment, deleting an answer and opening the source. Each result callback then updates
 * the view or requests the answer list again. mType is shared state between the like clicks and
 * saveusergoodnum, so a click must set it before its result arrives. Pictures open in a
 * full-screen popup that closes when the image is tapped.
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
import android.view.WindowManager;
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
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.TeacherCommentListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.CourseAnswerDetailsAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.title_details.TitleDetailsActivity;
import com.brarovo.bg.util.BaseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问详情页面
 */
public class TeacherAnswerDetailsActivity extends BaseActivity<TeacherAnswerDetailsContract.Presenter> implements TeacherAnswerDetailsContract.View {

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
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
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
     * The question shown. It is read once from the intent in initView and is null when the extra
     * is missing; in that case the header stays empty and no details are requested.
     */
    private TeacherCommentListBean.ResultsBean mTeacherCommentListBean;
    private RequestOptions mOptions;
    /**
     * Which like the next saveusergoodnum result belongs to: "0" for the question header, "1" for
     * an answer in the list.
     */
    private String mType = "0";
    /**
     * One popup is reused for all previews; showPopupWindow gives it a new content view each time.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;

    @Override
    protected TeacherAnswerDetailsContract.Presenter initPresenter() {
        return new TeacherAnswerDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");
        mTeacherCommentListBean = (TeacherCommentListBean.ResultsBean) getIntent().getSerializableExtra("teacherCommentListBean");
        if (mTeacherCommentListBean != null) {
            mTvQuserName.setText(mTeacherCommentListBean.getQuserName());
            // Counts are numbers, appended to an empty string to become text, because setText with
            // an int would be read as a resource id.
            mTvCommentCount.setText(mTeacherCommentListBean.getCommentCount() + "");
            mTvGoodNum.setText(mTeacherCommentListBean.getGoodNum() + "");
            mTvTitle.setText(mTeacherCommentListBean.getTitle());
            mTvQtimeDiff.setText(mTeacherCommentListBean.getQtimeDiff());
            // setFlags replaces every paint flag with underline alone, which is why anti-aliasing
            // is turned back on by the next line.
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            mTvFromPosition.getPaint().setAntiAlias(true);// 抗锯齿
            // fromPosition is rendered as HTML markup rather than as plain text.
            mTvFromPosition.setText(Html.fromHtml(mTeacherCommentListBean.getFromPosition()));
            // The filled icon shows when getGuserId equals getUserId; otherwise the outline icon
            // shows.
            if (mTeacherCommentListBean.getGuserId().equals(mTeacherCommentListBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }
            // Picks the error image by the sex field. Disk caching is off, so these images are not
            // stored in or read from the disk cache.
            if (mTeacherCommentListBean.getSex().equals("男")) {
                mOptions = new RequestOptions().error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions().error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // Server file names are appended to a fixed image path prefix; mOptions applies to
            // this avatar and to all three question pictures.
            Glide.with(this).load("http://img.example/Upload/APPIMG/" + mTeacherCommentListBean.getQuserPic()).apply(mOptions).into(mCivQuserPic);
            // The picture row is hidden only when all three names are empty. Otherwise each
            // non-empty slot is made visible and loaded, and empty slots keep the visibility the
            // layout gives them.
            if (StringUtils.isEmpty(mTeacherCommentListBean.getQpic1()) && StringUtils.isEmpty(mTeacherCommentListBean.getQpic2()) && StringUtils.isEmpty(mTeacherCommentListBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mTeacherCommentListBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://img.example/Upload/APPIMG/" + mTeacherCommentListBean.getQpic1()).apply(mOptions).into(mIvQpic1);
                }
                if (!StringUtils.isEmpty(mTeacherCommentListBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://img.example/Upload/APPIMG/" + mTeacherCommentListBean.getQpic2()).apply(mOptions).into(mIvQpic2);
                }
                if (!StringUtils.isEmpty(mTeacherCommentListBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(this).load("http://img.example/Upload/APPIMG/" + mTeacherCommentListBean.getQpic3()).apply(mOptions).into(mIvQpic3);
                }
            }
            // The answers arrive in getquestiondetail; the last argument is "0" here and in every
            // later refresh in this class.
            mPresenter.getquestiondetail(mTeacherCommentListBean.getUserId(), mTeacherCommentListBean.getQid(), "0");
        }
        // Runs even without a question, so the adapter exists before any callback uses it.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getquestiondetail fills it through setNewData.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
    }

    @OnClick({R.id.iv_back, R.id.ll_answer_good, R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.btn_post, R.id.tv_answer, R.id.tv_from_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_answer_good:
                if (mTeacherCommentListBean != null) {
                    // Marks the coming saveusergoodnum result as belonging to the question header,
                    // not to an answer.
                    mType = "0";
                    mPresenter.saveusergoodnum(mTeacherCommentListBean.getQid(), mTeacherCommentListBean.getUserId());
                }
                break;
            case R.id.iv_qpic1:
                // Tapping a slot that has no picture does nothing.
                if (mTeacherCommentListBean != null && !StringUtils.isEmpty(mTeacherCommentListBean.getQpic1())) {
                    showPopupWindow(mTeacherCommentListBean.getQpic1());
                }
                break;
            case R.id.iv_qpic2:
                if (mTeacherCommentListBean != null && !StringUtils.isEmpty(mTeacherCommentListBean.getQpic2())) {
                    showPopupWindow(mTeacherCommentListBean.getQpic2());
                }
                break;
            case R.id.iv_qpic3:
                if (mTeacherCommentListBean != null && !StringUtils.isEmpty(mTeacherCommentListBean.getQpic3())) {
                    showPopupWindow(mTeacherCommentListBean.getQpic3());
                }
                break;
            case R.id.btn_post:
                // Blank or whitespace-only input is rejected with a toast. The text actually sent
                // is the untrimmed input.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }
                if (mTeacherCommentListBean != null) {
                    // The comment text is URL-encoded before sending. On success, saveusercomment
                    // clears the box and reloads the answers.
                    mPresenter.saveusercomment(mTeacherCommentListBean.getQid(), mTeacherCommentListBean.getUserId(), mTeacherCommentListBean.getUmcId(), mTeacherCommentListBean.getCommentId(), mTeacherCommentListBean.getQuserName(), mTeacherCommentListBean.getFromPosition(), "null", "null", "null", BaseUtils.urlEncode(mEtContent.getText().toString()), "false");
                }
                break;
            case R.id.tv_answer:
                Intent intent = new Intent(this, TeacherAnswersActivity.class);
                // Passes the same question bean on to the answers screen under the same extra key.
                intent.putExtra("teacherCommentListBean", mTeacherCommentListBean);
                startActivity(intent);
                break;
            case R.id.tv_from_position:
                // A pptId of "0" opens the exercise details screen with the exercise, ppt and
                // question ids. Any other pptId requests the course file path, which is handled in
                // getpptfilepath.
                if (mTeacherCommentListBean.getPptId().equals("0")) {
                    Intent intent1 = new Intent(this, TitleDetailsActivity.class);
                    intent1.putExtra("exerId", mTeacherCommentListBean.getExerId());
                    intent1.putExtra("pptId", mTeacherCommentListBean.getPptId());
                    intent1.putExtra("qid", mTeacherCommentListBean.getQid());
                    startActivity(intent1);
                } else {
                    mPresenter.getpptfilepath(mTeacherCommentListBean.getPptId());
                }
                break;
        }
    }

    private void showPopupWindow(String url) {
        // A fresh content view is inflated on every call, so initPopupWindow must bind the image
        // inside this newest view.
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        //设置宽高
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Full screen, focusable and not closed by outside touches; tapping the image is the close
        // action set up in this class.
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置点击空白处PopupWindow不消失
        mPopupWindow.setOutsideTouchable(false);
        //设置PopupWindow背景颜色 使PopupWindow背景颜色透明
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        //显示位置
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);
        // The image loads asynchronously into the popup that is already showing.
        initPopupWindow(url);
    }

    private void initPopupWindow(String url) {
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_img);
        // No RequestOptions here, so this load keeps Glide's default caching, unlike the header
        // images.
        Glide.with(this).load("http://img.example/Upload/APPIMG/" + url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void saveusercomment(BaseBean baseBean) {
        // After a comment is posted, the keyboard is hidden, the input is cleared and the list is
        // reloaded so the new answer appears.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mTeacherCommentListBean != null) {
            mPresenter.getquestiondetail(mTeacherCommentListBean.getUserId(), mTeacherCommentListBean.getQid(), "0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean baseBean) {
        switch (mType) {
            case "0":
                // A results value of "0" counts as the like being removed: outline icon and count
                // minus one. Any other value counts as added: filled icon and count plus one. For
                // example, a count of 5 becomes 4 or 6. Only the local count changes; nothing is
                // reloaded.
                if (baseBean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mTeacherCommentListBean.setGoodNum(mTeacherCommentListBean.getGoodNum() - 1);
                    mTvGoodNum.setText(mTeacherCommentListBean.getGoodNum() + "");
                } else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mTeacherCommentListBean.setGoodNum(mTeacherCommentListBean.getGoodNum() + 1);
                    mTvGoodNum.setText(mTeacherCommentListBean.getGoodNum() + "");
                }
                break;
            case "1":
                // An answer's like is shown by reloading the whole list rather than by updating
                // one row.
                if (mTeacherCommentListBean != null) {
                    mPresenter.getquestiondetail(mTeacherCommentListBean.getUserId(), mTeacherCommentListBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {
        // Keeps only results with a non-empty commentTitle. For example, results titled "a", ""
        // and "b" give a two-item list.
        List<QuestionDetailBean.ResultsBean> list = new ArrayList<>();
        for (int i = 0; i < questionDetailBean.getResults().size(); i++) {
            if (!StringUtils.isEmpty(questionDetailBean.getResults().get(i).getCommentTitle())) {
                list.add(questionDetailBean.getResults().get(i));
            }
        }
        mCourseAnswerDetailsAdapter.setNewData(list);
        // The listener is set again on each load. Its positions index into this call's filtered
        // list, which is the adapter's current data.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_answer_good:
                        mType = "1";
                        // For an answer, its commentId goes in the qid argument together with that
                        // answer's userId.
                        mPresenter.saveusergoodnum(list.get(position).getCommentId(), list.get(position).getUserId());
                        break;
                    case R.id.tv_answer_delete:
                        // Deletion waits for the dialog's confirm button. The request then sends
                        // the answer's commentId with the question's userId.
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BaseUtils.dismissDialog();
                                mPresenter.delmycomment(list.get(position).getCommentId(), mTeacherCommentListBean.getUserId());
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void delmycomment(BaseBean baseBean) {
        ToastUtils.showShort("删除回复成功");
        // Reloads the list so the deleted answer disappears.
        mPresenter.getquestiondetail(mTeacherCommentListBean.getUserId(), mTeacherCommentListBean.getQid(), "0");
    }

    /*
     * 获取课件视频信息返回
     * */
    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {
        // A null results object and an empty video id both end with the same toast. Only a
        // non-empty id opens the player, passing the results bean and playType "exercise".
        if (pptFilePathBean.getResults() == null) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", pptFilePathBean.getResults());
            startActivity(intent);
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_teacher_answer_details;
    }
}
