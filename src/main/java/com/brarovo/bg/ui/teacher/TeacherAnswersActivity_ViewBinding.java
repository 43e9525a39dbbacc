/*
 * Wires a TeacherAnswersActivity to its layout. The constructor looks up each required view under
 * a root view, stores it in the activity's fields and attaches debounced click listeners, all of
 * which forward to the activity's onViewClicked. The six clickable views are also kept in this
 * object's own fields, so that unbind can detach their listeners after the activity's references
 * are cleared. The constructor runs before unbind, and unbind can succeed only once: a second call
 * finds target null and throws.
 */
package com.brarovo.bg.ui.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherAnswersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private TeacherAnswersActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the other five View fields
   * below follow the same pattern.
   */
  private View mIvBackView;

  private View mTvFromPositionView;

  private View mIvPic1View;

  private View mIvPic2View;

  private View mIvPic3View;

  private View mTvReplyView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's current content.
   */
  public TeacherAnswersActivity_ViewBinding(TeacherAnswersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAnswersActivity_ViewBinding(final TeacherAnswersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is missing instead of
    // returning null; each findRequiredViewAsType below behaves the same way.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here passes the clicked view itself, so onViewClicked must tell the six
        // sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mCivUserPic = Utils.findRequiredViewAsType(source, R.id.civ_user_pic, "field 'mCivUserPic'", CircleImageView.class);
    target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
    target.mTvResolved = Utils.findRequiredViewAsType(source, R.id.tv_resolved, "field 'mTvResolved'", TextView.class);
    target.mTvQcontent = Utils.findRequiredViewAsType(source, R.id.tv_qcontent, "field 'mTvQcontent'", TextView.class);
    target.mIvQpic1 = Utils.findRequiredViewAsType(source, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
    target.mIvQpic2 = Utils.findRequiredViewAsType(source, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
    target.mIvQpic3 = Utils.findRequiredViewAsType(source, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
    target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
    target.mTvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'mTvQuestionTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
    target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
    mTvFromPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The three picture slots get separate listeners but share the same handler, like the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'mIvPic1' and method 'onViewClicked'");
    target.mIvPic1 = Utils.castView(view, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
    mIvPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'mIvPic2' and method 'onViewClicked'");
    target.mIvPic2 = Utils.castView(view, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    mIvPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'mIvPic3' and method 'onViewClicked'");
    target.mIvPic3 = Utils.castView(view, R.id.iv_pic3, "field 'mIvPic3'", ImageView.class);
    mIvPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'mTvReply' and method 'onViewClicked'");
    target.mTvReply = Utils.castView(view, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    mTvReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied and then nulled before any field is cleared, so a second unbind throws
    // instead of running again.
    TeacherAnswersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity reads null, so any code touching them
    // after unbind will see no view.
    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mCivUserPic = null;
    target.mTvQuserName = null;
    target.mTvResolved = null;
    target.mTvQcontent = null;
    target.mIvQpic1 = null;
    target.mIvQpic2 = null;
    target.mIvQpic3 = null;
    target.mLlQpic = null;
    target.mTvQuestionTime = null;
    target.mTvFromPosition = null;
    target.mLinearLayout = null;
    target.mEtContent = null;
    target.mIvPic1 = null;
    target.mIvPic2 = null;
    target.mIvPic3 = null;
    target.mTvReply = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous classes, each of which captures target, before
    // the view references themselves are released.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mTvFromPositionView.setOnClickListener(null);
    mTvFromPositionView = null;
    mIvPic1View.setOnClickListener(null);
    mIvPic1View = null;
    mIvPic2View.setOnClickListener(null);
    mIvPic2View = null;
    mIvPic3View.setOnClickListener(null);
    mIvPic3View = null;
    mTvReplyView.setOnClickListener(null);
    mTvReplyView = null;
  }
}
