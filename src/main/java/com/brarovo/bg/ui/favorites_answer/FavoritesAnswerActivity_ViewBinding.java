/*
 * Wires FavoritesAnswerActivity's views and its two click targets from a root view, and releases
 * them on unbind. The one-argument constructor uses the window's decor view as the root, so it can
 * only find the views once the layout has been set. The back and publish views both route taps to
 * onViewClicked through DebouncingOnClickListener, which ignores rapid repeat taps. Their View
 * references are kept only so that unbind can remove the listeners.
 */
package com.brarovo.bg.ui.favorites_answer;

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

public class FavoritesAnswerActivity_ViewBinding implements Unbinder {
  private FavoritesAnswerActivity target;

  private View mIvBackView;
  private View mLlGoPublishView;

  public FavoritesAnswerActivity_ViewBinding(FavoritesAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesAnswerActivity_ViewBinding(final FavoritesAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView checks the type. The view is kept
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    mIvBackView = view;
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_publish, "field 'mLlGoPublish' and method 'onViewClicked'");
    target.mLlGoPublish = Utils.castView(view, R.id.ll_go_publish, "field 'mLlGoPublish'", LinearLayout.class);
    mLlGoPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FavoritesAnswerActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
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

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous classes.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mLlGoPublishView.setOnClickListener(null);
    mLlGoPublishView = null;
  }
}
