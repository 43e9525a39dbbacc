/*
 * Connects the activity's annotated view fields to views found under a root view and routes clicks
 * on five of them to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. Each lookup throws, naming the field, when the view is absent or of another type.
 * unbind clears every field and listener, and a second call throws.
 */
package com.brarovo.bg.ui.string_yati;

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

/**
 * Keeps the target and the five clickable views, so unbind can remove their listeners after
 * clearing the target's fields.
 */
public class StringYaTiActivity_ViewBinding implements Unbinder {
  private StringYaTiActivity target;

  /**
   * The back-arrow view, held only to detach its listener in unbind.
   */
  private View view7f09013f;

  private View view7f09028e;

  private View view7f0901dd;

  private View view7f0901c3;

  private View view7f0901b4;

  public StringYaTiActivity_ViewBinding(StringYaTiActivity target) {
    // Uses the activity's whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public StringYaTiActivity_ViewBinding(final StringYaTiActivity target, View source) {
    this.target = target;

    View view;
    // One required lookup both fills mIvBack and registers the click handler, so a missing view
    // fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onViewClicked runs. This is a
    // separate guard from the 1000 ms check the activity applies to rl_next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast to the field's type in one step.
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLookAnswer = Utils.findRequiredViewAsType(source, R.id.iv_look_answer, "field 'mIvLookAnswer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_answer, "field 'mLlLookAnswer' and method 'onViewClicked'");
    target.mLlLookAnswer = Utils.castView(view, R.id.ll_look_answer, "field 'mLlLookAnswer'", LinearLayout.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCollectionExercise = Utils.findRequiredViewAsType(source, R.id.iv_collection_exercise, "field 'mIvCollectionExercise'", ImageView.class);
    target.mTvCollectionExercise = Utils.findRequiredViewAsType(source, R.id.tv_collection_exercise, "field 'mTvCollectionExercise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_exercise, "field 'mLlCollectionExercise' and method 'onViewClicked'");
    target.mLlCollectionExercise = Utils.castView(view, R.id.ll_collection_exercise, "field 'mLlCollectionExercise'", LinearLayout.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer, "field 'mLlAnswer' and method 'onViewClicked'");
    target.mLlAnswer = Utils.castView(view, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStuQuestion = Utils.findRequiredViewAsType(source, R.id.tv_stu_question, "field 'mTvStuQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    StringYaTiActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mViewPager = null;
    target.mTvNext = null;
    target.mRlNext = null;
    target.mIvLookAnswer = null;
    target.mLlLookAnswer = null;
    target.mIvCollectionExercise = null;
    target.mTvCollectionExercise = null;
    target.mLlCollectionExercise = null;
    target.mLlAnswer = null;
    target.mTvStuQuestion = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
  }
}
