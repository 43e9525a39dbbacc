/*
 * Fills SortFragment's four view fields from a root view, looking each one up by resource id and
 * checking its type, and nulls them again in unbind. No click listeners are attached.
 */
package com.brarovo.bg.ui.main.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovo.bg.R;
import com.brarovo.bg.ui.javascript.AdvancedWebView;
import com.brarovo.bg.widget.StatusBarHeightView;

public class SortFragment_ViewBinding implements Unbinder {
    private SortFragment target;

    public SortFragment_ViewBinding(SortFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong class, so binding
        // fails at once.
        target.mNonVideoLayout = Utils.findRequiredViewAsType(source, R.id.non_video_layout, "field 'mNonVideoLayout'", RelativeLayout.class);
        target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mVideoLayout'", RelativeLayout.class);
        target.mAdvancedWebView = Utils.findRequiredViewAsType(source, R.id.advanced_web_view, "field 'mAdvancedWebView'", AdvancedWebView.class);
        target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'mBarView'", StatusBarHeightView.class);
    }

    @Override
    public void unbind() {
        SortFragment target = this.target;
        // Calling unbind a second time throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNonVideoLayout = null;
        target.mVideoLayout = null;
        target.mAdvancedWebView = null;
        target.mBarView = null;
    }
}
