/*
 * Binds six views of the activity into its fields and wires the back icon to onViewClicked. unbind
 * clears every field and removes the click listener. A second call to unbind throws.
 */
package com.brarovo.bg.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class NoticeTypeActivity_ViewBinding implements Unbinder {
  private NoticeTypeActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View mBackView;

  public NoticeTypeActivity_ViewBinding(NoticeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeTypeActivity_ViewBinding(final NoticeTypeActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRecyclerView = null;
    target.mIvNull = null;

    // Removing the listener drops the view's hold on the anonymous class, which refers to the
    // activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
