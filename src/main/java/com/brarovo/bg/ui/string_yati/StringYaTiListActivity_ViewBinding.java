/*
 * Connects StringYaTiListActivity's annotated fields to views in its layout and sends back-arrow
 * clicks to onViewClicked. The constructor looks up each id under the given root and throws if one
 * is missing or has the wrong type. Unbind clears the fields and the click listener again and may
 * run only once.
 */
package com.brarovo.bg.ui.string_yati;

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

public class StringYaTiListActivity_ViewBinding implements Unbinder {

    private StringYaTiListActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View ivBackView;

    public StringYaTiListActivity_ViewBinding(StringYaTiListActivity target) {
        // With just the activity, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public StringYaTiListActivity_ViewBinding(final StringYaTiListActivity target, View view) {
        this.target = target;

        // The description text becomes part of the exception message if the id is not found.
        View view2 = Utils.findRequiredView(view, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view2, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view2;
        // The debouncing listener ignores a click that comes right after another one, so a double
        // tap calls onViewClicked only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvCenterTitle = Utils.findRequiredViewAsType(view, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mIvSubtitle = Utils.findRequiredViewAsType(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StringYaTiListActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mIvSubtitle = null;
        target.mLlTitleBar = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;

        // Removing the listener drops the reference its anonymous class holds to the target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
