/*
 * Connects GuideActivity's annotated fields to views in its layout and routes the start button's
 * clicks to onViewClicked. The one-argument constructor searches the window's decor view, so it
 * only finds the views once the layout has been set. unbind clears every field and the click
 * listener, and can succeed only once.
 */
package com.brarovo.bg.ui.welcome;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button it was attached to.
   */
  private View btnStudyView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    // A required lookup fails with an exception naming the field if the id is missing from the
    // layout; the debouncing listener filters rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.btn_study, "field 'mBtnStudy' and method 'onViewClicked'");
    target.mBtnStudy = Utils.castView(view, R.id.btn_study, "field 'mBtnStudy'", Button.class);
    btnStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mIvIndicator1 = Utils.findRequiredViewAsType(source, R.id.iv_indicator1, "field 'mIvIndicator1'", ImageView.class);
    target.mIvIndicator2 = Utils.findRequiredViewAsType(source, R.id.iv_indicator2, "field 'mIvIndicator2'", ImageView.class);
    target.mIvIndicator3 = Utils.findRequiredViewAsType(source, R.id.iv_indicator3, "field 'mIvIndicator3'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBtnStudy = null;
    target.mIvIndicator1 = null;
    target.mIvIndicator2 = null;
    target.mIvIndicator3 = null;

    btnStudyView.setOnClickListener(null);
    btnStudyView = null;
  }
}
