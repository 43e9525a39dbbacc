/*
 * Binds MockTestListActivity's view fields and click handlers. The constructor looks up each ID in
 * the given root view and casts it into the matching activity field. It also attaches debounced
 * listeners to the back and record icons, and both call onViewClicked. unbind reverses all of this
 * and may run only once.
 */
package com.brarovo.bg.ui.mock_test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MockTestListActivity_ViewBinding implements Unbinder {
  private MockTestListActivity target;

  private View ivBackView;

  private View ivSubtitleView;

  @UiThread
  public MockTestListActivity_ViewBinding(MockTestListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockTestListActivity_ViewBinding(final MockTestListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'mIvSubtitle' and method 'onViewClicked'");
    target.mIvSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    ivSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockTestListActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRecyclerView = null;
    target.mIvSubtitle = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listeners drops the reference that the views held to the activity through the
    // anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSubtitleView.setOnClickListener(null);
    ivSubtitleView = null;
  }
}
