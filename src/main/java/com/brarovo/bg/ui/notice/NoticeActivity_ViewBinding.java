/*
 * Connects NoticeActivity's annotated fields and its click method to the views of its layout. The
 * constructor looks up each view by id under a root view and casts it to the field's type. For the
 * three clickable views it installs a debouncing listener that forwards to onViewClicked. unbind
 * undoes this: it clears the target's fields and removes the listeners, and it throws if called a
 * second time.
 */
package com.brarovo.bg.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View mBackView;
  private View mCourseUpdateView;
  private View mSpeakingOnlineView;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_course_update, "field 'mTvlCourseUpdate' and method 'onViewClicked'");
    target.mTvlCourseUpdate = Utils.castView(view, R.id.tv_course_update, "field 'mTvlCourseUpdate'", TextView.class);
    mCourseUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speaking_online, "field 'mTvSpeakingOnline' and method 'onViewClicked'");
    target.mTvSpeakingOnline = Utils.castView(view, R.id.tv_speaking_online, "field 'mTvSpeakingOnline'", TextView.class);
    mSpeakingOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvlCourseUpdate = null;
    target.mTvSpeakingOnline = null;
    target.mIvSubtitle = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through them.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCourseUpdateView.setOnClickListener(null);
    mCourseUpdateView = null;
    mSpeakingOnlineView.setOnClickListener(null);
    mSpeakingOnlineView = null;
  }
}
