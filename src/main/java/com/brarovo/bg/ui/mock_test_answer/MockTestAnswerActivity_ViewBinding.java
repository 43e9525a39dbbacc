/*
 * Connects MockTestAnswerActivity's annotated fields to the views with matching IDs in a given
 * root view, and routes clicks on the back button and the publish button to the activity's
 * onViewClicked. Both click listeners are DebouncingOnClickListener instances, so rapid repeated
 * taps are filtered before reaching the activity. unbind reverses the binding by nulling every
 * field and detaching both listeners.
 */
package com.brarovo.bg.ui.mock_test_answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MockTestAnswerActivity_ViewBinding implements Unbinder {
  private MockTestAnswerActivity target;

  private View ivBackView;

  private View llGoPublishView;

  /**
   * Uses the window's decor view as the root, so the lookup searches the activity's whole view
   * tree.
   */
  public MockTestAnswerActivity_ViewBinding(MockTestAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockTestAnswerActivity_ViewBinding(final MockTestAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this message when the ID
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so that unbind can detach the listener after the field on the target has been cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_publish, "field 'mLlGoPublish' and method 'onViewClicked'");
    target.mLlGoPublish = Utils.castView(view, R.id.ll_go_publish, "field 'mLlGoPublish'", LinearLayout.class);
    llGoPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MockTestAnswerActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mCivHead = null;
    target.mLlGoPublish = null;

    // Detaching the listeners keeps the views from holding a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llGoPublishView.setOnClickListener(null);
    llGoPublishView = null;
  }
}
