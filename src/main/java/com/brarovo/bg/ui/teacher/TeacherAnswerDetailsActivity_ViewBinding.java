/*
 * Binds the teacher answer details screen's views to fields of a TeacherAnswerDetailsActivity and
 * wires eight of them to click handling. The constructor finds each required view under a root
 * view, casts it and stores it in the activity's field. For each clickable view it also keeps a
 * reference in one of the view7f-prefixed fields of this binding, so the listener can be removed
 * later. Every click goes to the activity's single onViewClicked method along with the clicked
 * view. unbind reverses all of this exactly once: it clears the activity's fields, detaches every
 * listener and drops the binding's own references.
 */
package com.brarovo.bg.ui.teacher;

import android.view.View;
import android.widget.Button;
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

public class TeacherAnswerDetailsActivity_ViewBinding implements Unbinder {
  private TeacherAnswerDetailsActivity target;

  /**
   * Each of these eight fields holds one clickable view found in the constructor (this one
   * iv_back) so that unbind can still reach it and remove its listener.
   */
  private View view7f0800d4;

  private View view7f080128;

  private View view7f0800d6;

  private View view7f0800d7;

  private View view7f0800d5;

  private View view7f0804ab;

  private View view7f08005a;

  private View view7f080063;

  /**
   * Uses the activity window's decor view as the search root. The activity's content view must
   * therefore already be set when this runs, or the first required lookup throws.
   */
  public TeacherAnswerDetailsActivity_ViewBinding(TeacherAnswerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The click listeners capture the target parameter,
   * not this.target, so they keep reaching the activity even after unbind clears the field; that
   * is why unbind must also remove them.
   */
  public TeacherAnswerDetailsActivity_ViewBinding(final TeacherAnswerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent under source, and
    // castView throws if the view is not an ImageView. A layout change therefore fails here at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f0800d4 = view;
    // Each clickable view gets its own DebouncingOnClickListener that forwards to onViewClicked.
    // The activity must tell the eight views apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and cast in one step, with the same failure on a
    // missing id or a wrong type.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
    target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
    target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
    target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
    // The click is registered on the ll_answer_good layout, not on the mIvAnswerGood image or the
    // mTvGoodNum text.
    view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
    target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
    // All three picture views, iv_qpic1 to iv_qpic3, are clickable separately and report to the
    // same handler. Only the received view's id distinguishes them.
    view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
    target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
    target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
    target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
    target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
    view7f0804ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer' and method 'onViewClicked'");
    target.mTvAnswer = Utils.castView(view, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRecyclerView and mEtContent are bound without listeners; of the input area, only btn_post
    // reacts to a click.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first. A second call then finds null and
    // throws "Bindings already cleared." instead of touching the views again.
    TeacherAnswerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 bound fields, so the activity stops referencing its views after unbinding.
    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mCivQuserPic = null;
    target.mTvQuserName = null;
    target.mIvAnswerGood = null;
    target.mTvGoodNum = null;
    target.mLlAnswerGood = null;
    target.mTvCommentCount = null;
    target.mTvTitle = null;
    target.mTvQtimeDiff = null;
    target.mIvQpic1 = null;
    target.mIvQpic2 = null;
    target.mIvQpic3 = null;
    target.mLlQpic = null;
    target.mTvFromPosition = null;
    target.mTvAnswer = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mBtnPost = null;

    // Each listener is removed before its field is nulled, since afterwards the view could no
    // longer be reached and its listener would keep the activity referenced.
    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
  }
}
