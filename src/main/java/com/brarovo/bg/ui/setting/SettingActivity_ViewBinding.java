/*
 * Binds the settings screen's views onto fields of a SettingActivity and sends clicks on six of
 * them to its onViewClicked method. The constructor looks up each view by id under a root view and
 * stores it on the activity. For each clickable view it also keeps its own reference, so unbind
 * can later remove that view's listener. After unbind the activity's view fields are null, those
 * views have no click listener, and calling unbind again throws.
 */
package com.brarovo.bg.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SettingActivity target;

  /**
   * A reference is kept for each clickable view so that unbind can clear its listener after the
   * activity's own field for that view has been nulled.
   */
  private View view7f09013f;

  private View view7f0901e1;

  private View view7f0901d2;

  private View view7f0901b2;

  private View view7f0903b0;

  private View view7f0901d7;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // This form searches the window's decor view, so every id is looked up across the whole
    // window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException, and the message includes
    // the quoted field and method description. castView throws if the view found is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // All six listeners call the same onViewClicked with the clicked view, so that method has to
    // tell them apart itself, for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which looks up and casts in one call
    // and fails the same way.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "field 'mLlModifyPassword' and method 'onViewClicked'");
    target.mLlModifyPassword = Utils.castView(view, R.id.ll_modify_password, "field 'mLlModifyPassword'", LinearLayout.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
    target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    view7f0901d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'mLlAbout' and method 'onViewClicked'");
    target.mLlAbout = Utils.castView(view, R.id.ll_about, "field 'mLlAbout'", LinearLayout.class);
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'mTvSignOut' and method 'onViewClicked'");
    target.mTvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'mTvSignOut'", TextView.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hidden_policy, "field 'mLlHiddenPolicy' and method 'onViewClicked'");
    target.mLlHiddenPolicy = Utils.castView(view, R.id.ll_hidden_policy, "field 'mLlHiddenPolicy'", LinearLayout.class);
    view7f0901d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is read and then nulled first, so a second call throws here and does not touch the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mLlModifyPassword = null;
    target.mLlFeedback = null;
    target.mLlAbout = null;
    target.mTvSignOut = null;
    target.mIvSubtitle = null;
    target.mLlHiddenPolicy = null;

    // Each anonymous listener captured the final target parameter. Removing the listeners is what
    // releases the activity from these views.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
  }
}
