/*
 * Shows the signed-in user's own questions in a list, following a presenter/view split. On start
 * and on each restart it asks the presenter for page "0" for the user id stored in SPStaticUtils
 * preferences. The presenter answers through the View callbacks. getmyquestion fills the adapter
 * and makes each row open MyQuestionDetailsActivity with that row's item. getpptfilepath opens the
 * video player only when a video ID is present.
 */
package com.brarovo.bg.ui.my_question;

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

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.MyQuestionBean;
import com.brarovo.bg.model.PPTFilePathBean;
import com.brarovo.bg.model.QuestionDetailBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.ui.adapter.MyQuestionAdapter;
import com.brarovo.bg.ui.play_video_polyv.PlayVideoPolyvActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

/**
 * 我的提问
 */
public class MyQuestionActivity extends BaseActivity<MyQuestionContract.Presenter> implements MyQuestionContract.View {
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
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Created in initRecyclerView. Each getmyquestion response replaces both its data and its item
     * click listener.
     */
    private MyQuestionAdapter mMyQuestionAdapter;


    @Override
    protected MyQuestionContract.Presenter initPresenter() {
        return new MyQuestionPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_question;
    }

    @Override
    protected void initView() {
        mTvCenterTitle.setText("我的提问");
        // The first page is requested with the string "0". The reply arrives asynchronously
        // through getmyquestion, not as a return value.
        mPresenter.getmyquestion(SPStaticUtils.getString("userId"),"0");
        // Neither this listener nor the load-more one below issues a request. Each only closes its
        // indicator after an 800 ms delay, so the list content changes only through getmyquestion.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishRefresh(800);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMyQuestionAdapter = new MyQuestionAdapter(R.layout.item_my_question, null);
        mRecyclerView.setAdapter(mMyQuestionAdapter);

        // The adapter shows this view whenever the list given to setNewData is empty. It is
        // inflated with no parent, so its root layout params are not applied.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        mMyQuestionAdapter.setEmptyView(inflate);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the page "0" request every time the activity returns from the stopped state, for
        // example after coming back from the details screen.
        mPresenter.getmyquestion(SPStaticUtils.getString("userId"),"0");

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * This callback and the save/delete callbacks below leave their response unused. This screen
     * acts only on getmyquestion and getpptfilepath.
     */
    @Override
    public void getquestiondetail(QuestionDetailBean bean) {

    }

    @Override
    public void getmyquestion(MyQuestionBean bean) {
         // Replaces the whole list rather than appending, so only the latest page "0" result is
         // shown.
         mMyQuestionAdapter.setNewData(bean.getResults());
         // The listener is set again on each response so that its closure refers to the bean just
         // displayed.
         mMyQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                 Intent intent = new Intent(mContext,MyQuestionDetailsActivity.class);
                 // The position indexes the same list passed to setNewData.
                 intent.putExtra("myQuestionBean",bean.getResults().get(position));
                 startActivity(intent);
             }
         });
    }

    @Override
    public void getpptfilepath(PPTFilePathBean bean) {
        // A missing results object and an empty video ID both end with the same toast and no
        // navigation.
        if (bean.getResults() == null){
            ToastUtils.showShort("没有对应的视频课件");
            return;
        }
        if (StringUtils.isEmpty(bean.getResults().getPvideoID())) {
            ToastUtils.showShort("没有对应的视频课件");
        } else {
            // The player receives playType "exercise" and the results object as extras.
            Intent intent = new Intent(MyQuestionActivity.this, PlayVideoPolyvActivity.class);
            intent.putExtra("playType", "exercise");
            intent.putExtra("PPTFilePathBean", bean.getResults());
            startActivity(intent);
        }
    }

    @Override
    public void saveusergoodnum(BaseBean bean) {

    }

    @Override
    public void saveusercomment(BaseBean bean) {

    }

    @Override
    public void delmyquestion(BaseBean bean) {

    }

    @Override
    public void delmycomment(BaseBean bean) {

    }
}
