/*
 * Shows one question taken from the launching Intent, with its author, text, like count, up to
 * three attached pictures and the replies loaded through the presenter. Taps on likes, posting,
 * deleting, the source link and the pictures become presenter requests, and the answers come back
 * through the View callbacks lower down. The field mType remembers which kind of like was sent
 * last, so the like callback knows whether to change the question's counter in place or reload the
 * replies. A posted reply, a deleted reply and a reply like each request the question detail
 * again, which rebuilds the reply list.
 */
package com.brarovo.bg.ui.favorites_answer;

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

/**
 * Activity that acts as the View of FavoritesAnswerContract. Every network result is delivered to
 * one of its overridden callbacks, which updates widgets or sends a follow-up request.
 */
public class FavoritesAnswerDetailsActivity extends BaseActivity<FavoritesAnswerContract.Presenter> implements FavoritesAnswerContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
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

    /**
     * Read once in initView from the "exerciseQuestionsBean" extra. Its qid and userId are passed
     * to every question-level request, and its goodNum is changed locally after a question like.
     */
    private ExerciseQuestionsBean.ResultsBean mExerciseQuestionsBean;//当前提问
    /**
     * Created empty in initRecyclerView and given its rows only by getquestiondetail, which passes
     * it the filtered reply list.
     */
    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;//课后练习 或者 视频课件 回复适配器

    /**
     * Chosen in initView from the author's sex and applied to the avatar and the three question
     * pictures, but not to the full-screen preview.
     */
    private RequestOptions mOptions;
    @BindView(R.id.tv_from_position)
    TextView mTvFromPosition;
    @BindView(R.id.ll_qpic)
    LinearLayout mLlQpic;
    @BindView(R.id.iv_qpic1)
    ImageView mIvQpic1;
    @BindView(R.id.iv_qpic2)
    ImageView mIvQpic2;
    @BindView(R.id.iv_qpic3)
    ImageView mIvQpic3;
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_qtime_diff)
    TextView mTvQtimeDiff;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
    /**
     * "0" means the last like request was for the question itself and "1" means it was for a
     * reply. saveusergoodnum reads it to pick how to handle the response.
     */
    private String mType="0";
    @Override
    protected FavoritesAnswerContract.Presenter initPresenter() {
        // The presenter keeps this activity as its view, so each request it makes is answered
        // through a callback of the same name below.
        return new FavoritesAnswerPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_answer_details;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(FavoritesAnswerDetailsActivity.this, getResources().getColor(R.color.white));
        mTvCenterTitle.setText("提问详情");
        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setImageResource(R.drawable.icon_answer_delete);
        // Every later step reads this deserialized question, so the screen depends on the launcher
        // putting it under this exact key.
        mExerciseQuestionsBean = (ExerciseQuestionsBean.ResultsBean) getIntent().getSerializableExtra("exerciseQuestionsBean");
        // The delete icon stays visible only when the question's userId equals the "userId" held
        // in SPStaticUtils, so only the asker can delete.
        if (!mExerciseQuestionsBean.getUserId().equals(SPStaticUtils.getString("userId"))){
            mIvSubtitle.setVisibility(View.GONE);
        }
        if (mExerciseQuestionsBean != null) {
            mTvQuserName.setText(mExerciseQuestionsBean.getQuserName());
            mTvCommentCount.setText(mExerciseQuestionsBean.getCommentCount()+"");
            mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum()+"");
            mTvTitle.setText(mExerciseQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mExerciseQuestionsBean.getQtimeDiff());
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvFromPosition.getPaint().setAntiAlias(true);//抗锯齿
            mTvFromPosition.setText(Html.fromHtml(mExerciseQuestionsBean.getFromPosition()));
            // The like icon starts highlighted when getGuserId() equals getUserId(). Otherwise it
            // shows the plain icon.
            if (mExerciseQuestionsBean.getGuserId().equals(mExerciseQuestionsBean.getUserId())) {
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            } else {
                mIvAnswerGood.setImageResource(R.drawable.good);
            }
            //图片加载失败时的默认图
            if (mExerciseQuestionsBean.getSex().equals("男")) {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            } else {
                mOptions = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            //第一个参数是Imgview的上下文
            Glide.with(FavoritesAnswerDetailsActivity.this).
                    load("http://ppt.example/Upload/APPIMG/" + mExerciseQuestionsBean.getUserPic())
                    .apply(mOptions).into(mCivQuserPic);
            //提问图片
            if (StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1()) && StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2()) && StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                mLlQpic.setVisibility(View.GONE);
            } else {
                mLlQpic.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())) {
                    mIvQpic1.setVisibility(View.VISIBLE);
                    Glide.with(FavoritesAnswerDetailsActivity.this).
                            load("http://ppt.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic1())
                            .apply(mOptions).into(mIvQpic1);
                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())) {
                    mIvQpic2.setVisibility(View.VISIBLE);
                    Glide.with(FavoritesAnswerDetailsActivity.this).
                            load("http://ppt.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic2())
                            .apply(mOptions).into(mIvQpic2);
                }
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())) {
                    mIvQpic3.setVisibility(View.VISIBLE);
                    Glide.with(FavoritesAnswerDetailsActivity.this).
                            load("http://ppt.example/Upload/APPIMG/" + mExerciseQuestionsBean.getQpic3())
                            .apply(mOptions).into(mIvQpic3);
                }
            }
            // Asks for this question's replies with the literal "0" as the third argument. The
            // answer arrives in getquestiondetail.
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(FavoritesAnswerDetailsActivity.this));
        // A null list gives an adapter with no rows until setNewData supplies the filtered
        // replies.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details, null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_from_position, R.id.iv_subtitle, R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.ll_answer_good, R.id.btn_post})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick reach this switch. Most branches check that the question
        // is present before sending a request.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_from_position:
                //pptId 为 "0" 时打开题目详情，否则查询对应的视频课件
                if (mExerciseQuestionsBean.getPptId().equals("0")){
                    Intent intent = new Intent(FavoritesAnswerDetailsActivity.this, TitleDetailsActivity.class);
                    intent.putExtra("exerId",mExerciseQuestionsBean.getExerId());
                    intent.putExtra("pptId",mExerciseQuestionsBean.getPptId());
                    intent.putExtra("qid",mExerciseQuestionsBean.getQid());
                    startActivity(intent);
                } else {
                    // The lookup result is handled in getpptfilepath, which opens the video player
                    // only if a video id comes back.
                    mPresenter.getpptfilepath(mExerciseQuestionsBean.getPptId());
                }

                break;
            case R.id.iv_subtitle:
                // Nothing is deleted until the dialog's button is pressed. A successful delete
                // reaches delmyquestion, which closes this screen.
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
            case R.id.iv_qpic1:
                // The path is checked again on click, so tapping a slot with no picture opens no
                // preview.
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
            case R.id.ll_answer_good:
                if (mExerciseQuestionsBean != null) {
                    // mType is set before the request so that the response is applied to the
                    // question's own counter, not a reply's.
                    mType="0";
                    mPresenter.saveusergoodnum(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId());
                }
                break;
            case R.id.btn_post:
                // Input made only of whitespace counts as empty and is rejected with a toast. The
                // text that is sent is the untrimmed content.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    ToastUtils.showShort("请输入评论");
                    return;
                }
                if (mExerciseQuestionsBean != null) {
                    // The literal strings "null" and "false" are sent as they are. The comment
                    // text goes through BaseUtils.urlEncode before sending.
                    mPresenter.saveusercomment(mExerciseQuestionsBean.getQid(), mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getUmcId(), mExerciseQuestionsBean.getCommentId(), mExerciseQuestionsBean.getQuserName(), mExerciseQuestionsBean.getFromPosition(), "null",
                            "null", "null", BaseUtils.urlEncode(mEtContent.getText().toString()), "false");
                }
                break;
        }
    }


    /**
     * A single PopupWindow is created on the first preview and reused after that. Its content view
     * is replaced on each preview.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;

    //展示图片popupWindow
    private void showPopupWindow(String picPath) {
        // A new preview layout is inflated on every call, so the previous picture's view is never
        // reused.
        mPopupWindowView = LayoutInflater.from(FavoritesAnswerDetailsActivity.this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        //设置窗口尺寸
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可以聚焦
        mPopupWindow.setFocusable(true);
        //设置点击外部不消失
        mPopupWindow.setOutsideTouchable(false);
        //设置弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        //设置窗口显示位置，弹窗出现在底部
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        // Runs after showAtLocation and works on the view just inflated, so mPopupWindowView must
        // already point to the new layout.
        initPopupWindow(picPath);
    }

    private void initPopupWindow(String picPath) {
        ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);
        // Loaded without mOptions, so a failed load here shows no fallback avatar icon.
        Glide.with(this).load("http://ppt.example/Upload/APPIMG/" + picPath).into(ivImg);
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {
        // Only replies with a non-empty comment title are shown. Because the click listener
        // captures this filtered list, each position indexes the same list the adapter displays.
        List<QuestionDetailBean.ResultsBean> list=new ArrayList<>();
        // Example: if the results have comment titles "", "a" and "b", list holds two rows and
        // position 0 refers to the "a" reply.
        for (int i = 0; i <questionDetailBean.getResults().size() ; i++) {
            if (!StringUtils.isEmpty(questionDetailBean.getResults().get(i).getCommentTitle())){
                list.add(questionDetailBean.getResults().get(i));
            }
        }
        mCourseAnswerDetailsAdapter.setNewData(list);
        // The listener is set again on every refresh. Each new listener replaces the previous one
        // and refers to the newest list.
        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_answer_delete:
                        // The reply is deleted by its own commentId, paired with the question's
                        // userId rather than the reply author's. delmycomment then reloads the
                        // list.
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BaseUtils.dismissDialog();
                                if (mExerciseQuestionsBean != null) {
                                    mPresenter.delmycomment(list.get(position).getCommentId(), mExerciseQuestionsBean.getUserId());
                                }
                            }
                        });
                        break;
                    case R.id.ll_answer_good:
                        // "1" makes saveusergoodnum reload the replies so the new count comes from
                        // the server, instead of changing the question's counter.
                        mType="1";
                        mPresenter.saveusergoodnum(list.get(position).getCommentId(), list.get(position).getUserId());
                        break;
                }
            }
        });
    }

    @Override
    public void getcoursequestions(PptQuestionsBean pptQuestionsBean) {

    }

    @Override
    public void getexerquestions(ExerciseQuestionsBean exerciseQuestionsBean) {

    }

    @Override
    public void saveusercomment(BaseBean baseBean) {
        // The content of baseBean is not checked. Reaching this callback is treated as success:
        // the keyboard is hidden, the input is cleared and the replies are fetched again so the
        // new one appears.
        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mExerciseQuestionsBean != null) {
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean baseBean) {
        // mType decides whether the response belongs to the question (local update) or to a reply
        // (reload).
        switch (mType){
            case "0":
                // Results "0" is read as the like being removed: a count of 5 becomes 4 with the
                // plain icon. Any other result adds one, so 5 becomes 6 with the highlighted icon.
                // The count is stored back into the bean, so repeated toggles go on from the
                // updated value.
                if (baseBean.getResults().equals("0")) {
                    mIvAnswerGood.setImageResource(R.drawable.good);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum() - 1);
                    mTvGoodNum.setText("" + mExerciseQuestionsBean.getGoodNum());
                } else {
                    mIvAnswerGood.setImageResource(R.drawable.good_yel);
                    mExerciseQuestionsBean.setGoodNum(mExerciseQuestionsBean.getGoodNum() + 1);
                    mTvGoodNum.setText("" + mExerciseQuestionsBean.getGoodNum());
                }
                break;
            case "1":
                if (mExerciseQuestionsBean != null) {
                    // Reply counts come from the server, so the whole reply list is requested
                    // again.
                    mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
                }
                break;
        }
    }

    @Override
    public void delmyquestion(BaseBean baseBean) {
        ToastUtils.showShort("删除提问成功");
        // The question no longer exists, so the screen closes instead of reloading.
        finish();
    }

    @Override
    public void delmycomment(BaseBean baseBean) {
        ToastUtils.showShort("删除回复成功");
        if (mExerciseQuestionsBean != null) {
            // Reloading the replies removes the deleted one from the adapter through
            // getquestiondetail.
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(), mExerciseQuestionsBean.getQid(), "0");
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {
        //如果没有查询到视频课件
        if (pptFilePathBean.getResults()==null){
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        //如果没有视频ID  也不能播放视频
        if(StringUtils.isEmpty(pptFilePathBean.getResults().getPvideoID())){
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        Intent intent = new Intent(FavoritesAnswerDetailsActivity.this, PlayVideoPolyvActivity.class);
        // The player receives the "exercise" play type and the results object itself under
        // "PPTFilePathBean".
        intent.putExtra("playType", "exercise");
        intent.putExtra("PPTFilePathBean", pptFilePathBean.getResults());
        startActivity(intent);
    }
}
