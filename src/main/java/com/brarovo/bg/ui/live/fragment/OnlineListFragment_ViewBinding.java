/*
 * Binds OnlineListFragment's mRecyclerView to the recycler_view child when constructed and nulls
 * it in unbind. target is cleared first, so a second unbind throws IllegalStateException.
 */
package com.brarovo.bg.ui.live.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class OnlineListFragment_ViewBinding implements Unbinder {
  private OnlineListFragment target;

  public OnlineListFragment_ViewBinding(OnlineListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnlineListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
