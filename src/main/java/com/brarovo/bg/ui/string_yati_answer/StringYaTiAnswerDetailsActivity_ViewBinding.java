/*
 * Connects the answer-details activity to its layout. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. For eight clickable views it also
 * installs a debouncing listener that forwards the click to the activity's single onViewClicked
 * handler. Each of those eight views is kept in a field of this object so unbind can detach its
 * listener later. unbind may run only once after construction: it clears every field it set on the
 * activity, then removes the listeners, and a second call throws.
 */
package com.brarovo.bg.ui.string_yati_answer;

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

/**
 * Implements Butterknife's Unbinder, so whoever holds this object must call unbind once the
 * activity's views are no longer used.
 */
public class StringYaTiAnswerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private StringYaTiAnswerDetailsActivity target;

    /**
     * These eight fields hold the views that received click listeners. In the shown code they are
     * read only by unbind, to remove those listeners.
     */
    private View view2131296457;
    private View view2131296636;
    private View view2131296597;
    private View view2131296599;
    private View view2131296601;
    private View view2131296847;
    private View view2131296435;
    private View view2131296588;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window
     * content of the activity.
     */
    public StringYaTiAnswerDetailsActivity_ViewBinding(StringYaTiAnswerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must contain every listed id with a matching view class; a missing or wrongly typed
     * view fails here, with a message built from the quoted description.
     */
    public StringYaTiAnswerDetailsActivity_ViewBinding(final StringYaTiAnswerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Views that also get a click listener are fetched as a plain View first, because the same
        // reference is needed both for the typed field and for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296457 = view;
        // A debouncing listener drops clicks that follow too quickly after a previous one, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call this same method and pass the clicked view, so the
                // activity must tell the source apart from that view.
                target.onViewClicked(p0);
            }
        });
        // Views without click handling go through findRequiredViewAsType, which finds and casts in
        // one step; this object keeps no reference to them.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'mIvSubtitle' and method 'onViewClicked'");
        target.mIvSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        // The cast requires the layout to declare a CircleImageView at this id; a plain ImageView
        // there would fail the binding.
        target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
        target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
        target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
        target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
        // The three question pictures are bound the same way, each with its own listener and its
        // own field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
        target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
        target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
        target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
        target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
        view2131296847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the input box are bound without listeners; any scrolling or text handling
        // is up to the activity.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks for the answer-good area are taken on this LinearLayout; mIvAnswerGood, bound
        // earlier, gets no listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
        target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
        view2131296588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StringYaTiAnswerDetailsActivity target = this.target;
        // Guard against a second unbind: target is null once bindings have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later unbind call hits the guard above.
        this.target = null;

        // Drops the activity's references to every bound view, including those bound without
        // listeners.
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

        // Removing each listener cuts the link from the view to the anonymous listener, which
        // holds the activity through the captured target.
        view2131296457.setOnClickListener(null);
        view2131296457 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131296847.setOnClickListener(null);
        view2131296847 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
    }
}
