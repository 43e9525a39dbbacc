/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * one-argument constructor uses the window's decor view as the source. The two-argument
 * constructor looks up each required view, casts it to the field's type and assigns it. It also
 * gives the back button and the publish row listeners that call onViewClicked. unbind undoes this
 * once, clearing the fields and both listeners; a second call throws.
 */
package com.brarovo.bg.ui.course_answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseAnswerActivity_ViewBinding implements Unbinder {
    private CourseAnswerActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners after the fields
     * are cleared.
     */
    private View view7f09013f;
    private View view7f0901d5;

    public CourseAnswerActivity_ViewBinding(CourseAnswerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseAnswerActivity_ViewBinding(final CourseAnswerActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the message names the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f09013f = view;
        // The debouncing listener ignores rapid repeated taps, so one quick double tap on back or
        // publish leads to a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views need only a lookup and a type check; they have no click binding.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_go_publish, "field 'mLlGoPublish' and method 'onViewClicked'");
        target.mLlGoPublish = Utils.castView(view, R.id.ll_go_publish, "field 'mLlGoPublish'", LinearLayout.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseAnswerActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mIvSubtitle = null;
        target.mLlTitleBar = null;
        target.mRecyclerView = null;
        target.mCivHead = null;
        target.mLlGoPublish = null;

        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
    }
}
