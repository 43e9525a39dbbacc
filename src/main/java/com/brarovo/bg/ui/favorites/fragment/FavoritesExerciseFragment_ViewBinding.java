/*
 * Connects the annotated fields and click handler of FavoritesExerciseFragment to the inflated
 * layout, following ButterKnife's binding pattern. The constructor looks up each required view by
 * id, casts it into the fragment's field, and gives the five clickable containers debouncing
 * listeners that all forward to onViewClicked. Those containers are also kept in this object's own
 * fields so unbind can detach their listeners. unbind clears the fragment's view fields and the
 * listeners, and may run only once per binding.
 */
package com.brarovo.bg.ui.favorites.fragment;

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

public class FavoritesExerciseFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FavoritesExerciseFragment target;

  /**
   * Kept so unbind can remove this view's click listener; the next four fields do the same for
   * their containers.
   */
  private View rlNextClickView;

  private View llLookAnswerClickView;

  private View llCollectionPracticeClickView;

  private View llBeginStudyClickView;

  private View llStuQuestionClickView;

  /**
   * Each findRequired call fails if the id is missing from source or the view has the wrong type,
   * and the quoted field name appears in the message. A layout change that drops or retypes one of
   * these views therefore fails at bind time.
   */
  public FavoritesExerciseFragment_ViewBinding(final FavoritesExerciseFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, remembered for unbind
    // and given a listener.
    View view;
    target.mTvNumberExercises = Utils.findRequiredViewAsType(source, R.id.tv_number_exercises, "field 'mTvNumberExercises'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'mRlNext' and method 'onViewClicked'");
    target.mRlNext = Utils.castView(view, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    rlNextClickView = view;
    // The debouncing listener ignores further clicks that follow one it has just handled; it
    // passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvLookAnswer = Utils.findRequiredViewAsType(source, R.id.iv_look_answer, "field 'mIvLookAnswer'", ImageView.class);
    target.mTvLookAnswer = Utils.findRequiredViewAsType(source, R.id.tv_look_answer, "field 'mTvLookAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_answer, "field 'mLlLookAnswer' and method 'onViewClicked'");
    target.mLlLookAnswer = Utils.castView(view, R.id.ll_look_answer, "field 'mLlLookAnswer'", LinearLayout.class);
    llLookAnswerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCollectionPractice = Utils.findRequiredViewAsType(source, R.id.iv_collection_practice, "field 'mIvCollectionPractice'", ImageView.class);
    target.mTvCollectionPractice = Utils.findRequiredViewAsType(source, R.id.tv_collection_practice, "field 'mTvCollectionPractice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_practice, "field 'mLlCollectionPractice' and method 'onViewClicked'");
    target.mLlCollectionPractice = Utils.castView(view, R.id.ll_collection_practice, "field 'mLlCollectionPractice'", LinearLayout.class);
    llCollectionPracticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBeginStudy = Utils.findRequiredViewAsType(source, R.id.tv_begin_study, "field 'mTvBeginStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_begin_study, "field 'mLlBeginStudy' and method 'onViewClicked'");
    target.mLlBeginStudy = Utils.castView(view, R.id.ll_begin_study, "field 'mLlBeginStudy'", LinearLayout.class);
    llBeginStudyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStuQuestion = Utils.findRequiredViewAsType(source, R.id.tv_stu_question, "field 'mTvStuQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stu_question, "field 'mLlStuQuestion' and method 'onViewClicked'");
    target.mLlStuQuestion = Utils.castView(view, R.id.ll_stu_question, "field 'mLlStuQuestion'", LinearLayout.class);
    llStuQuestionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumberExercises = null;
    target.mViewPager = null;
    target.mTvNext = null;
    target.mRlNext = null;
    target.mIvLookAnswer = null;
    target.mTvLookAnswer = null;
    target.mLlLookAnswer = null;
    target.mIvCollectionPractice = null;
    target.mTvCollectionPractice = null;
    target.mLlCollectionPractice = null;
    target.mTvBeginStudy = null;
    target.mLlBeginStudy = null;
    target.mTvStuQuestion = null;
    target.mLlStuQuestion = null;
    target.mLlEmpty = null;

    // Each listener is removed from its remembered view so the view no longer holds the fragment
    // through the anonymous listener.
    rlNextClickView.setOnClickListener(null);
    rlNextClickView = null;
    llLookAnswerClickView.setOnClickListener(null);
    llLookAnswerClickView = null;
    llCollectionPracticeClickView.setOnClickListener(null);
    llCollectionPracticeClickView = null;
    llBeginStudyClickView.setOnClickListener(null);
    llBeginStudyClickView = null;
    llStuQuestionClickView.setOnClickListener(null);
    llStuQuestionClickView = null;
  }
}
