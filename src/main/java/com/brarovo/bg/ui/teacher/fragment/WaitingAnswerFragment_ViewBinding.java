/*
 * Butter Knife binding for WaitingAnswerFragment: the constructor finds recycler_view in the
 * source view and assigns it to the fragment's field, and unbind clears both that field and the
 * stored target.
 */
package com.brarovo.bg.ui.teacher.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class WaitingAnswerFragment_ViewBinding implements Unbinder {
  private WaitingAnswerFragment target;

  @UiThread
  public WaitingAnswerFragment_ViewBinding(WaitingAnswerFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingAnswerFragment target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
