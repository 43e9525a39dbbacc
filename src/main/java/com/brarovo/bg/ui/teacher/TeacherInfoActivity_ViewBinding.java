/*
 * Binds the teacher profile activity's views to its fields, connects the back image to
 * onViewClicked, and releases both in unbind. Each lookup is required, so a missing or retyped id
 * in the layout makes construction throw.
 */
package com.brarovo.bg.ui.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherInfoActivity_ViewBinding implements Unbinder {
    private TeacherInfoActivity target;

    /**
     * The back image view is held only so that unbind can remove its click listener.
     */
    private View view2131296575;

    public TeacherInfoActivity_ViewBinding(TeacherInfoActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public TeacherInfoActivity_ViewBinding(final TeacherInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is dropped, because the activity's handler takes no argument.
                target.onViewClicked();
            }
        });
        target.mCivTeacher = Utils.findRequiredViewAsType(source, R.id.civ_teacher, "field 'mCivTeacher'", CircleImageView.class);
        target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
        target.mTvTeacherUnit = Utils.findRequiredViewAsType(source, R.id.tv_teacher_unit, "field 'mTvTeacherUnit'", TextView.class);
        target.mTvTeacherDegree = Utils.findRequiredViewAsType(source, R.id.tv_teacher_degree, "field 'mTvTeacherDegree'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'mTvAbout'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing the target first makes a second unbind call throw rather than run again.
        TeacherInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mCivTeacher = null;
        target.mTvTeacherName = null;
        target.mTvTeacherUnit = null;
        target.mTvTeacherDegree = null;
        target.mRecyclerView = null;
        target.mTvAbout = null;

        // The listener captures the activity, so removing it stops the view from holding the
        // activity after unbinding.
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
    }
}
