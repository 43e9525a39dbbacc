/*
 * Looks up PublishActivity's views by id and writes them into its fields. It keeps the two
 * clickable views so that unbind can detach their listeners and clear every field, once.
 */
package com.brarovo.bg.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

/**
 * Binds PublishActivity's views; ButterKnife finds it for each publish screen through the
 * superclass. Back and the submit button go to onViewClicked(View).
 */
public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View ivBackView;

  private View btnIssueView;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as source, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming this description, when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops further clicks until the main thread has handled the first, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvFromPosition = Utils.findRequiredViewAsType(source, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_issue, "method 'onViewClicked'");
    btnIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvFromPosition = null;
    target.mEtContent = null;

    // Removing the listeners means the views no longer reach the activity through these callbacks.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnIssueView.setOnClickListener(null);
    btnIssueView = null;
  }
}
