/*
 * Binds MockTestHistoryActivity's title bar, refresh layout and recycler view to its fields, and
 * forwards back button clicks to onViewClicked. All views are required and type-checked at
 * construction. unbind may run once, and it also detaches the back button listener.
 */
package com.brarovo.bg.ui.mock_test;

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

public class MockTestHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; a null value marks the bindings as cleared.
   */
  private MockTestHistoryActivity target;

  /**
   * Back button view, kept for unbind.
   */
  private View view7f09013f;

  public MockTestHistoryActivity_ViewBinding(MockTestHistoryActivity target) {
    // Resolves ids against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MockTestHistoryActivity_ViewBinding(final MockTestHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // Debounced, so a rapid second tap does not call finish again before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    // Both list views must exist in the layout, because initRecyclerView and the pull listeners
    // use them directly without null checks.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MockTestHistoryActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener drops its reference to the activity.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
