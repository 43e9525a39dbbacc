/*
 * Lists the exercise groups of one course and opens StringYaTiActivity when the user taps an item.
 * Loading takes two requests chained through the presenter: getreviewstatus with the stored umcId
 * and the course id, then getreviewexergrouplist with the ret of that response, whose results fill
 * the adapter. The chain runs on start, on pull-to-refresh and again in onRestart, so returning
 * from another activity reloads the list. An item whose lastPosition is not -1 asks through a
 * dialog before it opens.
 */
package com.brarovo.bg.ui.string_yati;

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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.CourseListBean;
import com.brarovo.bg.model.StringYaTiBean;
import com.brarovo.bg.model.StringYaTiListBean;
import com.brarovo.bg.model.base.BaseBean;
import com.brarovo.bg.model.base.BaseListBean;
import com.brarovo.bg.ui.adapter.StringYaTiListAdapter;
import com.brarovo.bg.widget.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;


public class StringYaTiListActivity extends BaseActivity<StringYaTiContract.Presenter> implements StringYaTiContract.View {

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

    private StringYaTiListAdapter mStringYaTiListAdapter;
    /**
     * Course passed in by the previous screen through the courseListBean extra; its course id goes
     * into every status request this screen makes.
     */
    private CourseListBean.ResultsBean mCourseListBean;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_string_ya_ti_list;
    }

    @Override
    protected StringYaTiContract.Presenter initPresenter() {
        return new StringYaTiPresenter(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        mTvCenterTitle.setText("串讲押题");
        // The extra is required: without it mCourseListBean stays null and the getCourseId call on
        // the next line throws.
        mCourseListBean = (CourseListBean.ResultsBean) getIntent().getSerializableExtra("courseListBean");
        mPresenter.getreviewstatus(SPStaticUtils.getString("umcId"), mCourseListBean.getCourseId());

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getreviewstatus(SPStaticUtils.getString("umcId"), mCourseListBean.getCourseId());

                // The header closes after 800 ms whether or not the two requests have finished.
                mSmartRefreshLayout.finishRefresh(800);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests nothing and only closes the footer after 800 ms, because each
                // load replaces the whole list.
                mSmartRefreshLayout.finishLoadMore(800);
            }
        });
        initRecyclerView();
    }


    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starting with null data leaves the list empty, so the empty view below shows until
        // results arrive.
        mStringYaTiListAdapter = new StringYaTiListAdapter(R.layout.item_string_ya_ti_list, null);
        mRecyclerView.setAdapter(mStringYaTiListAdapter);
        // Inflated without a parent; only its tv_content text is changed from the shared empty
        // layout.
        View view = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("最新串讲预计在最近考试时间前两周开放");
        mStringYaTiListAdapter.setEmptyView(view);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the status-then-list chain so the lastPosition values are fetched again after
        // the user comes back from the exercise screen.
        mPresenter.getreviewstatus(SPStaticUtils.getString("umcId"), mCourseListBean.getCourseId());
    }

    @Override
    public void getreviewstatus(BaseListBean bean) {
        // Only ret is taken from the status response, turned into text by concatenation, for
        // example 12 becomes "12", and used as the id for the list request.
        mPresenter.getreviewexergrouplist(bean.getRet() + "");
    }

    /**
     * Latest list response, kept so the dialog's confirm button can still find the item by
     * position after the click listener returns.
     */
    private StringYaTiListBean mStringYaTiListBean;

    @Override
    public void getreviewexergrouplist(StringYaTiListBean bean) {
        mStringYaTiListBean = bean;
        mStringYaTiListAdapter.setNewData(bean.getResults());
        // A new listener is set on every load and replaces the previous one; it captures this
        // load's bean, so positions always refer to the data just shown.
        mStringYaTiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A lastPosition of -1 opens the group at once; any other value, for example 3,
                // shows the dialog first. Both paths pass the same item as the stringYaTiListBean
                // extra.
                if (((StringYaTiListBean.ResultsBean) bean.getResults().get(position)).getLastPosition() == -1) {
                    Intent intent = new Intent(StringYaTiListActivity.this, StringYaTiActivity.class);
                    intent.putExtra("stringYaTiListBean", bean.getResults().get(position));
                    startActivity(intent);
                } else {
                    initTimeDialog(position);
                }
            }
        });
    }


    /**
     * Both buttons dismiss the dialog, and only confirm opens the item at position. The item is
     * read from mStringYaTiListBean when the button is pressed.
     */
    private void initTimeDialog(int position) {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setBg(R.drawable.pop_answersheet_record);
        builder.setMessage("您有未完成的串讲习题,是否上次练习？");
        builder.setBackButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setConfirmButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(StringYaTiListActivity.this, StringYaTiActivity.class);
                intent.putExtra("stringYaTiListBean", mStringYaTiListBean.getResults().get(position));
                startActivity(intent);
            }
        });
        BaseDialog dialog = builder.create();
        // Not cancelable, so the back key or an outside tap cannot close it; the user must choose
        // one of the buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void genreviewprac(StringYaTiBean bean) {

    }

    @Override
    public void newpostexerrecbyreview(BaseBean bean) {

    }

    @Override
    public void newsavereviewpracrec(BaseBean bean) {

    }

    @Override
    public void editmycollectionexer(BaseBean bean) {

    }


    /**
     * The generated binding calls this from the back arrow; it closes only this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
