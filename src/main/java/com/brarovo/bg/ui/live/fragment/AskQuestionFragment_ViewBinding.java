/*
 * Binds the chat fragment's views and click handling to its fields. The constructor looks up each
 * required view in the inflated layout, casts it to the field's type and assigns it to the
 * fragment. Eight of these views also get a debounced click listener that forwards to
 * onViewClicked. unbind is meant to run once: it clears the fields and listeners, and a second
 * call throws.
 */
package com.brarovo.bg.ui.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import pl.droidsonroids.gif.GifEditText;

public class AskQuestionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private AskQuestionFragment target;

  /**
   * Each of the eight view fields keeps one clickable view so unbind can remove the listener set
   * on it in the constructor.
   */
  private View view7f09015b;

  private View view7f090185;

  private View view7f0900f8;

  private View view7f09016c;

  private View view7f09016d;

  private View view7f09016e;

  private View view7f09016f;

  private View view7f090170;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view has
   * another type; the quoted text names the field and method in that error.
   */
  public AskQuestionFragment_ViewBinding(final AskQuestionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_emo_switch, "field 'mIvEmoSwitch' and method 'onViewClicked'");
    target.mIvEmoSwitch = Utils.castView(view, R.id.iv_emo_switch, "field 'mIvEmoSwitch'", ImageView.class);
    view7f09015b = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'mIvSend' and method 'onViewClicked'");
    target.mIvSend = Utils.castView(view, R.id.iv_send, "field 'mIvSend'", ImageView.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text input also routes clicks, so tapping it restores focus and the keyboard through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_talk, "field 'mEtTalk' and method 'onViewClicked'");
    target.mEtTalk = Utils.castView(view, R.id.et_talk, "field 'mEtTalk'", GifEditText.class);
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page1, "field 'mIvPage1' and method 'onViewClicked'");
    target.mIvPage1 = Utils.castView(view, R.id.iv_page1, "field 'mIvPage1'", ImageView.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page2, "field 'mIvPage2' and method 'onViewClicked'");
    target.mIvPage2 = Utils.castView(view, R.id.iv_page2, "field 'mIvPage2'", ImageView.class);
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page3, "field 'mIvPage3' and method 'onViewClicked'");
    target.mIvPage3 = Utils.castView(view, R.id.iv_page3, "field 'mIvPage3'", ImageView.class);
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page4, "field 'mIvPage4' and method 'onViewClicked'");
    target.mIvPage4 = Utils.castView(view, R.id.iv_page4, "field 'mIvPage4'", ImageView.class);
    view7f09016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_page5, "field 'mIvPage5' and method 'onViewClicked'");
    target.mIvPage5 = Utils.castView(view, R.id.iv_page5, "field 'mIvPage5'", ImageView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views have no click handlers, so each is looked up and cast in one step.
    target.mLlBot = Utils.findRequiredViewAsType(source, R.id.ll_bot, "field 'mLlBot'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mRlBot = Utils.findRequiredViewAsType(source, R.id.rl_bot, "field 'mRlBot'", RelativeLayout.class);
    target.mFlBot = Utils.findRequiredViewAsType(source, R.id.fl_bot, "field 'mFlBot'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    AskQuestionFragment target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the released views; fragment code
    // that touches them afterward sees null.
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
    target.mRecyclerView = null;
    target.mGridView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reference the fragment.
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
