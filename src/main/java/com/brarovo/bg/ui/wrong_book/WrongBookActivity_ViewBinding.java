/*
 * Connects WrongBookActivity to its layout. The constructor looks up each required view by id
 * under the given root, casts it and assigns it to the activity's field. Six clickable views also
 * get a Butter Knife DebouncingOnClickListener that forwards to onViewClicked, which then switches
 * on the view id. unbind reverses all of this: it nulls the fields and detaches the six listeners,
 * and it may run only once.
 */
package com.brarovo.bg.ui.wrong_book;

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

public class WrongBookActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  private WrongBookActivity target;

  /**
   * The six views with click listeners, kept so unbind can detach those listeners.
   */
  private View ivBackView;
  private View rlNextView;
  private View llLookAnswerView;
  private View llMoveErrorBookView;
  private View llBeginStudyView;
  private View llStuQuestionView;

  public WrongBookActivity_ViewBinding(WrongBookActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WrongBookActivity_ViewBinding(final WrongBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling need only the lookup and cast in one call, and nothing is kept
    // for them beyond the activity field.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "field 'mRlNext' and method 'onViewClicked'");
    target.mRlNext = Utils.castView(view, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    rlNextView = view;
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
    llLookAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMoveErrorBook = Utils.findRequiredViewAsType(source, R.id.tv_move_error_book, "field 'mTvMoveErrorBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_move_error_book, "field 'mLlMoveErrorBook' and method 'onViewClicked'");
    target.mLlMoveErrorBook = Utils.castView(view, R.id.ll_move_error_book, "field 'mLlMoveErrorBook'", LinearLayout.class);
    llMoveErrorBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBeginStudy = Utils.findRequiredViewAsType(source, R.id.tv_begin_study, "field 'mTvBeginStudy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_begin_study, "field 'mLlBeginStudy' and method 'onViewClicked'");
    target.mLlBeginStudy = Utils.castView(view, R.id.ll_begin_study, "field 'mLlBeginStudy'", LinearLayout.class);
    llBeginStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvStuQuestion = Utils.findRequiredViewAsType(source, R.id.tv_stu_question, "field 'mTvStuQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stu_question, "field 'mLlStuQuestion' and method 'onViewClicked'");
    target.mLlStuQuestion = Utils.castView(view, R.id.ll_stu_question, "field 'mLlStuQuestion'", LinearLayout.class);
    llStuQuestionView = view;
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
    WrongBookActivity target = this.target;
    // A second unbind throws rather than clearing twice.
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
    target.mIvLookAnswer = null;
    target.mTvLookAnswer = null;
    target.mLlLookAnswer = null;
    target.mTvMoveErrorBook = null;
    target.mLlMoveErrorBook = null;
    target.mTvBeginStudy = null;
    target.mLlBeginStudy = null;
    target.mTvStuQuestion = null;
    target.mLlStuQuestion = null;
    target.mLlEmpty = null;

    // Detaching the listeners drops the anonymous listeners that hold the activity, so the views
    // no longer reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    llLookAnswerView.setOnClickListener(null);
    llLookAnswerView = null;
    llMoveErrorBookView.setOnClickListener(null);
    llMoveErrorBookView = null;
    llBeginStudyView.setOnClickListener(null);
    llBeginStudyView = null;
    llStuQuestionView.setOnClickListener(null);
    llStuQuestionView = null;
  }
}
