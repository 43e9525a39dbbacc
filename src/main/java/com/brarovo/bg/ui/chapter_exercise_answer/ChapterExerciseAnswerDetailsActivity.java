/*
 * Shows one exercise question passed in through the Intent: its author, like count, up to three
 * attached pictures and a list of replies. From here the user can like, reply, delete, or jump to
 * the source exercise or video. initView fills the header from the extra and asks the presenter
 * for the detail. Each write action goes through the presenter, and most of the matching View
 * callbacks re-request the detail so the reply list refreshes. The mType field is shared between
 * the click that sends a like and saveusergoodnum, which reads it to tell a question like from a
 * reply like.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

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

public class ChapterExerciseAnswerDetailsActivity extends BaseActivity<ChapterExerciseAnswerContract.Presenter> implements ChapterExerciseAnswerContract.View {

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
    @BindView(R.id.iv_answer_good)
    ImageView mIvAnswerGood;
    @BindView(R.id.tv_good_num)
    TextView mTvGoodNum;
    @BindView(R.id.ll_answer_good)
    LinearLayout mLlAnswerGood;
    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_qtime_diff)
    TextView mTvQtimeDiff;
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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_post)
    Button mBtnPost;

    /**
     * Glide options chosen in initView by the author's sex, so a failed avatar load shows a boy or
     * girl placeholder; disk caching is off, and the same options are reused for the attached
     * pictures.
     */
    private RequestOptions mOptions;

    private CourseAnswerDetailsAdapter mCourseAnswerDetailsAdapter;

    /**
     * Question read from the extra key exerciseQuestionsBean; it is the source of every id sent to
     * the presenter, and its goodNum is updated locally after a question like.
     */
    private ExerciseQuestionsBean.ResultsBean mExerciseQuestionsBean;

    /**
     * Set to "0" before liking the question and to "1" before liking a reply; saveusergoodnum
     * branches on whatever value is present when the response arrives.
     */
    private String mType = "0";

    /**
     * Re-inflated for every picture preview, while the PopupWindow below is created once and
     * reused.
     */
    public View mPopupWindowView;

    public PopupWindow mPopupWindow;

    @Override
    protected int getActivityLayoutID() {

        return R.layout.activity_course_answer_details;
    }

    @Override
    protected ChapterExerciseAnswerContract.Presenter initPresenter() {
        return new ChapterExerciseAnswerPresenter(this);
    }

    @Override
    protected void initView() {

        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTvCenterTitle.setText("提问详情");
        // Shown by default and hidden just below unless the stored userId matches the question's
        // userId, so the delete dialog is reachable only on the user's own question.
        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setImageResource(R.drawable.icon_answer_delete);

        mExerciseQuestionsBean = (ExerciseQuestionsBean.ResultsBean) getIntent().getSerializableExtra("exerciseQuestionsBean");
        //判断是否是自己的提问
        if (!mExerciseQuestionsBean.getUserId().equals(SPStaticUtils.getString("userId"))){

            mIvSubtitle.setVisibility(View.GONE);
        }
        if (mExerciseQuestionsBean!=null){

            mTvQuserName.setText(mExerciseQuestionsBean.getQuserName());
            mTvCommentCount.setText(mExerciseQuestionsBean.getCommentCount()+"");
            mTvGoodNum.setText(mExerciseQuestionsBean.getGoodNum()+"");
            mTvTitle.setText(mExerciseQuestionsBean.getTitle());
            mTvQtimeDiff.setText(mExerciseQuestionsBean.getQtimeDiff());
            mTvFromPosition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvFromPosition.getPaint().setAntiAlias(true);//抗锯齿
            // fromPosition holds HTML and is rendered through Html.fromHtml; the underline makes
            // it look like a link, and tapping it is handled in onViewClicked.
            mTvFromPosition.setText(Html.fromHtml(mExerciseQuestionsBean.getFromPosition()));

            //判断是否点过赞
            if (mExerciseQuestionsBean.getGuserId().equals(mExerciseQuestionsBean.getUserId())){

                // A guserId equal to the question's userId is read as "already liked", which
                // selects the filled icon.
                mIvAnswerGood.setImageResource(R.drawable.good_yel);
            }else {

                mIvAnswerGood.setImageResource(R.drawable.good);
            }

            if (mExerciseQuestionsBean.getSex().equals("男")){

                mOptions = new RequestOptions()
                        .error(R.drawable.icon_boy)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }else {

                mOptions = new RequestOptions()
                        .error(R.drawable.icon_girl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            //加载头像
            Glide.with(this)
                    .load("http://ppt.example/Upload/APPIMG/"+mExerciseQuestionsBean.getUserPic())
                    .apply(mOptions)
                    .into(mCivQuserPic);

            //判断图片是否有为空的
            if (StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())&&
                    StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())&&
                    StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())){

                // With no picture names set, the whole picture row is removed from the layout.
                mLlQpic.setVisibility(View.GONE);
            }else {

                mLlQpic.setVisibility(View.VISIBLE);

                // Each slot is made visible and loaded only when its own name is non-empty;
                // picture names are relative and are appended to the fixed upload base path.
                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())){

                    mIvQpic1.setVisibility(View.VISIBLE);

                    Glide.with(this)
                            .load("http://ppt.example/Upload/APPIMG/"+mExerciseQuestionsBean.getQpic1())
                            .apply(mOptions)
                            .into(mIvQpic1);
                }

                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())){

                    mIvQpic2.setVisibility(View.VISIBLE);

                    Glide.with(this)
                            .load("http://ppt.example/Upload/APPIMG/"+mExerciseQuestionsBean.getQpic2())
                            .apply(mOptions)
                            .into(mIvQpic2);

                }

                if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())){

                    mIvQpic3.setVisibility(View.VISIBLE);

                    Glide.with(this)
                            .load("http://ppt.example/Upload/APPIMG/"+mExerciseQuestionsBean.getQpic3())
                            .apply(mOptions)
                            .into(mIvQpic3);
                }
            }
            //获取帖子详情
            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(),mExerciseQuestionsBean.getQid(),"0");
        }
        // getquestiondetail writes into the adapter created here, so the adapter must exist before
        // that callback runs.
        initRecyclerView();

    }

    private void initRecyclerView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows are supplied later by getquestiondetail through setNewData.
        mCourseAnswerDetailsAdapter = new CourseAnswerDetailsAdapter(R.layout.item_course_answer_details,null);
        mRecyclerView.setAdapter(mCourseAnswerDetailsAdapter);
    }

    /**
     * Routes taps on the title bar, header pictures, like area, source link and post button. Apart
     * from back and picture preview, each action goes through the presenter and completes in the
     * matching View callback.
     */
    @OnClick({R.id.iv_back, R.id.iv_qpic1, R.id.iv_qpic2, R.id.iv_qpic3, R.id.ll_answer_good, R.id.tv_from_position, R.id.iv_subtitle, R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();

                break;
            case R.id.iv_qpic1:
                if (mExerciseQuestionsBean!=null){

                    if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic1())){

                        showPopupWindow(mExerciseQuestionsBean.getQpic1());
                    }
                }
                break;
            case R.id.iv_qpic2:
                if (mExerciseQuestionsBean!=null){
                    if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic2())){

                        showPopupWindow(mExerciseQuestionsBean.getQpic2());
                    }
                }
                break;
            case R.id.iv_qpic3:
                if (mExerciseQuestionsBean!=null){
                    if (!StringUtils.isEmpty(mExerciseQuestionsBean.getQpic3())){

                        showPopupWindow(mExerciseQuestionsBean.getQpic3());
                    }
                }
                break;
            case R.id.iv_subtitle:
                // The question is deleted only after the user confirms in the dialog; on success,
                // delmyquestion closes the screen.
                BaseUtils.showDialog("您是否要删除这条问题？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseUtils.dismissDialog();
                        if (mExerciseQuestionsBean!=null){

                            mPresenter.delmyquestion(mExerciseQuestionsBean.getQid());
                        }
                    }
                });
                break;
            case R.id.ll_answer_good:
                if (mExerciseQuestionsBean!=null){

                    // Marks this as a question like, so saveusergoodnum updates the header icon
                    // and count in place instead of reloading.
                    mType = "0";
                    mPresenter.saveusergoodnum(mExerciseQuestionsBean.getQid(),mExerciseQuestionsBean.getUserId());
                }
                break;
            case R.id.btn_post:
                // Whitespace-only input is rejected. Otherwise the untrimmed text is URL-encoded
                // and sent with the literal string "null" for each of the three picture slots and
                // "false" as the type.
                if (StringUtils.isEmpty(mEtContent.getText().toString().trim())){

                    ToastUtils.showShort("请输入评论");
                }else {

                    if (mExerciseQuestionsBean!=null){

                        mPresenter.saveusercomment(mExerciseQuestionsBean.getQid(),mExerciseQuestionsBean.getUserId(),
                                mExerciseQuestionsBean.getUmcId(),mExerciseQuestionsBean.getCommentId(),mExerciseQuestionsBean.getQuserName(),
                                mExerciseQuestionsBean.getFromPosition(),"null","null","null", BaseUtils.urlEncode(mEtContent.getText().toString()),"false");
                    }
                }
                break;
            case R.id.tv_from_position:
                // A pptId of "0" opens the exercise detail screen with exerId, pptId and qid. Any
                // other pptId asks the presenter for the courseware file, which getpptfilepath
                // turns into a video launch.
                if (mExerciseQuestionsBean.getPptId().equals("0")){

                    Intent intent = new Intent(this, TitleDetailsActivity.class);
                    intent.putExtra("exerId",mExerciseQuestionsBean.getExerId());
                    intent.putExtra("pptId",mExerciseQuestionsBean.getPptId());
                    intent.putExtra("qid",mExerciseQuestionsBean.getQid());
                    startActivity(intent);

                }else {

                    mPresenter.getpptfilepath(mExerciseQuestionsBean.getPptId());
                }
                break;
        }
    }



    /**
     * Shows a fresh preview layout in the shared window, filling the screen. Outside taps are
     * ignored, and the background drawable is fully transparent.
     */
    private void showPopupWindow(String imageUrl)
    {
        //加载布局文件
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview,null);
        //申请浮动窗体
        if(mPopupWindow==null){

            mPopupWindow=new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);//设置显示的视图
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽和高
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true); //返回键盘是否有效，

        mPopupWindow.setOutsideTouchable(false);//不允许点击周围关闭弹窗
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView,Gravity.BOTTOM,0,0);
        // Must run after the inflate above, because initPopupWindow looks up the image view inside
        // mPopupWindowView.
        initPopupWindow(imageUrl);

    }

    /**
     * Loads the picture into the preview and closes the window when the picture itself is tapped,
     * since taps outside it do nothing.
     */
    private void initPopupWindow(String imageUrl)
    {
        ImageView ivImg = mPopupWindowView.findViewById(R.id.iv_img);

        Glide.with(this)
                .load("http://ppt.example/Upload/APPIMG/"+imageUrl)
                .into(ivImg);

        //点图片关闭弹窗
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * Left empty because this screen never requests question lists; the same holds for
     * getexerquestions below.
     */
    @Override
    public void getcoursequestions(PptQuestionsBean bean) {

    }

    @Override
    public void getexerquestions(ExerciseQuestionsBean bean) {

    }

    /**
     * Keeps only results with a non-empty commentTitle; for example, five results of which two
     * lack a title give a three-row list. The click listener is re-registered on every response
     * and captures this list, so a position indexes the rows currently shown.
     */
    @Override
    public void getquestiondetail(final QuestionDetailBean bean) {
        final List<QuestionDetailBean.ResultsBean> list = new ArrayList<>();
        for (int i=0;i<bean.getResults().size();i++){

            if (!StringUtils.isEmpty(bean.getResults().get(i).getCommentTitle())){

                list.add(bean.getResults().get(i));
            }
        }
        mCourseAnswerDetailsAdapter.setNewData(list);

        mCourseAnswerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()){

                    case R.id.ll_answer_good:
                        // Marks this as a reply like; its response triggers a full detail reload
                        // instead of a local count change.
                        mType = "1";

                        // The reply's commentId goes into the question-id slot, together with the
                        // reply author's userId.
                        mPresenter.saveusergoodnum(list.get(position).getCommentId(),list.get(position).getUserId());
                        break;
                    case R.id.tv_answer_delete:
                        BaseUtils.showDialog("您是否要删除这条回复？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BaseUtils.dismissDialog();
                                if (mExerciseQuestionsBean!=null){

                                    // Deletion sends the reply's commentId together with the
                                    // question's userId, not the reply author's.
                                    mPresenter.delmycomment(list.get(position).getCommentId(),mExerciseQuestionsBean.getUserId());
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * After a successful post, the keyboard is hidden, the input is cleared and the detail is
     * reloaded from page "0", so the new reply shows up.
     */
    @Override
    public void saveusercomment(BaseBean bean) {

        KeyboardUtils.hideSoftInput(mEtContent);
        ToastUtils.showShort("评论成功");
        mEtContent.setText("");
        if (mExerciseQuestionsBean!=null){

            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(),mExerciseQuestionsBean.getQid(),"0");
        }
    }

    @Override
    public void saveusergoodnum(BaseBean bean) {

        //判断点赞的类型
        switch (mType){

            case "0":

                // A results value of "0" means the like was removed; anything else means it was
                // added. With goodNum 5, a "0" result shows 4 and the plain icon, and any other
                // result shows 6 and the filled icon.
                if (bean.getResults().equals("0")){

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
                // Reply likes are not counted locally; the whole reply list is fetched again
                // instead.
                if (mExerciseQuestionsBean!=null){

                    mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(),mExerciseQuestionsBean.getQid(),"0");
                }
                break;
        }
    }

    @Override
    public void delmyquestion(BaseBean bean) {

        ToastUtils.showShort("删除提问成功");
        // The question no longer exists, so the screen closes right after the toast.
        finish();
    }

    @Override
    public void delmycomment(BaseBean bean) {

        ToastUtils.showShort("删除回复成功");
        // Reloads the detail so the deleted reply drops out of the list.
        if (mExerciseQuestionsBean!=null){

            mPresenter.getquestiondetail(mExerciseQuestionsBean.getUserId(),mExerciseQuestionsBean.getQid(),"0");
        }
    }

    @Override
    public void getpptfilepath(PPTFilePathBean bean) {

        // A missing result and a result with an empty PvideoID both show the same no-video toast;
        // only a non-empty video id opens the player.
        if (bean.getResults()==null){

            ToastUtils.showShort("没有对应的视频课件");
        }else {

            if (StringUtils.isEmpty(bean.getResults().getPvideoID())){

                ToastUtils.showShort("没有对应的视频课件");

            }else {

                //跳转到视频播放页面
                Intent intent = new Intent(this, PlayVideoPolyvActivity.class);
                // The player receives the whole result object, and playType tells it the launch
                // came from an exercise.
                intent.putExtra("playType","exercise");
                intent.putExtra("PPTFilePathBean",bean.getResults());
                startActivity(intent);

            }
        }
    }
}
