/*
 * Lists course notices of one kind, 课程更新 or 串讲上线, chosen by the "title" extra from NoticeActivity.
 * initView maps that extra to ctype and the header text, builds the list, then asks
 * NoticePresenter for all of the user's course notices. getusercourseList keeps only the items
 * whose ctype matches and hands them to NoticeTypeAdapter.
 */
package com.brarovo.bg.ui.notice;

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
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.NoticeBean;
import com.brarovo.bg.model.NoticeDetialsBean;
import com.brarovo.bg.model.NoticeTypeBean;
import com.brarovo.bg.ui.adapter.NoticeTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息类型 课程更新 / 串讲上线
 */
public class NoticeTypeActivity extends BaseActivity<NoticeContract.Presenter> implements NoticeContract.View {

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
  @BindView(R.id.iv_null)
  ImageView mIvNull;
  private NoticeTypeAdapter mNoticeTypeAdapter;

  @Override
  protected int getActivityLayoutID() {
    return R.layout.activity_notice_type;
  }

  @Override
  protected NoticeContract.Presenter initPresenter() {
    return new NoticePresenter(this);
  }

  @Override
  protected void initView() {
    BarUtils.setStatusBarLightMode(this, false);
    String title = getIntent().getStringExtra("title");
    // "0" gives ctype 1 and "1" gives ctype 2; any other string leaves ctype at 0 and the title
    // unset.
    switch (title) {
      case "0":
        ctype = 1;
        mTvCenterTitle.setText("课程更新");
        break;
      case "1":
        ctype = 2;
        mTvCenterTitle.setText("串讲上线");
        break;
      default:
        break;
    }
    initRecyclerView();
    mPresenter.getusercourseList(SPStaticUtils.getString("userId") );
  }
  /**
   * 初始化RecyclerView
   */
  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mNoticeTypeAdapter = new NoticeTypeAdapter(R.layout.item_notice_details, null);
    mRecyclerView.setAdapter(mNoticeTypeAdapter);
    View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
    mNoticeTypeAdapter.setEmptyView(emptyView);
  }
  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void getusercourseList(NoticeTypeBean bean) {
    List<NoticeTypeBean.ResultsBean> results = new ArrayList<>();
    // A response with no items only shows the mIvNull image and does not touch the adapter.
    if (bean.getResults().size()==0){
      mIvNull.setVisibility(View.VISIBLE);
    }else {
      mIvNull.setVisibility(View.GONE);
      // Example: with ctype 1 and results whose ctypes are [1, 2, 1], the first and third items
      // are kept. If none match, the adapter gets an empty list and shows its empty view while
      // mIvNull stays hidden.
      for (int i = 0; i < bean.getResults().size(); i++) {
        if (bean.getResults().get(i).getCtype()==ctype){
          results.add(bean.getResults().get(i));
        }
      }
      mNoticeTypeAdapter.setNewData(results);
    }
  }

  /**
   * Set in initView before the request is made and read when filtering the response; it is 0 until
   * then.
   */
  private int ctype = 0;
  @Override
  public void getnotifylist(NoticeBean bean) {

  }

  @Override
  public void getnotifyshow(NoticeDetialsBean bean) {

  }
}
