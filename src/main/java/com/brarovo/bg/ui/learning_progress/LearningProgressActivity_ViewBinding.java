/*
 * Wires LearningProgressActivity's @BindView fields and its back-button click to views in the
 * inflated layout, then undoes that wiring on unbind. The constructor looks up each id under a
 * root view and fails at once if any id is missing or has the wrong type. The back view is kept in
 * a field so unbind can detach its listener. Bind happens once in the constructor, and unbind may
 * run only once afterwards.
 */
package com.brarovo.bg.ui.learning_progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;
import com.brarovo.bg.widget.RoundProgressBar;

public class LearningProgressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private LearningProgressActivity target;

  /**
   * Kept separately because unbind must remove the click listener after the activity's field is
   * nulled.
   */
  private View ivBackView;

  public LearningProgressActivity_ViewBinding(LearningProgressActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public LearningProgressActivity_ViewBinding(final LearningProgressActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message, naming the field and method that needed
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before it is assigned.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // Each remaining field combines lookup and type check in one call; none of them gets a
    // listener.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRoundProgressBar = Utils.findRequiredViewAsType(source, R.id.round_progress_bar, "field 'mRoundProgressBar'", RoundProgressBar.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvSpeakVideo = Utils.findRequiredViewAsType(source, R.id.tv_speak_video, "field 'mTvSpeakVideo'", TextView.class);
    target.mTvSpeakVideoPercentage = Utils.findRequiredViewAsType(source, R.id.tv_speak_video_percentage, "field 'mTvSpeakVideoPercentage'", TextView.class);
    target.mTvChapterExercise = Utils.findRequiredViewAsType(source, R.id.tv_chapter_exercise, "field 'mTvChapterExercise'", TextView.class);
    target.mTvChapterExercisePercentage = Utils.findRequiredViewAsType(source, R.id.tv_chapter_exercise_percentage, "field 'mTvChapterExercisePercentage'", TextView.class);
    target.mTvStringVideo = Utils.findRequiredViewAsType(source, R.id.tv_string_video, "field 'mTvStringVideo'", TextView.class);
    target.mTvStringVideoPercentage = Utils.findRequiredViewAsType(source, R.id.tv_string_video_percentage, "field 'mTvStringVideoPercentage'", TextView.class);
    target.mTvStringYati = Utils.findRequiredViewAsType(source, R.id.tv_string_yati, "field 'mTvStringYati'", TextView.class);
    target.mTvStringYatiPercentage = Utils.findRequiredViewAsType(source, R.id.tv_string_yati_percentage, "field 'mTvStringYatiPercentage'", TextView.class);
    target.mTvModelTest = Utils.findRequiredViewAsType(source, R.id.tv_model_test, "field 'mTvModelTest'", TextView.class);
    target.mTvModelTestPercentage = Utils.findRequiredViewAsType(source, R.id.tv_model_test_percentage, "field 'mTvModelTestPercentage'", TextView.class);
    // These three containers are the rows that initView may hide according to the stored fees.
    target.mLlSpeakVideo = Utils.findRequiredViewAsType(source, R.id.ll_speak_video, "field 'mLlSpeakVideo'", LinearLayout.class);
    target.mLlStringYati = Utils.findRequiredViewAsType(source, R.id.ll_string_yati, "field 'mLlStringYati'", LinearLayout.class);
    target.mLlStringVideo = Utils.findRequiredViewAsType(source, R.id.ll_string_video, "field 'mLlStringVideo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the views are released.
    LearningProgressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views once bindings are cleared.
    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRoundProgressBar = null;
    target.mTvTotal = null;
    target.mTvSpeakVideo = null;
    target.mTvSpeakVideoPercentage = null;
    target.mTvChapterExercise = null;
    target.mTvChapterExercisePercentage = null;
    target.mTvStringVideo = null;
    target.mTvStringVideoPercentage = null;
    target.mTvStringYati = null;
    target.mTvStringYatiPercentage = null;
    target.mTvModelTest = null;
    target.mTvModelTestPercentage = null;
    target.mLlSpeakVideo = null;
    target.mLlStringYati = null;
    target.mLlStringVideo = null;

    // Removing the listener drops the anonymous class that references the activity, so the view no
    // longer keeps it alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
