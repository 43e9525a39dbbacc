/*
 * Shows one notice in full. initView reads the "noticeId" extra set by NoticeActivity and asks
 * NoticePresenter for that notice together with the stored userId. The presenter answers through
 * getnotifyshow, which copies the title, publish time and content into three text views. The list
 * callbacks of the shared contract are left empty.
 */
package com.brarovo.bg.ui.notice;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.R;
import com.brarovo.bg.base.BaseActivity;
import com.brarovo.bg.model.NoticeBean;
import com.brarovo.bg.model.NoticeDetialsBean;
import com.brarovo.bg.model.NoticeTypeBean;

/**
 * 通知详情
 */
public class NoticeDetailsActivity extends BaseActivity<NoticeContract.Presenter> implements NoticeContract.View {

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
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_pub_time)
  TextView mTvPubTime;
  @BindView(R.id.tv_content)
  TextView mTvContent;

  @Override
  protected int getActivityLayoutID() {
    return R.layout.activity_notice_details;
  }

  @Override
  protected NoticeContract.Presenter initPresenter() {
    return new NoticePresenter(this);
  }

  @Override
  protected void initView() {
    BarUtils.setStatusBarLightMode(this, false);
    mTvCenterTitle.setText("通知详情");
    // Null when the activity is started without a "noticeId" extra; the value is passed to the
    // presenter unchanged.
    String noticeID = getIntent().getStringExtra("noticeId");
    mPresenter.getnotifyshow(noticeID, SPStaticUtils.getString("userId") );

  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void getnotifylist(NoticeBean bean) {

  }

  @Override
  public void getusercourseList(NoticeTypeBean bean) {

  }

  @Override
  public void getnotifyshow(NoticeDetialsBean bean) {
    // Reached only when the response code is 200, because the presenter shows a toast for any
    // other code.
    mTvTitle.setText(bean.getResults().getTitle());
    mTvPubTime.setText(bean.getResults().getPubTime());
    mTvContent.setText(bean.getResults().getContent());
  }
}
