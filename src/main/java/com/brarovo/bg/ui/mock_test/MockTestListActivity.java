/*
 * Shows the mock exams of one course in a pull-to-refresh list and routes taps to other screens.
 * The course comes from the "courseListBean" intent extra, and its umcId and courseId drive every
 * list request sent to the presenter. The presenter answers through getsimexamlist, which stores
 * the response in mMockTestListBean and hands its results list to the adapter. Because of that,
 * adapter positions index the same list the click handlers read. Tapping a row opens the exam
 * details, and tapping the row's child view starts the exam, first through a confirmation dialog
 * when an earlier attempt is unfinished; the title bar's record icon opens the exam history.
 */
package com.brarovo.bg.ui.mock_test;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.MockTestListAdapter;
import com.brarovo.bg.widget.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

/**
 * @Description: 模拟练习列表
 */
public class MockTestListActivity extends BaseActivity<MockTestListContract.Presenter> implements MockTestListContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_subtitle)
    ImageView mIvSubtitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * Course passed in by the caller; it is read once in initView and reused for every reload.
     */
    private CourseListBean.ResultsBean mCourseListBean;
    /**
     * Last successful list response; null until the first code-200 reply, and replaced wholesale
     * on each reload.
     */
    private MockTestListBean mMockTestListBean;
    private MockTestListAdapter mMockTestListAdapter;

    /**
     * Row index recorded before the resume dialog opens, so the dialog's confirm button starts the
     * same exam that was tapped.
     */
    private int mPosition;

    @Override
    protected MockTestListContract.Presenter initPresenter() {
        return new MockTestListPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("模拟考试");
        mIvSubtitle.setVisibility(View.VISIBLE);
        mIvSubtitle.setBackgroundResource(R.drawable.icon_mockexam_record);

        // The caller must put a CourseListBean.ResultsBean under "courseListBean", because the
        // request calls below dereference it.
        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");

        // Page is always "0", so only the first page is fetched and later replies replace the list
        // rather than append to it.
        mPresenter.getsimexamlist(mCourseListBean.getUmcId(), mCourseListBean.getCourseId(), "0");


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getsimexamlist(mCourseListBean.getUmcId(), mCourseListBean.getCourseId(), "0");
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more fetches nothing: it only closes the footer indicator after 800 ms, so
                // the list never grows past the first page.
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });

        initRecyclerView();
    }


    private void initRecyclerView() {

        //初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData in getsimexamlist.
        mMockTestListAdapter = new MockTestListAdapter(R.layout.item_mock_test_list, null);
        mRecyclerView.setAdapter(mMockTestListAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        // The adapter shows this view whenever its current list is empty, including before the
        // first reply.
        mMockTestListAdapter.setEmptyView(view);

        mMockTestListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MockTestListActivity.this, MockTestDetailsActivity.class);
                // The position maps straight into getResults() because the adapter was given that
                // same list.
                intent.putExtra("mockTestListBean",  mMockTestListBean.getResults().get(position));
                startActivity(intent);
            }
        });

        mMockTestListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A lastPosition above zero marks an unfinished attempt. For example, a row with
                // lastPosition 12 shows the dialog, while a row with 0 starts MockTestActivity at
                // once. Both paths pass the same row bean.
                if (mMockTestListBean.getResults().get(position).getLastPosition() > 0) {
                    //提示上次的做题记录
                    mPosition = position;
                    initTimeDialog();
                } else {
                    Intent intent = new Intent(MockTestListActivity.this, MockTestActivity.class);
                    intent.putExtra("mockTestListBean",  mMockTestListBean.getResults().get(position));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-requests the list each time the activity comes back after being stopped, for example
        // on return from an exam, so lastPosition and lastDate reflect that attempt.
        mPresenter.getsimexamlist(mCourseListBean.getUmcId(), mCourseListBean.getCourseId(), "0");
    }

    /**
     * 弹窗
     */
    private void initTimeDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_answersheet_record);
        // lastDate is inserted exactly as the server returned it.
        builder.setMessage("您在" + mMockTestListBean.getResults().get(mPosition).getLastDate() + "有本模考做题记录,需要先完成上次的考试。");
        // 设置取消按钮
        builder.setBackButton("不做了", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only closes the dialog; no exam is started and the row is left as it was.
                dialog.dismiss();
            }
        });
        // 设置确定按钮
        builder.setConfirmButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(MockTestListActivity.this, MockTestActivity.class);
                // Uses the row recorded in mPosition when the dialog was opened.
                intent.putExtra("mockTestListBean",  mMockTestListBean.getResults().get(mPosition));
                startActivity(intent);
            }
        });
        // 创建Dialog并设置
        BaseDialog dialog = builder.create();
        // 设置点击外部不能取消弹窗
        dialog.setCancelable(false);
        // setCancelable(false) also blocks the back key, so the dialog closes only through one of
        // its two buttons.
        dialog.show();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mock_test_list;
    }


    @OnClick({R.id.iv_back, R.id.iv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_subtitle:
                // Opens the history screen without extras; the course is not passed on.
                ActivityUtils.startActivity(MockTestHistoryActivity.class);
                break;
        }
    }

    @Override
    public void getsimexamlist(MockTestListBean mockTestListBean) {
        // Stops the pull-to-refresh animation; the presenter only calls this for code-200 replies.
        mSmartRefreshLayout.finishRefresh();
        mMockTestListBean = mockTestListBean;
        mMockTestListAdapter.setNewData(mockTestListBean.getResults());
    }

    /**
     * The remaining View callbacks are no-ops, since this screen only issues getsimexamlist.
     */
    @Override
    public void getsimexamhistorylist(MockTestHistoryBean mockTestHistoryBean) {

    }

    @Override
    public void gensimexamrecid(BaseBean baseBean) {

    }

    @Override
    public void gensimexamrecall(MockTestResultBean mockTestResultBean) {

    }


    @Override
    public void newpostexerrecbysimexam(BaseBean baseBean) {

    }

    @Override
    public void newsavesimexamrec(BaseBean baseBean) {

    }
}
