/*
 * Binds the activity's view fields to the views found under a root view and sends clicks on eight
 * of those views to the activity's single onViewClicked handler. The two-argument constructor
 * looks up each required view, casts it to its field's type and stores it on the target. It also
 * keeps each clickable view in a field of this object. unbind clears the activity's fields,
 * detaches the stored listeners and may run only once, because it nulls target and throws if
 * target is already null.
 */
package com.brarovo.bg.ui.course_answer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CourseAnswerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is the only record that the
     * bindings were already cleared.
     */
    private CourseAnswerDetailsActivity target;

    /**
     * Each of these eight fields keeps one clickable view so that unbind can remove its listener.
     * For example, view7f09013f holds the view found under iv_back, which is the same instance
     * stored in mIvBack.
     */
    private View view7f09013f;
    private View view7f090197;
    private View view7f09017b;
    private View view7f09017c;
    private View view7f09017d;
    private View view7f090358;
    private View view7f090097;
    private View view7f0901b5;

    /**
     * Searches the window's decor view, so the activity's content must already be in place;
     * otherwise the required lookups in the other constructor fail.
     */
    public CourseAnswerDetailsActivity_ViewBinding(CourseAnswerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: ButterKnife's helpers throw when an id is missing, using the
     * quoted description in the message. A layout that drops any of these ids therefore fails at
     * bind time instead of leaving a null field.
     */
    public CourseAnswerDetailsActivity_ViewBinding(final CourseAnswerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views the plain view is fetched first, so the one instance can be cast
        // into the field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f09013f = view;
        // All eight listeners call the same onViewClicked, so that method must tell the sources
        // apart by the clicked view p0. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that are only shown are looked up and cast in one step and get no listener, so
        // they have no matching field in this class.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'mIvSubtitle' and method 'onViewClicked'");
        target.mIvSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
        target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
        // mIvAnswerGood gets no listener. The clickable view for this id group is mLlAnswerGood,
        // which is bound near the end of the constructor.
        target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
        target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
        target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
        view7f09017b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
        target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
        view7f09017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
        target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
        view7f09017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
        target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
        view7f090358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler view and the text field are bound without listeners; whatever the activity
        // does with them is set up outside this class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
        view7f090097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
        target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
        view7f0901b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a second call
        // reaches the null check and throws instead of clearing twice.
        CourseAnswerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all 21 bound fields on the activity so it keeps no references to views once
        // unbinding is done.
        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mIvSubtitle = null;
        target.mLlTitleBar = null;
        target.mCivQuserPic = null;
        target.mTvQuserName = null;
        target.mIvAnswerGood = null;
        target.mTvGoodNum = null;
        target.mTvCommentCount = null;
        target.mTvTitle = null;
        target.mTvQtimeDiff = null;
        target.mIvQpic1 = null;
        target.mIvQpic2 = null;
        target.mIvQpic3 = null;
        target.mLlQpic = null;
        target.mTvFromPosition = null;
        target.mRecyclerView = null;
        target.mEtContent = null;
        target.mBtnPost = null;
        target.mLlAnswerGood = null;

        // The anonymous listeners capture the activity through the final target parameter. Each
        // listener is removed before its view reference is dropped, so the views no longer keep
        // the activity reachable.
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f090197.setOnClickListener(null);
        view7f090197 = null;
        view7f09017b.setOnClickListener(null);
        view7f09017b = null;
        view7f09017c.setOnClickListener(null);
        view7f09017c = null;
        view7f09017d.setOnClickListener(null);
        view7f09017d = null;
        view7f090358.setOnClickListener(null);
        view7f090358 = null;
        view7f090097.setOnClickListener(null);
        view7f090097 = null;
        view7f0901b5.setOnClickListener(null);
        view7f0901b5 = null;
    }
}
