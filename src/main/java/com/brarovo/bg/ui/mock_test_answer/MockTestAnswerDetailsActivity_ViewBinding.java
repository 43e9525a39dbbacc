/*
 * Connects the answer-details activity's layout views to its fields and routes clicks on eight of
 * them to one handler, the activity's onViewClicked. The constructor looks up each id under a
 * source view, casts it, and stores it on the activity. For each clickable view it also keeps the
 * view in a private field so that unbind can detach its listener later. Construct this once, after
 * the activity's layout is in place, and call unbind at most once: a second call throws.
 */
package com.brarovo.bg.ui.mock_test_answer;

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

public class MockTestAnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it back to null, and that null is how a
   * repeat unbind is detected.
   */
  private MockTestAnswerDetailsActivity target;

  /**
   * This and the seven View fields that follow exist only so unbind can remove the click listeners
   * it attached; the activity's own fields are cleared separately.
   */
  private View backView;

  private View subtitleView;

  private View qpic1View;

  private View qpic2View;

  private View qpic3View;

  private View fromPositionView;

  private View btnPostView;

  private View answerGoodView;

  public MockTestAnswerDetailsActivity_ViewBinding(MockTestAnswerDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MockTestAnswerDetailsActivity_ViewBinding(final MockTestAnswerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string ends up in the exception raised when the id is absent or the view is
    // not an ImageView, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that lands before the first has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are fetched and cast in one call and get no listener.
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'mIvSubtitle' and method 'onViewClicked'");
    target.mIvSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    subtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
    target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
    // This like icon gets no listener of its own; taps on the like area are caught by the
    // enclosing ll_answer_good layout wired at the end of the constructor.
    target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
    target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
    // The three question-picture slots are wired identically, each reporting its own view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
    target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
    qpic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
    target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
    qpic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
    target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
    qpic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
    target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
    fromPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The post button shares the common click handler, so sending the text in mEtContent is
    // decided inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
    target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
    target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
    answerGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MockTestAnswerDetailsActivity target = this.target;
    // Reads the target before clearing it, so a repeat call finds null and throws instead of
    // failing partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree once unbinding is
    // done.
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

    // Removing the listeners is needed because each anonymous listener captures the activity
    // through the final target parameter; leaving them would keep the activity reachable from its
    // views.
    backView.setOnClickListener(null);
    backView = null;
    subtitleView.setOnClickListener(null);
    subtitleView = null;
    qpic1View.setOnClickListener(null);
    qpic1View = null;
    qpic2View.setOnClickListener(null);
    qpic2View = null;
    qpic3View.setOnClickListener(null);
    qpic3View = null;
    fromPositionView.setOnClickListener(null);
    fromPositionView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    answerGoodView.setOnClickListener(null);
    answerGoodView = null;
  }
}
