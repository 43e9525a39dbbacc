/*
 * Connects IntegralRulesActivity's back button, title and content views to its fields and sends
 * back clicks to onViewClicked. unbind clears the fields and the listener, and fails if it is
 * called a second time.
 */
package com.brarovo.bg.ui.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

/**
 * Binds IntegralRulesActivity's views and its back click.
 */
public class IntegralRulesActivity_ViewBinding implements Unbinder {
  private IntegralRulesActivity target;

  private View ivBackView;

  /**
   * Binds against the decor view, so the activity's layout must already be set for the required
   * ids to be found.
   */
  public IntegralRulesActivity_ViewBinding(IntegralRulesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRulesActivity_ViewBinding(final IntegralRulesActivity target, View source) {
    this.target = target;

    View view;
    // If iv_back is missing, binding fails with an error that names the quoted field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvContent = null;

    // Detaching the listener drops the anonymous handler's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
