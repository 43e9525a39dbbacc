/*
 * Binds ChapterExerciseAnswerActivity's views and click handlers by resource id, and releases them
 * in unbind. The constructor looks up each required view in the source view, stores it in the
 * activity's field, and gives iv_back and ll_go_publish debounced listeners that pass the click on
 * to onViewClicked. unbind sets those fields to null and removes the two listeners, and the two
 * view fields exist so unbind can reach them.
 */
package com.brarovo.bg.ui.chapter_exercise_answer;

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

public class ChapterExerciseAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks this binding as already released.
     */
    private ChapterExerciseAnswerActivity target;

    private View ivBackView;
    private View llGoPublishView;

    public ChapterExerciseAnswerActivity_ViewBinding(ChapterExerciseAnswerActivity target) {
        // With no source given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChapterExerciseAnswerActivity_ViewBinding(final ChapterExerciseAnswerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the message names the
        // field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a quick second click, so a double tap cannot finish the
        // activity or open the publish screen twice.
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
        llGoPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChapterExerciseAnswerActivity target = this.target;
        // A second call throws instead of clearing the fields again.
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

        // Listeners are removed before the view fields are dropped, so the views no longer keep
        // the activity reachable through them.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llGoPublishView.setOnClickListener(null);
        llGoPublishView = null;
    }
}
