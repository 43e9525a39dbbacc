/*
 * Binds a ChapterExerciseListActivity's title bar, chapter heading and RecyclerView fields to
 * views found by id. Taps on the back icon go to the activity's no-argument onViewClicked, so the
 * tapped view is not passed on. With the one-argument constructor, the content view must already
 * be set. unbind can run once only: it nulls the fields, removes the back listener and throws if
 * called again.
 */
package com.brarovo.bg.ui.chapter_exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class ChapterExerciseListActivity_ViewBinding implements Unbinder {
  private ChapterExerciseListActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been cleared.
   */
  private View mIvBackView;

  public ChapterExerciseListActivity_ViewBinding(ChapterExerciseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterExerciseListActivity_ViewBinding(final ChapterExerciseListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener ignores a second tap that arrives before the first has been
        // handled, so a double tap does not call finish twice.
        target.onViewClicked();
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTvChapterSelection = Utils.findRequiredViewAsType(source, R.id.tv_chapter_selection, "field 'mTvChapterSelection'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChapterExerciseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvChapterSelection = null;
    target.mRecyclerView = null;

    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
