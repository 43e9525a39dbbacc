/*
 * Binds ForgetActivity's views from a root view. It wires the four clickable ones (back, get-code,
 * image code and submit) to onViewClicked through DebouncingOnClickListener. Each clickable view
 * is kept in a field so unbind can detach its listener. unbind clears every bound field and
 * listener and may run once; a second call throws IllegalStateException. Lookups use
 * findRequiredView, so a layout lacking any of these ids fails during binding with an exception
 * naming the field.
 */
package com.brarovo.bg.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    /**
     * Held only so unbind can remove the click listeners set on these views.
     */
    private View ivBackClick;
    private View btnGetVerityCodeClick;
    private View ivCodeClick;
    private View btnSubmitClick;

    /**
     * For an activity the root is the window's decor view, which contains the content inflated
     * from the layout.
     */
    public ForgetActivity_ViewBinding(ForgetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if this id is not found in the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView throws if the view found at iv_back is not an ImageView.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackClick = view;
        // The debouncing listener drops a click that arrives too soon after another, so a double
        // tap does not call onViewClicked twice. Every listener here forwards to the same method,
        // which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_get_verity_code, "field 'mBtnGetVerityCode' and method 'onViewClicked'");
        target.mBtnGetVerityCode = Utils.castView(view, R.id.btn_get_verity_code, "field 'mBtnGetVerityCode'", Button.class);
        btnGetVerityCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtImgCode = Utils.findRequiredViewAsType(source, R.id.et_img_code, "field 'mEtImgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
        target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
        ivCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtVeryCode = Utils.findRequiredViewAsType(source, R.id.et_very_code, "field 'mEtVeryCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtVeryPassword = Utils.findRequiredViewAsType(source, R.id.et_very_password, "field 'mEtVeryPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mLlTitleBar = null;
        target.mEtPhone = null;
        target.mBtnGetVerityCode = null;
        target.mEtImgCode = null;
        target.mIvCode = null;
        target.mEtVeryCode = null;
        target.mEtPassword = null;
        target.mEtVeryPassword = null;
        target.mBtnSubmit = null;

        // Removing the listeners drops the anonymous classes that captured target, so these views
        // stop referencing the activity.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        btnGetVerityCodeClick.setOnClickListener(null);
        btnGetVerityCodeClick = null;
        ivCodeClick.setOnClickListener(null);
        ivCodeClick = null;
        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
    }
}
