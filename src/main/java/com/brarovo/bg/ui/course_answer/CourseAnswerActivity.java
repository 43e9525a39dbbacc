/*
 * Shows the questions for a course part and lets the user open a question, preview its attached
 * pictures and like an answer. initView reads the intent extras and asks the presenter for the
 * part's questions. The presenter replies through getpptquestions and getcoursequestions, which
 * both append to mPptQuestionList and hand that same list to the adapter. mType records whether
 * the user has asked for the course-wide questions through the footer, and later reloads repeat
 * that request. A like, or a return to the screen, clears the list and loads it again.
 */
package com.brarovo.bg.ui.course_answer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CatiPartBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.PptQuestionsBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.CourseAnswerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseAnswerActivity extends BaseActivity<CourseAnswerContract.Presenter> implements CourseAnswerContract.View {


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
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    /**
     * Part passed in by the caller, or null when the extra is absent. When it is null no part
     * questions are loaded and the publish row does nothing.
     */
    private CatiPartBean.ResultsBean mCatiPartBean;
    private CourseAnswerAdapter mCourseAnswerAdapter;
    /**
     * Single list behind the adapter. Both result callbacks append to it, and every click listener
     * indexes it by adapter position, so it must stay in the same order as the rows on screen.
     */
    private List<PptQuestionsBean.ResultsBean> mPptQuestionList=new ArrayList<>();
    /**
     * Created on the first picture preview and reused afterwards; only its content view is
     * replaced on each call.
     */
    public PopupWindow mPopupWindow;
    public View mPopupWindowView;
    private String mCourseId;
    private RequestOptions mOptions;
    @BindView(R.id.ll_go_publish)
    LinearLayout mLlGoPublish;
    /**
     * "0" until the footer is tapped, then "1". While it is "1", reloads of the part list also
     * request the course list.
     */
    private String mType="0";
    /**
     * Footer label; its text is also checked by the tap guard and replaced once course questions
     * arrive.
     */
    private TextView mTvLookAllAnswer;

    @Override
    protected CourseAnswerContract.Presenter initPresenter() {
        return new CourseAnswerPresenter(this);
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("答疑");
        // getSerializableExtra returns null when the caller sent no part, which the null checks
        // below rely on.
        mCatiPartBean = (CatiPartBean.ResultsBean) getIntent().getSerializableExtra("catiPartBean");
        mCourseId=getIntent().getStringExtra("courseId");
        if (mCatiPartBean!=null){
            // The part id is turned into a string by concatenation, and "0" is passed as the row
            // number, so the first page is requested.
            mPresenter.getpptquestions(SPStaticUtils.getString("userId"),""+mCatiPartBean.getPptId(),"0");
        }
        initRecyclerView();
        // Only the exact stored value picks the boy placeholder; any other value, including a
        // missing one, picks the girl placeholder.
        if (SPStaticUtils.getString("userSex").equals("男")){
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_boy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }else {
            mOptions = new RequestOptions()
                    .error(R.drawable.icon_girl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // The placeholder is shown only if loading the stored avatar fails; with the disk cache
        // off, the image is fetched again on each visit.
        Glide.with(this).load(SPStaticUtils.getString("userHead")).apply(mOptions).into(mCivHead);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows appear only when setNewData is called from a
        // result callback.
        mCourseAnswerAdapter = new CourseAnswerAdapter(R.layout.item_course_answer,null);
        mRecyclerView.setAdapter(mCourseAnswerAdapter);
        LayoutInflater layoutInflater = LayoutInflater.from(CourseAnswerActivity.this);
        layoutInflater.inflate(R.layout.item_empty_view, null);

        // The footer is inflated without a parent, because the adapter attaches it after the last
        // row.
        View footerView = layoutInflater.inflate(R.layout.item_course_footer, null);
        mTvLookAllAnswer = footerView.findViewById(R.id.tv_look_all_answer);
        mTvLookAllAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only on the first tap: it sets mType to "1" at once, so a second tap before
                // the reply does nothing and the course list is not appended twice.
                if (mType.equals("0") && mTvLookAllAnswer.getText().equals("查看全部答疑")){
                    mType="1";
                    mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),mCourseId,"0");
                }

            }
        });
        mCourseAnswerAdapter.setFooterView(footerView);


    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_answer;
    }

    @Override
    public void getpptquestions(PptQuestionsBean pptQuestionsBean) {
        // After the footer has been tapped, a reload of the part list (after a like or on restart)
        // also asks again for the course list, so both sections come back.
        if (mType.equals("1")){
            mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),mCourseId,"0");
        }
        // Part questions never show a split line; only the first course question can have one.
        for (int i = 0; i < pptQuestionsBean.getResults().size(); i++) {
            pptQuestionsBean.getResults().get(i).setSplitLine(false);
        }
        mPptQuestionList.addAll(pptQuestionsBean.getResults());
        // The adapter gets the same list object each time, so it shows everything appended so far.
        mCourseAnswerAdapter.setNewData(mPptQuestionList);
        // The listeners are set again on every reply. They read mPptQuestionList when tapped, so a
        // position maps to an entry in the combined list.
        mCourseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CourseAnswerDetailsActivity.class);
                intent.putExtra("pptQuestionsBean",mPptQuestionList.get(position));
                mContext.startActivity(intent);
            }
        });
        mCourseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_qpic1:
                        // An empty picture name means there is no image in that slot, so the tap
                        // opens no preview.
                        if (!StringUtils.isEmpty(mPptQuestionList.get(position).getQpic1())){
                            showPopupWindow(mPptQuestionList.get(position).getQpic1());
                        }

                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(mPptQuestionList.get(position).getQpic2())){
                            showPopupWindow(mPptQuestionList.get(position).getQpic2());
                        }

                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(mPptQuestionList.get(position).getQpic3())){
                            showPopupWindow(mPptQuestionList.get(position).getQpic3());
                        }

                        break;
                    case R.id.ll_answer_good:
                        // Sends the question id and the question's user id. The reply arrives in
                        // saveusergoodnum, which reloads the whole list.
                        mPresenter.saveusergoodnum(mPptQuestionList.get(position).getQid(),mPptQuestionList.get(position).getUserId());
                        break;
                }
            }
        });

    }



    /**
     * A fresh content view is inflated on each call while the PopupWindow is reused.
     * mPopupWindowView must be set before initPopupWindow runs, because that method looks up the
     * image inside it.
     */
    private void showPopupWindow(String url) {
        mPopupWindowView = LayoutInflater.from(this).inflate(R.layout.item_popupwindow_picture_preview, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take the back key, so it can be dismissed that way as
        // well as by tapping the image.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        // A fully transparent background over a full-screen window, so only the loaded picture is
        // visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        initPopupWindow(url);
    }

    private void initPopupWindow(String s) {
        ImageView imageView = mPopupWindowView.findViewById(R.id.iv_img);
        // The picture name from the question is appended to a fixed upload path; the name is not
        // checked or encoded.
        Glide.with(this).load("http://ppt.example/Upload/APPIMG/"+s).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getpptfilepath(PPTFilePathBean pptFilePathBean) {

    }

    @Override
    public void getquestiondetail(QuestionDetailBean questionDetailBean) {

    }

    @Override
    public void getcoursequestions(PptQuestionsBean pptQuestionsBean) {
        // Relabels the footer. Further taps are already blocked by mType.
        mTvLookAllAnswer.setText("我也是有底线的");
        // Only the first course question gets a split line, and only when part questions are
        // already listed. Example: with 3 part rows and 4 course rows, row 0 of the reply gets
        // true and rows 1 to 3 get false; with an empty list, all 4 get false.
        for (int i = 0; i < pptQuestionsBean.getResults().size(); i++) {
            // The list is only extended after the loop, so this size check gives the same answer
            // for every i.
            if (mPptQuestionList.size()==0){
                pptQuestionsBean.getResults().get(i).setSplitLine(false);
            }else{
                if (i==0){
                    pptQuestionsBean.getResults().get(i).setSplitLine(true);
                }else {
                    pptQuestionsBean.getResults().get(i).setSplitLine(false);
                }
            }

        }
        // Course questions go after any part questions already in the list.
        mPptQuestionList.addAll(pptQuestionsBean.getResults());
        mCourseAnswerAdapter.setNewData(mPptQuestionList);
        mCourseAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, CourseAnswerDetailsActivity.class);
                intent.putExtra("pptQuestionsBean",mPptQuestionList.get(position));
                mContext.startActivity(intent);
            }
        });
        mCourseAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_qpic1:
                        if (!StringUtils.isEmpty(mPptQuestionList.get(position).getQpic1())){
                            showPopupWindow(mPptQuestionList.get(position).getQpic1());
                        }

                        break;
                    case R.id.iv_qpic2:
                        if (!StringUtils.isEmpty(mPptQuestionList.get(position).getQpic2())){
                            showPopupWindow(mPptQuestionList.get(position).getQpic2());
                        }

                        break;
                    case R.id.iv_qpic3:
                        if (!StringUtils.isEmpty(mPptQuestionList.get(position).getQpic3())){
                            showPopupWindow(mPptQuestionList.get(position).getQpic3());
                        }

                        break;
                    case R.id.ll_answer_good:
                        mPresenter.saveusergoodnum(mPptQuestionList.get(position).getQid(),mPptQuestionList.get(position).getUserId());
                        break;
                }
            }
        });

    }

    @Override
    public void saveusergoodnum(BaseBean baseBean) {
        // The list is cleared before the new request, so the reply replaces the rows instead of
        // doubling them.
        mPptQuestionList.clear();
        // With a part, the course list is reloaded only if mType is "1", through getpptquestions.
        // Without a part, the course list is requested directly whatever mType holds.
        if (mCatiPartBean!=null){
            mPresenter.getpptquestions(SPStaticUtils.getString("userId"),""+mCatiPartBean.getPptId(),"0");
        }else {
            mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),mCourseId,"0");
        }
    }

    @Override
    public void saveusercomment(BaseBean baseBean) {

    }

    @Override
    public void delmycomment(BaseBean baseBean) {

    }

    @Override
    public void delmyquestion(BaseBean baseBean) {

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the list before reloading keeps the rows from being appended twice on each
        // return to the screen.
        mPptQuestionList.clear();
        if (mCatiPartBean!=null){
            mPresenter.getpptquestions(SPStaticUtils.getString("userId"),""+mCatiPartBean.getPptId(),"0");
        }else if (mType.equals("1")){
            mPresenter.getcoursequestions(SPStaticUtils.getString("userId"),mCourseId,"0");
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_go_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_go_publish:
                // Publishing needs a stored isTeacher value other than 1 and a part to publish
                // under; otherwise the tap does nothing.
                if (SPStaticUtils.getInt("isTeacher")!=1){
                    if (mCatiPartBean!=null){
                        Intent intent = new Intent(this, CourseAnswerPublishActivity.class);
                        intent.putExtra("catiPartBean",mCatiPartBean);
                        startActivity(intent);
                    }

                }

                break;
        }
    }
}
