/*
 * Binds the views of a MyQuestionDetailsActivity to its fields and sends clicks on eight of them
 * to its single onViewClicked method, then undoes all of it in unbind. The two-argument
 * constructor does the lookups against a given source view. The one-argument form uses the
 * activity window's decor view as that source. Each clickable view is also kept in a field of its
 * own so that unbind can detach its listener later. unbind works once only: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.brarovo.bg.ui.my_question;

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

public class MyQuestionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private MyQuestionDetailsActivity target;

  /**
   * These view fields are kept only so that unbind can remove the click listeners set on them;
   * each one pairs with one clickable id in the constructor.
   */
  private View view7f09013f;

  private View view7f0901b5;

  private View view7f09017e;

  private View view7f09017b;

  private View view7f09017c;

  private View view7f09017d;

  private View view7f090358;

  private View view7f090097;

  /**
   * Searches the whole decor view, so it must be called after the activity's content view is set,
   * or the required lookups below throw.
   */
  public MyQuestionDetailsActivity_ViewBinding(MyQuestionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQuestionDetailsActivity_ViewBinding(final MyQuestionDetailsActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener; views that only need a field
    // go through findRequiredViewAsType instead.
    View view;
    // findRequiredView throws if the id is absent from source; the description string is used only
    // to word that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view7f09013f = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so the activity
        // has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
    target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
    // mIvAnswerGood and mTvGoodNum get fields only; clicks are taken by ll_answer_good below.
    target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
    target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
    target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_question_delete, "field 'mIvQuestionDelete' and method 'onViewClicked'");
    target.mIvQuestionDelete = Utils.castView(view, R.id.iv_question_delete, "field 'mIvQuestionDelete'", ImageView.class);
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
    // The three picture slots get identical listeners; the view passed to onViewClicked is the
    // only way to know which slot was tapped.
    view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
    target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
    target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
    target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
    target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the text input are bound as fields only, with no listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'mIvReply'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields can still be cleared below.
    MyQuestionDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mIvQuestionDelete = null;
    target.mTvTitle = null;
    target.mTvQtimeDiff = null;
    target.mIvQpic1 = null;
    target.mIvQpic2 = null;
    target.mIvQpic3 = null;
    target.mLlQpic = null;
    target.mTvFromPosition = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mBtnPost = null;
    target.mIvReply = null;

    // Detaching each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
