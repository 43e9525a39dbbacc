/*
 * Screen backed by ChooseCoursePresenter. initView loads the courses for the SP userId, and each
 * reply arrives in getactivemajorcourse, which splits it into sections and replaces the adapter
 * data. The full list and search results both come back through that one callback, so the list and
 * its click handling always follow the latest response. Choices reach the caller only through SP
 * values written before finish().
 */
package com.brarovo.bg.ui.choose_course;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.ui.adapter.ChooseCourseAdapter;
import com.brarovo.bg.ui.javascript.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程: the keyboard's search action on "搜索课程" lists the courses whose name holds the keyword (all of them
 * when it is empty); "开始学习" makes a course the current one (SP umcId/courseId, which the home page
 * reads on return), "去续费" opens the purchase page of an expired course.
 */
public class ChooseCourseActivity extends BaseActivity<ChooseCourseContract.Presenter> implements ChooseCourseContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created with no data in initView; setNewData fills it on each response.
     */
    private ChooseCourseAdapter mChooseCourseAdapter;

    @Override
    protected ChooseCourseContract.Presenter initPresenter() {
        return new ChooseCoursePresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_choose_course;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("选择课程");
        mTvSubtitle.setText("选购课程");
        mTvSubtitle.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChooseCourseAdapter = new ChooseCourseAdapter(null);
        mRecyclerView.setAdapter(mChooseCourseAdapter);
        // First load. A blank search later repeats this same request.
        mPresenter.getactivemajorcourse(SPStaticUtils.getString("userId"));
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the keyboard's default handling still runs; the
            // true below consumes the search action.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The keyword is trimmed, so "  " counts as empty and reloads the full list.
            String keyword = mEtSearch.getText().toString().trim();
            if (keyword.isEmpty()) {
                mPresenter.getactivemajorcourse(SPStaticUtils.getString("userId"));
            } else {
                mPresenter.getactivemajorcourseofsearch(SPStaticUtils.getString("userId"), keyword);
            }
            return true;
        });
    }

    /**
     * "选购课程" sends the home page to the course store tab (SP goBuyCourses).
     */
    @OnClick({R.id.iv_back, R.id.tv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_subtitle:
                // Stored before finishing, so the flag is already in SP when the previous screen
                // comes back.
                SPStaticUtils.put("goBuyCourses", true);
                finish();
                break;
        }
    }

    /**
     * Server rows arrive as type 0, so each gets MY or EXPIRED here, under a header row per
     * section.
     */
    @Override
    public void getactivemajorcourse(CourseListBean courseListBean) {
        // Example: results A (not overdue), B (overdue) and C (not overdue) give my = [A, C] and
        // expired = [B]. The list then becomes [header 我的课程, A, C, header 过期课程, B].
        List<CourseListBean.ResultsBean> my = new ArrayList<>();
        List<CourseListBean.ResultsBean> expired = new ArrayList<>();
        for (CourseListBean.ResultsBean course : courseListBean.getResults()) {
            // Type and group both come from isUmcOverdue, so a row's type always matches the
            // section it lands in.
            course.setItemType(course.isUmcOverdue() ? CourseListBean.ResultsBean.EXPIRED : CourseListBean.ResultsBean.MY);
            (course.isUmcOverdue() ? expired : my).add(course);
        }
        List<CourseListBean.ResultsBean> list = new ArrayList<>();
        addSection(list, "我的课程", my);
        addSection(list, "过期课程", expired);
        mChooseCourseAdapter.setNewData(list);
        // Set again on each response so the lambda captures this list. position indexes the list
        // directly, header rows included, and a tap acts only on MY or EXPIRED rows.
        mChooseCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseListBean.ResultsBean course = list.get(position);
            if (course.getItemType() == CourseListBean.ResultsBean.MY) {
                // umcId and courseId are saved together so that both name the same course.
                SPStaticUtils.put("umcId", course.getUmcId());
                SPStaticUtils.put("courseId", course.getCourseId());
                finish();
            } else if (course.getItemType() == CourseListBean.ResultsBean.EXPIRED) {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("status", "4");
                intent.putExtra("productId", course.getProductId());
                startActivity(intent);
            }
        });
    }

    /**
     * Adds a header row titled with the section name, followed by its courses. An empty group adds
     * nothing, so a header never stands alone.
     */
    private void addSection(List<CourseListBean.ResultsBean> list, String title, List<CourseListBean.ResultsBean> courses) {
        if (!courses.isEmpty()) {
            CourseListBean.ResultsBean head = new CourseListBean.ResultsBean(CourseListBean.ResultsBean.HEAD);
            head.setCourseName(title);
            list.add(head);
            list.addAll(courses);
        }
    }
}
