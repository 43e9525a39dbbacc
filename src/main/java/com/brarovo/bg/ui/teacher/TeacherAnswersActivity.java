/*
 * Screen where a teacher answers one user question passed in the intent. initView fills the
 * question header, pictures and avatar from that bean. When the question belongs to a courseware
 * video, it also asks the presenter for the other questions on that video, and getpptquestions
 * fills the list with them. Tapping the source line either opens the exercise details or asks for
 * the video path, which getpptfilepath turns into a player launch. Sending a reply calls
 * saveusercomment, whose success callback closes the screen; any picture, in the header or in a
 * list row, opens in a shared full-screen popup.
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
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.TeacherCommentListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.TeacherAnswerAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.brarovo.bg.ui.title_details.TitleDetailsActivity;
import com.brarovo.bg.util.BaseUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 教师回答: the teacher replies to the question passed in "teacherCommentListBean". Below it, the
 * other questions on the same courseware video are listed.
 */
public class TeacherAnswersActivity extends BaseActivity<TeacherAnswerContract.Presenter> implements TeacherAnswerContract.View {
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
    @BindView(R.id.civ_user_pic)
    CircleImageView mCivUserPic;
    @BindView(R.id.tv_quser_name)
    TextView mTvQuserName;
    @BindView(R.id.tv_resolved)
    TextView mTvResolved;
    @BindView(R.id.tv_qcontent)
    TextView mTvQcontent;
    @BindView(R.id.iv_qpic1)
    ImageView mIvQpic1;
    @BindView(R.id.iv_qpic2)
    ImageView mIvQpic2;
    @BindView(R.id.iv_qpic3)
    ImageView mIvQpic3;
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.tv_question_time)
    TextView mTvQuestionTime;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_pic1)
    ImageView mIvPic1;
    @BindView(R.id.iv_pic2)
    ImageView mIvPic2;
    @BindView(R.id.iv_pic3)
    ImageView mIvPic3;
    @BindView(R.id.tv_reply)
    TextView mTvReply;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The question being answered; set once in initView and read by every click handler and by the
     * reply request.
     */
    private TeacherCommentListBean.ResultsBean mBean;
    private TeacherAnswerAdapter mTeacherAnswerAdapter;
    /**
     * Created on the first preview and reused afterwards; each preview gives it a new content
     * view.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected TeacherAnswerContract.Presenter initPresenter() {
        return new TeacherAnswerPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_teacher_answers;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("回答问题");
        // Everything below depends on this extra; the screen reads no other intent data.
        mBean = (TeacherCommentListBean.ResultsBean) getIntent().getSerializableExtra("teacherCommentListBean");
        mTvQuserName.setText(mBean.getQuserName());
        mTvQcontent.setText(mBean.getQcontent());
        mTvQuestionTime.setText(mBean.getQtimeDiff());
        // The underline marks the source line as tappable; its text is HTML from the server,
        // rendered through Html.fromHtml.
        mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvFromPosition.getPaint().setAntiAlias(true);
        mTvFromPosition.setText(Html.fromHtml(mBean.getFromPosition()));
        // The error placeholder depends on sex: "男" gives the boy icon and anything else the girl
        // icon. Disk caching is off, so each open reloads from the network. The question pictures
        // below reuse these options, so a picture that fails to load also shows that placeholder.
        RequestOptions options = new RequestOptions()
                .error("男".equals(mBean.getSex()) ? R.drawable.icon_boy : R.drawable.icon_girl)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load("http://img.example/Upload/APPIMG/" + mBean.getQuserPic()).apply(options).into(mCivUserPic);
        // The picture row shows only the slots that hold a picture; a tap previews it.
        String[] pics = {mBean.getQpic1(), mBean.getQpic2(), mBean.getQpic3()};
        ImageView[] views = {mIvQpic1, mIvQpic2, mIvQpic3};
        // The row starts hidden and is shown as soon as one slot has a picture. For example, with
        // pic1 empty and pic2 set, the row and slot 2 become visible, while slot 1 keeps the
        // visibility the layout declares.
        mLlQpic.setVisibility(View.GONE);
        for (int i = 0; i < pics.length; i++) {
            String pic = pics[i];
            if (!StringUtils.isEmpty(pic)) {
                mLlQpic.setVisibility(View.VISIBLE);
                views[i].setVisibility(View.VISIBLE);
                Glide.with(this).load("http://img.example/Upload/APPIMG/" + pic).apply(options).into(views[i]);
                // pic is a fresh local on each iteration, so each listener previews its own slot's
                // file name.
                views[i].setOnClickListener(v -> showPopupWindow(pic));
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows appear only when getpptquestions delivers them.
        mTeacherAnswerAdapter = new TeacherAnswerAdapter(R.layout.item_teacher_answer, null);
        mRecyclerView.setAdapter(mTeacherAnswerAdapter);
        // A question from an exercise (pptId "0") has no courseware video to list questions of.
        if (!mBean.getPptId().equals("0")) {
            // The answer comes back through getpptquestions; with pptId "0" no request is made and
            // the list stays empty.
            mPresenter.getpptquestions(SPStaticUtils.getString("userId"), mBean.getPptId(), "0");
        }
    }

    /**
     * The reply pictures stay empty ("null"): the app has no upload endpoint for pictures.
     */
    @OnClick({R.id.iv_back, R.id.tv_from_position, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.tv_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_from_position:
                // The same pptId test as in initView chooses the target: "0" opens the exercise
                // details with exerId, pptId and qid, while any other value first asks the server
                // for the video's file path.
                if (mBean.getPptId().equals("0")) {
                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId", mBean.getExerId());
                    intent.putExtra("pptId", mBean.getPptId());
                    intent.putExtra("qid", mBean.getQid());
                    startActivity(intent);
                } else {
                    // Asynchronous; navigation happens in getpptfilepath once the path arrives.
                    mPresenter.getpptfilepath(mBean.getPptId());
                }
                break;
            case R.id.tv_reply:
                // The trimmed check refuses a whitespace-only reply before any request is sent.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入回复内容");
                    return;
                }
                // The identifiers and the asker's name come from the question bean, so the reply
                // attaches to that question; only the typed text is URL-encoded through BaseUtils
                // before sending.
                mPresenter.saveusercomment(mBean.getQid(), mBean.getUserId(), mBean.getUmcId(), mBean.getCommentId(), mBean.getQuserName(), mBean.getFromPosition(),
                        "null", "null", "null", BaseUtils.urlEncode(mEtContent.getText().toString()), "false");
                break;
        }
    }

    private void showPopupWindow(String pic) {
        // A new content view per call replaces the previous one in the reused window.
        View view = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable and full-screen, the popup takes the touches; outside touches do not dismiss
        // it, and the fully transparent background leaves the inflated layout's own look.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView imageView = view.findViewById(R.id.iv_img);
        Glide.with(this).load("http://img.example/Upload/APPIMG/" + pic).into(imageView);
        // Tapping the enlarged picture closes the popup.
        imageView.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    @Override
    public void getpptquestions(PptQuestionsBean pptQuestionsBean) {
        // The same list object backs the adapter and both listeners, so a clicked position indexes
        // the row that was tapped.
        List<PptQuestionsBean.ResultsBean> list = pptQuestionsBean.getResults();
        mTeacherAnswerAdapter.setNewData(list);
        // Listeners are set again on each delivery, replacing the previous ones and capturing the
        // new list.
        mTeacherAnswerAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, TeacherAnswersDetailsActivity.class).putExtra("pptQuestionsBean", list.get(position))));
        mTeacherAnswerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PptQuestionsBean.ResultsBean item = list.get(position);
            // Picks the picture by the clicked child's id: iv_qpic1 and iv_qpic2 map to their own
            // fields, and any other child id falls through to qpic3.
            String pic = view.getId() == R.id.iv_qpic1 ? item.getQpic1() : view.getId() == R.id.iv_qpic2 ? item.getQpic2() : item.getQpic3();
            // Empty slots open nothing.
            if (!StringUtils.isEmpty(pic)) {
                showPopupWindow(pic);
            }
        });
    }

    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {
        // A missing result and an empty video id both mean there is no courseware video: a toast
        // is shown instead of navigating.
        if (pptFilePathBean.getResults() == null || StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
        // The player is told it plays in "exercise" mode and receives the whole results object,
        // not just the video id.
        intent.putExtra("playType", "exercise");
        intent.putExtra("PPTFilePathBean", pptFilePathBean.getResults());
        startActivity(intent);
    }

    @Override
    public void saveusercomment(BaseBean baseBean) {
        // Reached only after the presenter reports success; the keyboard is hidden before the
        // screen finishes.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("回复成功");
        finish();
    }

    /**
     * This screen sends no such requests; the callbacks exist because the shared contract declares
     * them.
     */
    @Override
    public void getteacherdjdcomment(TeacherCommentListBean teacherCommentListBean) {

    }

    @Override
    public void getteacheryjdcomment(TeacherCommentListBean teacherCommentListBean) {

    }

    @Override
    public void saveusergoodnum(BaseBean baseBean) {

    }
}
