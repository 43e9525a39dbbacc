/*
 * Connects CacheActivity's @BindView fields and @OnClick handler to the views of its layout. The
 * constructor looks up each required id, casts it and stores it in the activity's field. It also
 * attaches debouncing click listeners to the back button, the subtitle action and the downloading
 * bar, and each listener forwards to onViewClicked, which switches on the view id. unbind reverses
 * all of this once, and a second call throws.
 */
package com.brarovo.bg.ui.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class CacheActivity_ViewBinding implements Unbinder {
    private CacheActivity target;

    /**
     * Keeps the three clickable views so unbind can detach their listeners later.
     */
    private View view2131296575;
    private View view2131297243;
    private View view2131296715;

    public CacheActivity_ViewBinding(CacheActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CacheActivity_ViewBinding(final CacheActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from this description when the id is absent;
        // the description names both the field and the click method that depend on the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296575 = view;
        // The debouncing listener filters rapid repeated clicks before forwarding the view to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are only looked up and cast to their field's type.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_subtitle, "field 'mTvSubtitle' and method 'onViewClicked'");
        target.mTvSubtitle = Utils.castView(view, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        view2131297243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        target.mIvCoverPicture = Utils.findRequiredViewAsType(source, R.id.iv_cover_picture, "field 'mIvCoverPicture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_downloading, "field 'mLlDownloading' and method 'onViewClicked'");
        target.mLlDownloading = Utils.castView(view, R.id.ll_downloading, "field 'mLlDownloading'", LinearLayout.class);
        view2131296715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvEmpth = Utils.findRequiredViewAsType(source, R.id.tv_empth, "field 'mTvEmpth'", TextView.class);
    }

    @Override
    public void unbind() {
        CacheActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind finds null and throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mLlTitleBar = null;
        target.mIvSubtitle = null;
        target.mIvCoverPicture = null;
        target.mLlDownloading = null;
        target.mRecyclerView = null;
        target.mTvEmpth = null;

        // Detaching listeners drops the anonymous listeners, which hold a reference to the
        // activity.
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
        view2131297243.setOnClickListener(null);
        view2131297243 = null;
        view2131296715.setOnClickListener(null);
        view2131296715 = null;
    }
}
