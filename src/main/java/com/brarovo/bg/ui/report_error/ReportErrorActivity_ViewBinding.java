/*
 * Binds the report-error screen's views from a root view into the activity's fields. It routes
 * clicks on the back icon, the three picture slots and the submit button to one onViewClicked
 * handler. The constructor looks up views in the given root, and a missing one throws. unbind then
 * clears the fields and listeners again, and it may run only once.
 */
package com.brarovo.bg.ui.report_error;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class ReportErrorActivity_ViewBinding implements Unbinder {
  private ReportErrorActivity target;

  private View ivBackClickView;

  private View ivPic1ClickView;

  private View ivPic2ClickView;

  private View ivPic3ClickView;

  private View btnIssueClickView;

  public ReportErrorActivity_ViewBinding(ReportErrorActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReportErrorActivity_ViewBinding(final ReportErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in the message when the id is absent, rather
    // than handing back null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept separately from the target field so unbind can still detach this listener after the
    // field is nulled.
    ivBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mCbTopic = Utils.findRequiredViewAsType(source, R.id.cb_topic, "field 'mCbTopic'", CheckBox.class);
    target.mCbOption = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'mCbOption'", CheckBox.class);
    target.mCbParsing = Utils.findRequiredViewAsType(source, R.id.cb_parsing, "field 'mCbParsing'", CheckBox.class);
    target.mCbAnswer = Utils.findRequiredViewAsType(source, R.id.cb_answer, "field 'mCbAnswer'", CheckBox.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // All three picture slots share the same handler, so the activity must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'mIvPic1' and method 'onViewClicked'");
    target.mIvPic1 = Utils.castView(view, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
    ivPic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'mIvPic2' and method 'onViewClicked'");
    target.mIvPic2 = Utils.castView(view, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    ivPic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'mIvPic3' and method 'onViewClicked'");
    target.mIvPic3 = Utils.castView(view, R.id.iv_pic3, "field 'mIvPic3'", ImageView.class);
    ivPic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button is bound last, after every view it depends on has been looked up.
    view = Utils.findRequiredView(source, R.id.btn_issue, "field 'mBtnIssue' and method 'onViewClicked'");
    target.mBtnIssue = Utils.castView(view, R.id.btn_issue, "field 'mBtnIssue'", Button.class);
    btnIssueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportErrorActivity target = this.target;
    // The target is captured and cleared before any other work, so a second unbind fails fast with
    // this exception instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mCbTopic = null;
    target.mCbOption = null;
    target.mCbParsing = null;
    target.mCbAnswer = null;
    target.mEtContent = null;
    target.mIvPic1 = null;
    target.mIvPic2 = null;
    target.mIvPic3 = null;
    target.mBtnIssue = null;

    // Detaching each listener drops the anonymous instance that captures the activity, so the
    // views no longer reach it.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivPic1ClickView.setOnClickListener(null);
    ivPic1ClickView = null;
    ivPic2ClickView.setOnClickListener(null);
    ivPic2ClickView = null;
    ivPic3ClickView.setOnClickListener(null);
    ivPic3ClickView = null;
    btnIssueClickView.setOnClickListener(null);
    btnIssueClickView = null;
  }
}
