/*
 * Binds the views of FavoritesAnswerDetailsActivity's layout to the activity's fields and sends
 * their clicks back to it, then undoes both on request. A constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the activity. Eight of those
 * views also get a debounced click listener that calls the activity's onViewClicked. unbind may
 * run only once; after it, the activity's view fields are null and those eight listeners are
 * removed.
 */
package com.brarovo.bg.ui.favorites_answer;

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
 * 收藏问答详情
 */
public class FavoritesAnswerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind
     * call is detected.
     */
    private FavoritesAnswerDetailsActivity target;

    /**
     * These views got a click listener and are kept only so unbind can detach it. The other views
     * have no listener, so this class keeps no reference to them.
     */
    private View ivBackView;
    private View ivSubtitleView;
    private View ivQpic1View;
    private View ivQpic2View;
    private View ivQpic3View;
    private View tvFromPositionView;
    private View btnPostView;
    private View llAnswerGoodView;

    /**
     * Uses the window's decor view as the search root, so every id must exist in the activity's
     * current content. Call it after the content view is set, or the first lookup throws.
     */
    public FavoritesAnswerDetailsActivity_ViewBinding(FavoritesAnswerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Taking the root as a parameter lets the same bindings run against any view tree that
     * contains these ids. Lookups run in order, and the first missing id or wrong type stops
     * binding with an exception. Fields set before that point stay set; later ones stay untouched.
     */
    public FavoritesAnswerDetailsActivity_ViewBinding(final FavoritesAnswerDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the untyped lookup, so one object can be cast
        // into the field and also given a listener.
        View view;
        // The description string is only used in the error message thrown when the id is absent.
        // It names the field and the method that depend on that id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another
        // debounced click, before the main thread has let clicks through again. A quick double tap
        // therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view, so the one shared handler can tell the eight sources
                // apart by the view it receives.
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click binding use findRequiredViewAsType, which looks up and casts in one
        // call and keeps no extra reference here.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_subtitle, "field 'mIvSubtitle' and method 'onViewClicked'");
        target.mIvSubtitle = Utils.castView(view, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        ivSubtitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
        target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
        target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
        target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
        // The three image views and the text view bound below use the same handler as the others;
        // only the view passed in differs.
        view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
        target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
        ivQpic1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
        target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
        ivQpic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
        target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
        ivQpic3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
        target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
        tvFromPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
        btnPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Last of the eight listeners. unbind detaches each of them through the matching field
        // above.
        view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
        target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
        llAnswerGoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local because the field is nulled before clearing. A repeated
        // call then finds null and throws instead of clearing twice.
        FavoritesAnswerDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each bound field on the activity, so code that reads one of them after unbind
        // gets null rather than a detached view.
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

        // Removing each listener drops the anonymous class that captures the activity, so these
        // views no longer reach it through their click listeners.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSubtitleView.setOnClickListener(null);
        ivSubtitleView = null;
        ivQpic1View.setOnClickListener(null);
        ivQpic1View = null;
        ivQpic2View.setOnClickListener(null);
        ivQpic2View = null;
        ivQpic3View.setOnClickListener(null);
        ivQpic3View = null;
        tvFromPositionView.setOnClickListener(null);
        tvFromPositionView = null;
        btnPostView.setOnClickListener(null);
        btnPostView = null;
        llAnswerGoodView.setOnClickListener(null);
        llAnswerGoodView = null;
    }
}
