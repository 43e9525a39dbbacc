/*
 * Binds an InteractiveChatFragment to its inflated layout. The constructor finds each required
 * child of the source view, casts it to its type and stores it in the matching fragment field. Ten
 * of these views get a debouncing click listener, and each listener forwards the clicked view to
 * the fragment's single onViewClicked method. Those ten views are also kept in private fields so
 * that unbind can detach their listeners. unbind may run only once per instance, and a second call
 * throws IllegalStateException.
 */
package com.brarovo.bg.ui.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import pl.droidsonroids.gif.GifEditText;

public class InteractiveChatFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a repeated unbind
   * call is detected.
   */
  private InteractiveChatFragment target;

  /**
   * Holds the clickable view so that unbind can remove its listener. Each of the other View fields
   * below does the same for one more clickable view.
   */
  private View view2131361924;

  private View view2131362203;

  private View view2131361934;

  private View view2131362131;

  private View view2131362132;

  private View view2131362133;

  private View view2131362134;

  private View view2131362135;

  private View view2131362169;

  private View view2131361933;

  /**
   * source must contain every id looked up here. findRequiredView raises an error whose message
   * uses the description string, which names the field and method, if an id is absent.
   */
  public InteractiveChatFragment_ViewBinding(final InteractiveChatFragment target, View source) {
    this.target = target;

    View view;
    // Finding and casting are done as two separate steps because the same view is needed for the
    // fragment field, the held reference and setOnClickListener. castView fails if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_emo_switch, "field 'mIvEmoSwitch' and method 'onViewClicked'");
    target.mIvEmoSwitch = Utils.castView(view, R.id.iv_emo_switch, "field 'mIvEmoSwitch'", ImageView.class);
    view2131361924 = view;
    // The debouncing listener suppresses a click that arrives too soon after another. It passes
    // the clicked view on, so onViewClicked has to tell the ten sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'mIvSend' and method 'onViewClicked'");
    target.mIvSend = Utils.castView(view, R.id.iv_send, "field 'mIvSend'", ImageView.class);
    view2131362203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field also gets a click listener, so taps on it reach onViewClicked like the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.et_talk, "field 'mEtTalk' and method 'onViewClicked'");
    target.mEtTalk = Utils.castView(view, R.id.et_talk, "field 'mEtTalk'", GifEditText.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All five page images are wired to the same handler, and they are distinguished only by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.iv_page1, "field 'mIvPage1' and method 'onViewClicked'");
    target.mIvPage1 = Utils.castView(view, R.id.iv_page1, "field 'mIvPage1'", ImageView.class);
    view2131362131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page2, "field 'mIvPage2' and method 'onViewClicked'");
    target.mIvPage2 = Utils.castView(view, R.id.iv_page2, "field 'mIvPage2'", ImageView.class);
    view2131362132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page3, "field 'mIvPage3' and method 'onViewClicked'");
    target.mIvPage3 = Utils.castView(view, R.id.iv_page3, "field 'mIvPage3'", ImageView.class);
    view2131362133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page4, "field 'mIvPage4' and method 'onViewClicked'");
    target.mIvPage4 = Utils.castView(view, R.id.iv_page4, "field 'mIvPage4'", ImageView.class);
    view2131362134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page5, "field 'mIvPage5' and method 'onViewClicked'");
    target.mIvPage5 = Utils.castView(view, R.id.iv_page5, "field 'mIvPage5'", ImageView.class);
    view2131362135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference is kept here.
    // unbind only has to null their fragment fields.
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mRlBot = Utils.findRequiredViewAsType(source, R.id.rl_bot, "field 'mRlBot'", RelativeLayout.class);
    target.mFlBot = Utils.findRequiredViewAsType(source, R.id.fl_bot, "field 'mFlBot'", LinearLayout.class);
    // The load-more text view is clickable, so it follows the two-step pattern and is held for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_load_more, "field 'mTvLoadMore' and method 'onViewClicked'");
    target.mTvLoadMore = Utils.castView(view, R.id.tv_load_more, "field 'mTvLoadMore'", TextView.class);
    view2131362169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_read, "field 'mTvRead' and method 'onViewClicked'");
    target.mTvRead = Utils.castView(view, R.id.tv_read, "field 'mTvRead'", TextView.class);
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid view is the last required lookup. If any earlier lookup fails, the constructor
    // stops and the fields after it stay unset.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared before any field is nulled. A second
    // call therefore sees null and throws instead of touching the fragment again.
    InteractiveChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvEmoSwitch = null;
    target.mIvSend = null;
    target.mEtTalk = null;
    target.mIvPage1 = null;
    target.mIvPage2 = null;
    target.mIvPage3 = null;
    target.mIvPage4 = null;
    target.mIvPage5 = null;
    target.mLlBot = null;
    target.mViewPager = null;
    target.mRlBot = null;
    target.mFlBot = null;
    target.mTvLoadMore = null;
    target.mTvStatus = null;
    target.mRecyclerView = null;
    target.mTvRead = null;
    target.mGridView = null;

    // Listeners are removed through the held views, because the fragment fields were just nulled.
    // Each anonymous listener captures the fragment, so clearing it drops the view's reference
    // back to the fragment.
    view2131361924.setOnClickListener(null);
    view2131361924 = null;
    view2131362203.setOnClickListener(null);
    view2131362203 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
    view2131362131.setOnClickListener(null);
    view2131362131 = null;
    view2131362132.setOnClickListener(null);
    view2131362132 = null;
    view2131362133.setOnClickListener(null);
    view2131362133 = null;
    view2131362134.setOnClickListener(null);
    view2131362134 = null;
    view2131362135.setOnClickListener(null);
    view2131362135 = null;
    view2131362169.setOnClickListener(null);
    view2131362169 = null;
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
  }
}
