/*
 * Connects the activity's layout views to its fields and routes clicks on eight of those views to
 * one handler. The constructor looks up every required view by id and stores it into the activity.
 * It gives the eight clickable views listeners that pass the clicked view to the activity's
 * onViewClicked method. The binding keeps its own references to those eight views so that unbind()
 * can later clear the activity's fields and remove each listener. unbind() may run only once per
 * binding.
 */
package com.brarovo.bg.ui.wrong_book_answer;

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

public class WrongBookAnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, and that null is what marks the binding as
   * released.
   */
  private WrongBookAnswerDetailsActivity target;

  /**
   * This and the next seven view fields hold only the views that got a click listener, so that
   * unbind() can detach exactly those listeners without a second lookup.
   */
  private View mIvBackView;

  private View mIvSubtitleView;

  private View mIvQpic1View;

  private View mIvQpic2View;

  private View mIvQpic3View;

  private View mTvFromPositionView;

  private View mBtnPostView;

  private View mLlAnswerGoodView;

  /**
   * Binds against the activity's window decor view, so the activity must already have set its
   * content view or every required lookup below fails.
   */
  public WrongBookAnswerDetailsActivity_ViewBinding(WrongBookAnswerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup here throws as soon as an id is missing from the layout or the view has an
   * unexpected type. A layout change therefore fails at bind time rather than later as a null
   * field; the quoted strings only name the field in that error message.
   */
  public WrongBookAnswerDetailsActivity_ViewBinding(WrongBookAnswerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views follow a four-step pattern: find the view untyped, cast it into the activity
    // field, keep the untyped reference for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
    // The debouncing listener swallows rapid repeat clicks. A double tap on back or post therefore
    // reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one call and are not remembered by the
    // binding; unbind() only nulls their activity fields.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'mIvSubtitle' and method 'onViewClicked'");
    target.mIvSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    mIvSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
    target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
    target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
    target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
    target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
    mIvQpic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
    target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
    mIvQpic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
    target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
    mIvQpic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
    target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
    mTvFromPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the text input are only assigned here; their adapter and text handling are set
    // up by the activity itself.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
    mBtnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The like area is bound as the clickable LinearLayout, while the icon and count inside it
    // were bound above as plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
    target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
    mLlAnswerGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongBookAnswerDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind().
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
    target.mTvCommentCount = null;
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
    target.mLlAnswerGood = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // anonymous listener, and through it the activity.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvSubtitleView.setOnClickListener(null);
    mIvSubtitleView = null;
    mIvQpic1View.setOnClickListener(null);
    mIvQpic1View = null;
    mIvQpic2View.setOnClickListener(null);
    mIvQpic2View = null;
    mIvQpic3View.setOnClickListener(null);
    mIvQpic3View = null;
    mTvFromPositionView.setOnClickListener(null);
    mTvFromPositionView = null;
    mBtnPostView.setOnClickListener(null);
    mBtnPostView = null;
    mLlAnswerGoodView.setOnClickListener(null);
    mLlAnswerGoodView = null;
  }
}
