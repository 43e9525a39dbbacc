/*
 * Connects WrongBookAnswerActivity to its layout by finding each bound view under a root view,
 * storing it in the matching activity field, and routing taps on the back button and the publish
 * row to onViewClicked. findRequiredView raises an error when an id is missing, so the layout must
 * contain every id listed here. unbind undoes this wiring and may run only once.
 */
package com.brarovo.bg.ui.wrong_book_answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class WrongBookAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WrongBookAnswerActivity target;

  /**
   * Kept so unbind can remove the back button's click listener; the next field does the same for
   * the publish row.
   */
  private View view2131296575;

  private View view2131296725;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public WrongBookAnswerActivity_ViewBinding(WrongBookAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WrongBookAnswerActivity_ViewBinding(WrongBookAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296575 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_publish, "field 'mLlGoPublish' and method 'onViewClicked'");
    target.mLlGoPublish = Utils.castView(view, R.id.ll_go_publish, "field 'mLlGoPublish'", LinearLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the fields and removing the listeners lets the activity's views be released; a
    // second call throws IllegalStateException.
    WrongBookAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvCenterTitle = null;
    target.mTvSubtitle = null;
    target.mIvSubtitle = null;
    target.mLlTitleBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mCivHead = null;
    target.mLlGoPublish = null;

    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
  }
}
