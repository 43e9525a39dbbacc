/*
 * Connects TeacherAnswerActivity's annotated view fields to the views in its layout, wires the
 * back button to onViewClicked, and undoes all of it on unbind. The one-argument constructor
 * searches from the window's decor view, so it must run after the activity's content view is set.
 * Every lookup is required: a missing id or a view of the wrong type throws at binding time, and
 * the text passed with it names the field. unbind works once: it clears the target first, nulls
 * each bound field and removes the click listener, and a second call throws IllegalStateException.
 */
package com.brarovo.bg.ui.teacher;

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

public class TeacherAnswerActivity_ViewBinding implements Unbinder {
  private TeacherAnswerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivBackView;

  public TeacherAnswerActivity_ViewBinding(TeacherAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAnswerActivity_ViewBinding(final TeacherAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    TeacherAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mCommonTabLayout = null;
    target.mFragmentLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
