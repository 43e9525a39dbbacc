/*
 * Shows the introduction page for one course passed in the launching Intent. initView sends two
 * requests through the presenter: one for course detail, keyed by course id, and one for user
 * course info, keyed by umc id. The presenter calls getcoursedetail and getusercourseinfo back on
 * success, and those callbacks fill the views. The course detail callback fills the textbook
 * block, the cover image, the counts and the horizontal teacher list. Tapping the exam time opens
 * a full-screen popup that lists the exams held in the user course info, so that response must
 * have arrived before the popup can open.
 */
package com.brarovo.bg.ui.course_introduction;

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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseDetailBean;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.UserCourseInfoBean;
import com.brarovo.bg.ui.adapter.HomeExamAdapter;
import com.brarovo.bg.ui.adapter.TeacherListAdapter;
import com.brarovo.bg.ui.teacher.TeacherInfoActivity;

/**
 * 课程介绍页
 */

public class CourseIntroductionActivity extends BaseActivity<CourseIntroductionContract.Presenter> implements CourseIntroductionContract.View {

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
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_no)
    TextView mTvCourseNo;
    @BindView(R.id.tv_examination_time)
    TextView mTvExaminationTime;
    @BindView(R.id.iv_cover_pic)
    ImageView mIvCoverPic;
    @BindView(R.id.tv_mat_name)
    TextView mTvMatName;
    @BindView(R.id.tv_writer)
    TextView mTvWriter;
    @BindView(R.id.tv_pub_no)
    TextView mTvPubNo;
    @BindView(R.id.tv_pub_name)
    TextView mTvPubName;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.tv_ppt_time)
    TextView mTvPptTime;
    @BindView(R.id.tv_ppt_num)
    TextView mTvPptNum;
    @BindView(R.id.tv_exer_num)
    TextView mTvExerNum;
    @BindView(R.id.tv_sim_exam_Num)
    TextView mTvSimExamNum;
    @BindView(R.id.tv_ppt_time_amount)
    TextView mTvPptTimeAmount;
    @BindView(R.id.tv_chuangjiang_num)
    TextView mTvChuangjiangNum;
    @BindView(R.id.tv_sexer_num)
    TextView mTvSexerNum;
    @BindView(R.id.tv_intro)
    TextView mTvIntro;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The course read from the "courseListBean" extra; when it is absent this stays null, no
     * request is sent and the name and code stay blank.
     */
    private CourseListBean.ResultsBean mCourseListBean;
    /**
     * Set only by a code-200 user course info response; while it is null, tapping the exam time
     * does nothing.
     */
    private UserCourseInfoBean mUserCourseInfoBean;
    /**
     * Created empty in initRecyclerView and filled by getcoursedetail, so it must exist before
     * that callback runs.
     */
    private TeacherListAdapter mTeacherListAdapter;
    /**
     * Created on the first popup and then reused; each showing gives it a newly inflated content
     * view.
     */
    public PopupWindow mPopupWindow;
    /**
     * Inflated again on every showPopupWindow, so initPopupWindow always wires the view that is
     * currently shown.
     */
    public View mPopupWindowView;

    @Override
    protected CourseIntroductionContract.Presenter initPresenter() {
        return new CourseIntroductionPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_course_introduction;
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("课程介绍");

        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");
        if (mCourseListBean != null) {
            // The two requests run independently and their results can arrive in either order;
            // each one fills only its own part of the page.
            mPresenter.getcoursedetail(mCourseListBean.getCourseId());

            mPresenter.getusercourseinfo(mCourseListBean.getUmcId());

            // Name and code come from the passed-in course, so they appear before any response
            // arrives.
            mTvCourseName.setText(mCourseListBean.getCourseName());
            mTvCourseNo.setText("课程代码：" + mCourseListBean.getCourseNo());
        }
        // Runs after both requests have been sent; the adapter it creates is what getcoursedetail
        // later fills.
        initRecyclerView();
    }

    /**
     * Lays the teachers out in a single horizontal row. The adapter starts with no data and
     * receives its list from getcoursedetail.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mTeacherListAdapter = new TeacherListAdapter(R.layout.item_teacher_list, null);
        mRecyclerView.setAdapter(mTeacherListAdapter);
    }

    /**
     * The back icon and the exam-time text both route here through the binding's click listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_examination_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_examination_time:
                // If the info has not arrived or its request failed, the tap is ignored without
                // any message.
                if (mUserCourseInfoBean == null) {
                    return;
                }

                // An empty exam list shows a "no exam time published yet" toast instead of an
                // empty popup.
                if (mUserCourseInfoBean.getResults().getExamList().size() == 0) {
                    ToastUtils.showShort("亲！暂时没有公布考试时间哟");
                    return;
                }

                showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a popup that fills the whole window, with a transparent background drawable. Because
     * it is focusable it takes touches and key events, and outside touches do not dismiss it. It
     * is shown at the bottom of the window with zero offsets.
     */
    private void showPopupWindow() {
        mPopupWindowView = LayoutInflater.from(CourseIntroductionActivity.this).inflate(R.layout.item_popupwindow_home_time, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mPopupWindow.setContentView(mPopupWindowView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00ffffff")));
        mPopupWindow.showAtLocation(mPopupWindowView, Gravity.BOTTOM, 0, 0);

        // The list and the close handlers are wired after the popup is shown, on the same view
        // that was just set as its content.
        initPopupWindow();
    }

    /**
     * Fills the popup's list with the exams from mUserCourseInfoBean, which onViewClicked has
     * already checked is non-null and non-empty. The view with id "view" and the back icon each
     * close the popup.
     */
    private void initPopupWindow() {
        View view = mPopupWindowView.findViewById(R.id.view);
        ImageView ivBack = mPopupWindowView.findViewById(R.id.iv_back);
        RecyclerView recyclerView = mPopupWindowView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HomeExamAdapter(R.layout.item_home_exam, mUserCourseInfoBean.getResults().getExamList()));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void getusercourseinfo(UserCourseInfoBean userCourseInfoBean) {
        mUserCourseInfoBean = userCourseInfoBean;
        // The share text is indented with two full-width spaces so that the paragraph begins like
        // a Chinese first-line indent.
        mTvIntro.setText("　　" + userCourseInfoBean.getResults().getShareTxt());
    }

    /**
     * With a non-empty teacher list, it sets the teachers on the adapter and makes a tap open
     * TeacherInfoActivity with that teacher's id. A null or empty list leaves the adapter and its
     * click handling unchanged. The textbook fields, the cover and the counts are filled in every
     * case.
     */
    @Override
    public void getcoursedetail(CourseDetailBean bean) {
        if (bean.getResults().getTeacherList() != null && bean.getResults().getTeacherList().size() > 0) {
            // With exactly one teacher, that teacher takes the course-level picture and name. For
            // example, a one-item list shows the course's pic and tchName, while a two-item list
            // is shown exactly as received.
            if (bean.getResults().getTeacherList().size() == 1) {
                bean.getResults().getTeacherList().get(0).setPic1(bean.getResults().getPic());
                bean.getResults().getTeacherList().get(0).setTchName(bean.getResults().getTchName());
            }

            mTeacherListAdapter.setNewData(bean.getResults().getTeacherList());

            // The position is looked up in the same list that was passed to setNewData, so it
            // matches the tapped item.
            mTeacherListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(CourseIntroductionActivity.this, TeacherInfoActivity.class);
                    intent.putExtra("teacherId", bean.getResults().getTeacherList().get(position).getTeacherId());
                    startActivity(intent);
                }
            });
        }

        mTvMatName.setText("名称：" + bean.getResults().getMatName());
        mTvWriter.setText("主编：" + bean.getResults().getWriter());
        mTvPubNo.setText("版次：" + bean.getResults().getPubNo());
        mTvPubName.setText("出版社：" + bean.getResults().getPubName());

        // On a load error the default image is shown. The disk cache is off, so the cover is
        // fetched again rather than read from disk.
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.loaddefault)
                .diskCacheStrategy(DiskCacheStrategy.NONE);//不做磁盘存储
        // The cover path from the response is appended directly to a fixed host, so it must begin
        // with whatever separator the host expects.
        Glide.with(this).load("http://ppt.edu-portal.example" + bean.getResults().getCoverPic()).apply(options).into(mIvCoverPic);

        // Each count gets a unit suffix: "题" for questions, "分钟" for minutes and "个" for items.
        mTvTotalNum.setText(bean.getResults().getTotalNum() + "题");
        mTvPptTime.setText(bean.getResults().getPptTime() + "分钟");
        mTvPptNum.setText(bean.getResults().getPptNum() + "个");
        mTvExerNum.setText(bean.getResults().getExerNum() + "题");
        mTvSimExamNum.setText(bean.getResults().getSimExamStoreExerNum() + "题");
        mTvPptTimeAmount.setText(bean.getResults().getSpptTimeAmount() + "分钟");
        mTvChuangjiangNum.setText(bean.getResults().getSpptNum() + "个");
        mTvSexerNum.setText(bean.getResults().getSexerNum() + "题");
    }
}
