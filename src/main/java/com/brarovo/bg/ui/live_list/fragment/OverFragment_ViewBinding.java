/*
 * Finds the view with id recycler_view in the given root and assigns it to
 * OverFragment.mRecyclerView, throwing if it is missing or has another type. unbind nulls that
 * field and the target, and a second call throws IllegalStateException.
 */
package com.brarovo.bg.ui.live_list.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class OverFragment_ViewBinding implements Unbinder {
    private OverFragment target;

    public OverFragment_ViewBinding(OverFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
