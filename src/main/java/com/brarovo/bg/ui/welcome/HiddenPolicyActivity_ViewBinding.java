/*
 * Connects HiddenPolicyActivity's annotated fields to views in its layout and sends back-icon
 * clicks to onViewClicked. The one-argument constructor searches the window's decor view, so the
 * layout has to be set first. unbind clears all six fields and the back icon's listener, and
 * throws if called again.
 */
package com.brarovo.bg.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class HiddenPolicyActivity_ViewBinding implements Unbinder {
  private HiddenPolicyActivity target;

  /**
   * Holds the back icon so unbind can remove the listener set on it.
   */
  private View ivBackView;

  public HiddenPolicyActivity_ViewBinding(HiddenPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HiddenPolicyActivity_ViewBinding(final HiddenPolicyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and fails with an exception naming
    // them if the id is absent; the debouncing listener filters rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The title bar views are bound even though the activity only writes to the center title.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTvHiddenPolicy = Utils.findRequiredViewAsType(source, R.id.tv_hidden_policy, "field 'mTvHiddenPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    HiddenPolicyActivity target = this.target;
    // The first successful call nulls target, so a repeated unbind fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvHiddenPolicy = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
