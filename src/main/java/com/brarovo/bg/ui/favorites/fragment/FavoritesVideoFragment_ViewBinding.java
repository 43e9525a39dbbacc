/*
 * Binds the fragment's video-count TextView and RecyclerView from the given root view, and unbind
 * clears both fields so the fragment stops holding them. findRequiredViewAsType throws, naming the
 * field, if an id is missing or has the wrong type, and a second unbind throws
 * IllegalStateException.
 */
package com.brarovo.bg.ui.favorites.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class FavoritesVideoFragment_ViewBinding implements Unbinder {
  private FavoritesVideoFragment target;

  public FavoritesVideoFragment_ViewBinding(FavoritesVideoFragment target, View source) {
    this.target = target;

    target.mTvNumberVideo = Utils.findRequiredViewAsType(source, R.id.tv_number_video, "field 'mTvNumberVideo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoritesVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumberVideo = null;
    target.mRecyclerView = null;
  }
}
