/*
 * Shows the signed-in user's notice list and routes taps onward. initView asks NoticePresenter for
 * the list with the userId kept in SPStaticUtils. The presenter answers through getnotifylist,
 * which fills NoticeAdapter and wires item taps to NoticeDetailsActivity. The two header links
 * open NoticeTypeActivity with a "title" extra of "0" or "1", which that screen maps to a course
 * type. The other two View callbacks belong to the shared contract and do nothing here.
 */
package com.brarovo.bg.ui.notice;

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
import com.brarovo.bg.model.NoticeBean;
import com.brarovo.bg.model.NoticeDetialsBean;
import com.brarovo.bg.model.NoticeTypeBean;
import com.brarovo.bg.ui.adapter.NoticeAdapter;

/**
 * 通知消息页
 */
public class NoticeActivity extends BaseActivity<NoticeContract.Presenter> implements NoticeContract.View{

  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.tv_center_title)
  TextView mTvCenterTitle;
  @BindView(R.id.tv_subtitle)
  TextView mTvSubtitle;
  @BindView(R.id.ll_title_bar)
  LinearLayout mLlTitleBar;
  @BindView(R.id.tv_course_update)
  TextView mTvlCourseUpdate;
  @BindView(R.id.tv_speaking_online)
  TextView mTvSpeakingOnline;
  @BindView(R.id.iv_subtitle)
  ImageView mIvSubtitle;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  /**
   * Created in initRecyclerView and filled by getnotifylist, so it must exist before the presenter
   * delivers a result.
   */
  private NoticeAdapter mNoticeAdapter;

  @Override
  protected int getActivityLayoutID() {
    return R.layout.activity_notice;
  }

  @Override
  protected NoticeContract.Presenter initPresenter() {
    return new NoticePresenter(this);
  }

  @Override
  protected void initView() {
    BarUtils.setStatusBarLightMode(this, false);
    mTvCenterTitle.setText("通知消息");
    mPresenter.getnotifylist(SPStaticUtils.getString("userId"));
    initRecyclerView();
  }
  /**
   * 初始化RecyclerView
   */
  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with no data (a null list), so the empty view set below shows until getnotifylist
    // supplies results.
    mNoticeAdapter = new NoticeAdapter(R.layout.item_notice_details, null);
    mRecyclerView.setAdapter(mNoticeAdapter);
    View emptyView = LayoutInflater.from(this).inflate(R.layout.item_empty_view, null);
    mNoticeAdapter.setEmptyView(emptyView);
  }

  @OnClick({R.id.iv_back, R.id.tv_course_update, R.id.tv_speaking_online})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_course_update:
        //课程更新
        startActivity(new Intent(this,NoticeTypeActivity.class).putExtra("title",""+0));
        break;
      case R.id.tv_speaking_online:
        //串讲上线
        startActivity(new Intent(this,NoticeTypeActivity.class).putExtra("title",""+1));
        break;
      default:
        break;
    }
  }

  @Override
  public void getnotifylist(NoticeBean bean) {
    mNoticeAdapter.setNewData(bean.getResults());
    // The listener is set again on every response and captures that response's bean. Its position
    // therefore indexes the same results list the adapter was just given, and that item's noticeId
    // goes to NoticeDetailsActivity.
    mNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(NoticeActivity.this,NoticeDetailsActivity.class);
        intent.putExtra("noticeId",bean.getResults().get(position).getNoticeId());
        startActivity(intent);
      }
    });
  }

  @Override
  public void getusercourseList(NoticeTypeBean bean) {

  }

  @Override
  public void getnotifyshow(NoticeDetialsBean bean) {

  }
}
