/*
 * Binds MockTestDetailsActivity's title bar and exam detail text views to its fields, and connects
 * the back button to its no-argument onViewClicked. Every view is required: a missing id or a
 * wrong type in the layout throws during construction. unbind clears the fields and the back
 * button's listener, and may be called only once.
 */
package com.brarovo.bg.ui.mock_test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class MockTestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private MockTestDetailsActivity target;

  /**
   * Back button view, kept so unbind can detach its listener.
   */
  private View view7f09013f;

  public MockTestDetailsActivity_ViewBinding(MockTestDetailsActivity target) {
    // Uses the decor view as the root, so it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MockTestDetailsActivity_ViewBinding(final MockTestDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // Debounced listener: a repeat tap before the first one is handled does not call onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike MockTestActivity, the handler takes no view because only one view here is
        // clickable.
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check. The string is used only in
    // the error message.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'mTvExamName'", TextView.class);
    target.mTvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'mTvExamTime'", TextView.class);
    target.mTvExamNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'mTvExamNum'", TextView.class);
    target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'mTvMemo'", TextView.class);
  }

  @Override
  public void unbind() {
    MockTestDetailsActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvExamName = null;
    target.mTvExamTime = null;
    target.mTvExamNum = null;
    target.mTvTotalScore = null;
    target.mTvType = null;
    target.mTvCourse = null;
    target.mTvDate = null;
    target.mTvMemo = null;

    // Removing the listener through the kept reference means the view no longer holds the
    // activity.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
