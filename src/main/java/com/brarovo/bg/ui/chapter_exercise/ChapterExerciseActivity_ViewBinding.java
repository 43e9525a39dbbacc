/*
 * Connects a ChapterExerciseActivity to its layout by looking up each id under the given root view
 * and writing the result into the matching activity field. Seven of those views (the back icon and
 * the next, look-answer, collection-practice, begin-study, stu-question and answer-sheet rows) get
 * a debouncing click listener. That listener calls the activity's onViewClicked(View) with the
 * tapped view. The constructor must finish before the activity uses any bound field. unbind
 * reverses it once: it nulls all nineteen fields, removes the seven listeners and throws if called
 * again.
 */
package com.brarovo.bg.ui.chapter_exercise;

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

public class ChapterExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeat unbind is detected.
   */
  private ChapterExerciseActivity target;

  /**
   * Each private View field keeps one clickable view so unbind can clear its listener; views bound
   * without a listener need no such reference.
   */
  private View mIvBackView;

  private View mRlNextView;

  private View mLlLookAnswerView;

  private View mLlCollectionPracticeView;

  private View mLlBeginStudyView;

  private View mLlStuQuestionView;

  private View mLlAnswerSheetView;

  public ChapterExerciseActivity_ViewBinding(ChapterExerciseActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ChapterExerciseActivity_ViewBinding(final ChapterExerciseActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, kept for unbinding, then cast. A missing id or a
    // wrong type throws, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
    // debounced view, until a re-enable it posts to the main thread has run, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view, so the activity must tell the buttons apart
        // inside onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTvLookAnswer = Utils.findRequiredViewAsType(source, R.id.tv_look_answer, "field 'mTvLookAnswer'", TextView.class);
    target.mTvCollectionPractice = Utils.findRequiredViewAsType(source, R.id.tv_collection_practice, "field 'mTvCollectionPractice'", TextView.class);
    target.mTvBeginStudy = Utils.findRequiredViewAsType(source, R.id.tv_begin_study, "field 'mTvBeginStudy'", TextView.class);
    target.mTvStuQuestion = Utils.findRequiredViewAsType(source, R.id.tv_stu_question, "field 'mTvStuQuestion'", TextView.class);
    // ViewPager2 is bound by type; if the id refers to a different widget class, construction
    // fails here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    // The view bound to rl_next receives the click; mTvNext, bound just above, gets no listener.
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'mRlNext' and method 'onViewClicked'");
    target.mRlNext = Utils.castView(view, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    mRlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mIvLookAnswer = Utils.findRequiredViewAsType(source, R.id.iv_look_answer, "field 'mIvLookAnswer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_answer, "field 'mLlLookAnswer' and method 'onViewClicked'");
    target.mLlLookAnswer = Utils.castView(view, R.id.ll_look_answer, "field 'mLlLookAnswer'", LinearLayout.class);
    mLlLookAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCollectionPractice = Utils.findRequiredViewAsType(source, R.id.iv_collection_practice, "field 'mIvCollectionPractice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_practice, "field 'mLlCollectionPractice' and method 'onViewClicked'");
    target.mLlCollectionPractice = Utils.castView(view, R.id.ll_collection_practice, "field 'mLlCollectionPractice'", LinearLayout.class);
    mLlCollectionPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_begin_study, "field 'mLlBeginStudy' and method 'onViewClicked'");
    target.mLlBeginStudy = Utils.castView(view, R.id.ll_begin_study, "field 'mLlBeginStudy'", LinearLayout.class);
    mLlBeginStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stu_question, "field 'mLlStuQuestion' and method 'onViewClicked'");
    target.mLlStuQuestion = Utils.castView(view, R.id.ll_stu_question, "field 'mLlStuQuestion'", LinearLayout.class);
    mLlStuQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_sheet, "field 'mLlAnswerSheet' and method 'onViewClicked'");
    target.mLlAnswerSheet = Utils.castView(view, R.id.ll_answer_sheet, "field 'mLlAnswerSheet'", LinearLayout.class);
    mLlAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are cleared before listeners. Both steps are needed because the anonymous listeners
   * capture target, so the views would still reach the activity until their listeners are removed.
   */
  @Override
  public void unbind() {
    ChapterExerciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mLlTitleBar = null;
    target.mTvLookAnswer = null;
    target.mTvCollectionPractice = null;
    target.mTvBeginStudy = null;
    target.mTvStuQuestion = null;
    target.mViewPager = null;
    target.mTvNext = null;
    target.mRlNext = null;
    target.mIvSubtitle = null;
    target.mIvLookAnswer = null;
    target.mLlLookAnswer = null;
    target.mIvCollectionPractice = null;
    target.mLlCollectionPractice = null;
    target.mLlBeginStudy = null;
    target.mLlStuQuestion = null;
    target.mLlAnswerSheet = null;

    // Removing each listener drops the captured activity reference held by the view; these fields
    // are non-null only if the constructor completed.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mRlNextView.setOnClickListener(null);
    mRlNextView = null;
    mLlLookAnswerView.setOnClickListener(null);
    mLlLookAnswerView = null;
    mLlCollectionPracticeView.setOnClickListener(null);
    mLlCollectionPracticeView = null;
    mLlBeginStudyView.setOnClickListener(null);
    mLlBeginStudyView = null;
    mLlStuQuestionView.setOnClickListener(null);
    mLlStuQuestionView = null;
    mLlAnswerSheetView.setOnClickListener(null);
    mLlAnswerSheetView = null;
  }
}
