/*
 * Wires ChooseCourseActivity's fields to views in its layout and routes both clicks to
 * onViewClicked. unbind reverses this and may run only once. The one-argument constructor searches
 * the window's decor view, so the activity's layout must already be set.
 */
package com.brarovo.bg.ui.choose_course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

/**
 * Binds ChooseCourseActivity's views. Back and the "选购课程" subtitle go to onViewClicked(View).
 */
public class ChooseCourseActivity_ViewBinding implements Unbinder {
  private ChooseCourseActivity target;

  /**
   * Kept, like tvSubtitleView, only so that unbind can detach the listener set on it.
   */
  private View ivBackView;

  private View tvSubtitleView;

  public ChooseCourseActivity_ViewBinding(ChooseCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCourseActivity_ViewBinding(final ChooseCourseActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView fails with an error that names the
    // field and method in this description, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out near-simultaneous repeat clicks, so a quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle' and method 'onViewClicked'");
    target.mTvSubtitle = Utils.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    tvSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCourseActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mEtSearch = null;
    target.mRecyclerView = null;

    // Listeners are removed so the views stop referencing the activity through their anonymous
    // click handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubtitleView.setOnClickListener(null);
    tvSubtitleView = null;
  }
}
