/*
 * Lists the user's past mock test attempts and opens the result screen for the one tapped.
 * initView asks the presenter for the history, sets up the pull gestures and builds the list
 * adapter. The presenter then calls back getsimexamhistorylist, which fills the adapter and wires
 * item clicks. Of the view callbacks in MockTestListContract, only that one does anything here.
 */
package com.brarovo.bg.ui.mock_test;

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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.MockTestHistoryBean;
import com.brarovo.bg.model.MockTestListBean;
import com.brarovo.bg.model.MockTestResultBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.MockTestHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

/**
 * desc   : 模考历史列表
 */
public class MockTestHistoryActivity extends BaseActivity<MockTestListContract.Presenter> implements MockTestListContract.View {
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
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * 历史试卷列表适配器
     */
    private MockTestHistoryAdapter mMockTestHistoryAdapter;

    @Override
    protected MockTestListContract.Presenter initPresenter() {
        // MockTestListPresenter delivers its results through the callback methods below.
        return new MockTestListPresenter(this);
    }

    @Override
    protected void initView() {

        BarUtils.setStatusBarLightMode(this, false);

        mTvCenterTitle.setText("模考历史");

        // The stored "umcId" and the "0" argument are passed as they stand. The response writes
        // into the adapter that initRecyclerView creates further down, so this relies on the
        // result arriving after initView returns.
        mPresenter.getsimexamhistorylist(SPStaticUtils.getString("umcId"), "0");

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicator after 800 ms; nothing is reloaded.
                mSmartRefreshLayout.finishRefresh(800);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more works the same way: no further page is requested.
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data (a null list); rows arrive in getsimexamhistorylist.
        mMockTestHistoryAdapter = new MockTestHistoryAdapter(R.layout.item_mock_test_history, null);
        mRecyclerView.setAdapter(mMockTestHistoryAdapter);
        // Inflated without a parent. The adapter shows it whenever its list is empty, including
        // before the response arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        mMockTestHistoryAdapter.setEmptyView(emptyView);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mock_test_istory;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getsimexamlist(MockTestListBean bean) {
    }

    @Override
    public void getsimexamhistorylist(MockTestHistoryBean bean) {
        // setNewData replaces any earlier rows with this response's list.
        mMockTestHistoryAdapter.setNewData(bean.getResults());
        // The listener is set again on each response and captures this bean, so position indexes
        // the same list the adapter is showing.
        mMockTestHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MockTestHistoryActivity.this, MockTestResultActivity.class);
                // Each result is Serializable. It is sent under "mockTestHistoryBean".
                intent.putExtra("mockTestHistoryBean", bean.getResults().get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Callbacks from the shared contract that this screen does not use are left empty.
     */
    @Override
    public void gensimexamrecid(BaseBean bean) {

    }

    @Override
    public void newsavesimexamrec(BaseBean bean) {

    }

    @Override
    public void gensimexamrecall(MockTestResultBean bean) {

    }

    @Override
    public void newpostexerrecbysimexam(BaseBean bean) {

    }
}
