/*
 * Connects StringYaTiResultActivity's view fields to views in its layout and sends clicks on the
 * back icon, repeat button and confirm button to its single onViewClicked method. Every lookup is
 * required and throws if an id is missing, so the constructor must run after the activity's layout
 * is set. unbind clears the fields and click listeners, and it may run only once.
 */
package com.brarovo.bg.ui.string_yati;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class StringYaTiResultActivity_ViewBinding implements Unbinder {
  private StringYaTiResultActivity target;

  private View ivBackView;
  private View btnRepeatView;
  private View btnConfirmView;

  /**
   * Uses the window's decor view as the root for all lookups, so the activity's content view must
   * already be in place.
   */
  public StringYaTiResultActivity_ViewBinding(StringYaTiResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StringYaTiResultActivity_ViewBinding(final StringYaTiResultActivity target, View source) {
    this.target = target;

    View view;
    // The back icon view is also kept in ivBackView so unbind can remove its listener after the
    // activity field has been cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only looked up and cast; the call throws if the view in the
    // layout has a different class.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTvCorrectRate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'mTvCorrectRate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_repeat, "field 'mBtnRepeat' and method 'onViewClicked'");
    target.mBtnRepeat = Utils.castView(view, R.id.btn_repeat, "field 'mBtnRepeat'", Button.class);
    btnRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mTvRating'", TextView.class);
  }

  @Override
  public void unbind() {
    StringYaTiResultActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvCorrectRate = null;
    target.mRecyclerView = null;
    target.mBtnRepeat = null;
    target.mBtnConfirm = null;
    target.mTvRating = null;

    // The listeners are removed so these views stop holding a reference to the activity through
    // the anonymous click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRepeatView.setOnClickListener(null);
    btnRepeatView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
