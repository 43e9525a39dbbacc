/*
 * Binds RegisterSucceedActivity's six view fields from its view tree and routes clicks on the back
 * icon and the experience button to onViewClicked through debouncing listeners. Those two
 * clickable views are kept so unbind can remove their listeners. unbind clears every field once
 * and throws on a second call.
 */
package com.brarovo.bg.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class RegisterSucceedActivity_ViewBinding implements Unbinder {
  private RegisterSucceedActivity target;

  private View ivBackView;
  private View btnExperienceNowView;

  public RegisterSucceedActivity_ViewBinding(RegisterSucceedActivity target) {
    // The decor view covers the whole window, so the content view must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSucceedActivity_ViewBinding(final RegisterSucceedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Repeated taps before the first click is handled are dropped, so the button cannot start two
    // logins from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    // The success image is bound only as a field; it gets no click handling.
    target.mIvSucceed = Utils.findRequiredViewAsType(source, R.id.iv_succeed, "field 'mIvSucceed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_experience_now, "field 'mBtnExperienceNow' and method 'onViewClicked'");
    target.mBtnExperienceNow = Utils.castView(view, R.id.btn_experience_now, "field 'mBtnExperienceNow'", Button.class);
    btnExperienceNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled before cleanup, so a second unbind fails the check instead of
    // dereferencing the cleared view fields.
    RegisterSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mIvSucceed = null;
    target.mBtnExperienceNow = null;

    // Detaching the listeners stops the views from holding listeners that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnExperienceNowView.setOnClickListener(null);
    btnExperienceNowView = null;
  }
}
