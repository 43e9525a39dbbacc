/*
 * Binds the answers-details activity's layout views to its fields, wires its eight clickable views
 * to one click handler, and undoes both in unbind. The constructor looks up each view in the given
 * root, casts it to the field's type and stores it on the activity. For clickable views it also
 * keeps the View in a private field so unbind can later detach the listener. unbind may run only
 * once, and after it the activity's view fields are null.
 */
package com.brarovo.bg.ui.teacher;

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

public class TeacherAnswersDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private TeacherAnswersDetailsActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. Each is assigned
     * in the constructor and nulled in unbind.
     */
    private View view2131296575;
    private View view2131296693;
    private View view2131296635;
    private View view2131296636;
    private View view2131296637;
    private View view2131297112;
    private View view2131297032;
    private View view2131296407;

    /**
     * Convenience form for an activity whose content is already set. It uses the window's decor
     * view as the root, so lookups cover the whole window. Calling it before the layout is
     * inflated makes every required lookup fail.
     */
    public TeacherAnswersDetailsActivity_ViewBinding(TeacherAnswersDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an id is missing from the source, or the view has the wrong
     * type, the call throws with the quoted field description in its message. So a layout change
     * that drops or retypes one of these ids breaks construction.
     */
    public TeacherAnswersDetailsActivity_ViewBinding(final TeacherAnswersDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        // Each clickable view is found first as a plain View, then cast, saved in a field and
        // given a listener. The same local variable is reused for every one of them.
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'mBtnPost' and method 'onViewClicked'");
        target.mBtnPost = Utils.castView(view, R.id.btn_post, "field 'mBtnPost'", Button.class);
        view2131296407 = view;
        // All eight listeners forward the clicked view to the same onViewClicked(View), so that
        // method has to tell the sources apart by the view it receives. The debouncing listener
        // drops a click that arrives while an earlier one is still pending on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'mTvGoodNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_answer_good, "field 'mLlAnswerGood' and method 'onViewClicked'");
        target.mLlAnswerGood = Utils.castView(view, R.id.ll_answer_good, "field 'mLlAnswerGood'", LinearLayout.class);
        view2131296693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvAnswerGood = Utils.findRequiredViewAsType(source, R.id.iv_answer_good, "field 'mIvAnswerGood'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_qpic3, "field 'mIvQpic3' and method 'onViewClicked'");
        target.mIvQpic3 = Utils.castView(view, R.id.iv_qpic3, "field 'mIvQpic3'", ImageView.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qpic2, "field 'mIvQpic2' and method 'onViewClicked'");
        target.mIvQpic2 = Utils.castView(view, R.id.iv_qpic2, "field 'mIvQpic2'", ImageView.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvQuserName = Utils.findRequiredViewAsType(source, R.id.tv_quser_name, "field 'mTvQuserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_qpic1, "field 'mIvQpic1' and method 'onViewClicked'");
        target.mIvQpic1 = Utils.castView(view, R.id.iv_qpic1, "field 'mIvQpic1'", ImageView.class);
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_from_position, "field 'mTvFromPosition' and method 'onViewClicked'");
        target.mTvFromPosition = Utils.castView(view, R.id.tv_from_position, "field 'mTvFromPosition'", TextView.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_answer, "field 'mTvAnswer' and method 'onViewClicked'");
        target.mTvAnswer = Utils.castView(view, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
        view2131297032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvQtimeDiff = Utils.findRequiredViewAsType(source, R.id.tv_qtime_diff, "field 'mTvQtimeDiff'", TextView.class);
        target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mCivQuserPic = Utils.findRequiredViewAsType(source, R.id.civ_quser_pic, "field 'mCivQuserPic'", CircleImageView.class);
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlQpic = Utils.findRequiredViewAsType(source, R.id.ll_qpic, "field 'mLlQpic'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before anything else, so a repeated call hits the null
        // check and throws instead of nulling the fields twice.
        TeacherAnswersDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field on the activity so it no longer holds the views. Code that runs
        // in the activity after unbinding must not touch them.
        target.mTvCommentCount = null;
        target.mLlAnswerGood = null;
        target.mLlTitleBar = null;
        target.mBtnPost = null;
        target.mTvGoodNum = null;
        target.mTvFromPosition = null;
        target.mIvAnswerGood = null;
        target.mIvQpic3 = null;
        target.mTvSubtitle = null;
        target.mIvQpic2 = null;
        target.mTvQuserName = null;
        target.mTvAnswer = null;
        target.mIvQpic1 = null;
        target.mTvTitle = null;
        target.mTvQtimeDiff = null;
        target.mIvSubtitle = null;
        target.mRecyclerView = null;
        target.mCivQuserPic = null;
        target.mTvCenterTitle = null;
        target.mEtContent = null;
        target.mIvBack = null;
        target.mLlQpic = null;

        // Detaches each stored listener, because the anonymous listeners capture the activity,
        // then drops the stored view reference.
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
        view2131296693.setOnClickListener(null);
        view2131296693 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131297032.setOnClickListener(null);
        view2131297032 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
    }
}
