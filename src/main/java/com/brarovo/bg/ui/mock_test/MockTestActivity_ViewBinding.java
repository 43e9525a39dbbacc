/*
 * Binds the mock test screen's views to the fields of a MockTestActivity and sends clicks on its
 * five clickable views to that activity. The constructor looks up each view by id in the given
 * root, checks its type and stores it on the target. The five clickable views are also kept in
 * this object's own fields. unbind is called once when the views are no longer needed: it clears
 * the target's fields, then removes the click listeners through those kept references.
 */
package com.brarovo.bg.ui.mock_test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class MockTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MockTestActivity target;

  /**
   * Back button view, kept here so unbind can remove its listener after the target's field is
   * cleared.
   */
  private View view7f09013f;

  /**
   * Answer sheet view, kept so unbind can remove its listener.
   */
  private View view7f0901b6;

  /**
   * rl_next container view, kept for unbind. The click is on this container, not on the tv_next
   * text.
   */
  private View view7f09028e;

  /**
   * Look-answer container view, kept for unbind.
   */
  private View view7f0901dd;

  /**
   * ll_answer container view, kept for unbind.
   */
  private View view7f0901b4;

  /**
   * Uses the window's decor view as the root, so every id below must already be in the activity's
   * content when this runs.
   */
  public MockTestActivity_ViewBinding(MockTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MockTestActivity_ViewBinding(final MockTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call the same onViewClicked(View), so the activity must tell
        // them apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'mRlNext' and method 'onViewClicked'");
    target.mRlNext = Utils.castView(view, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "field 'mLlAnswerSheet' and method 'onViewClicked'");
    target.mLlAnswerSheet = Utils.castView(view, R.id.ll_answer_sheet, "field 'mLlAnswerSheet'", LinearLayout.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
    target.mIvLookAnswer = Utils.findRequiredViewAsType(source, R.id.iv_look_answer, "field 'mIvLookAnswer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_answer, "field 'mLlLookAnswer' and method 'onViewClicked'");
    target.mLlLookAnswer = Utils.castView(view, R.id.ll_look_answer, "field 'mLlLookAnswer'", LinearLayout.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer, "field 'mLlAnswer' and method 'onViewClicked'");
    target.mLlAnswer = Utils.castView(view, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStuQuestion = Utils.findRequiredViewAsType(source, R.id.tv_stu_question, "field 'mTvStuQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    MockTestActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mViewPager = null;
    target.mTvNext = null;
    target.mRlNext = null;
    target.mLlAnswerSheet = null;
    target.mTvCountdown = null;
    target.mIvLookAnswer = null;
    target.mLlLookAnswer = null;
    target.mLlAnswer = null;
    target.mTvStuQuestion = null;

    // Listeners are removed through this object's own references, since the target's fields were
    // nulled above.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
  }
}
