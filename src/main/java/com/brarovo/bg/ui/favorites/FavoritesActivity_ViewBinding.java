/*
 * Connects FavoritesActivity to its layout. The constructor finds each view by id, casts it,
 * stores it in the activity's field and wires the back arrow's clicks to onViewClicked. unbind
 * reverses this by nulling every field and detaching the listener, and it may run only once per
 * binding.
 */
package com.brarovo.bg.ui.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brarovo.bg.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back arrow.
   */
  private View ivBackView;

  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // Searches the whole window through the decor view, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(final FavoritesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked runs once per burst of
    // clicks.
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
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mFragmentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mCommonTabLayout = null;
    target.mFragmentLayout = null;

    // Detaching the listener drops the anonymous class's reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
