/*
 * Looks up the views of a CacheDownloadingActivity by resource id and stores them in the
 * activity's fields. Clicks on the back icon and the subtitle text go to the activity's
 * onViewClicked(View). The one-argument constructor searches the window's decor view, so the
 * activity's content must already be set; the two-argument constructor does the lookups. unbind
 * clears every field the constructor set, detaches both listeners and may run only once.
 */
package com.brarovo.bg.ui.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class CacheDownloadingActivity_ViewBinding implements Unbinder {
  private CacheDownloadingActivity target;

  /**
   * Held only so unbind can remove the back icon's click listener after the activity's own field
   * has been cleared.
   */
  private View mIvBackView;

  private View mTvSubtitleView;

  public CacheDownloadingActivity_ViewBinding(CacheDownloadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CacheDownloadingActivity_ViewBinding(final CacheDownloadingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text goes into the exception ButterKnife throws when the id is missing from
    // the layout or, in castView, when the view has a different type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle' and method 'onViewClicked'");
    target.mTvSubtitle = Utils.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    mTvSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CacheDownloadingActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRecyclerView = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvSubtitleView.setOnClickListener(null);
    mTvSubtitleView = null;
  }
}
