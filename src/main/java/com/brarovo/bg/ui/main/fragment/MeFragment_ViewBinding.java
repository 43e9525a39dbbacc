/*
 * Connects a MeFragment's view fields to views found under a given root view, and routes clicks on
 * twelve of those views to the fragment's single onViewClicked handler. The constructor looks up
 * each view by resource id, checks its type and stores it on the fragment. For each clickable view
 * it also keeps its own reference, so unbind can detach the listener later. unbind reverses all of
 * this and may run only once: it clears the stored fragment first, nulls every bound field and
 * removes each click listener.
 */
package com.brarovo.bg.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets it to null, which is how a second unbind
     * call is detected and rejected.
     */
    private MeFragment target;

    /**
     * These fields hold only the views that received a click listener. unbind uses them to remove
     * those listeners, because the matching fragment fields are already null by then.
     */
    private View mCivHeadView;
    private View mEditUserView;
    private View mIntegralView;
    private View mOrderView;
    private View mFriendView;
    private View mMessageView;
    private View mCacheView;
    private View mQuestionView;
    private View mAdvisoryView;
    private View mWxPublicNumberView;
    private View mPhoneView;
    private View mSettingView;

    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names the field and method in that error. A layout missing any of these views therefore
        // fails while binding, not on first use.
        view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onViewClicked'");
        // castView throws if the found view is not a CircleImageView, so a type mismatch between
        // layout and field also surfaces here.
        target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
        mCivHeadView = view;
        // The debouncing listener ignores rapid repeat clicks before calling doClick. Every
        // clickable view hands itself to the same onViewClicked, so the fragment must tell clicks
        // apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four TextViews are only displayed and get no listener, so unbind simply nulls
        // them.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_user, "field 'mIvEditUser' and method 'onViewClicked'");
        target.mIvEditUser = Utils.castView(view, R.id.iv_edit_user, "field 'mIvEditUser'", ImageView.class);
        mEditUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain TextView is made clickable here, the same way as the image and layout rows.
        view = Utils.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral' and method 'onViewClicked'");
        target.mTvIntegral = Utils.castView(view, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        mIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onViewClicked'");
        target.mLlOrder = Utils.castView(view, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
        mOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_friend, "field 'mLlFriend' and method 'onViewClicked'");
        target.mLlFriend = Utils.castView(view, R.id.ll_friend, "field 'mLlFriend'", LinearLayout.class);
        mFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "field 'mLlMessage' and method 'onViewClicked'");
        target.mLlMessage = Utils.castView(view, R.id.ll_message, "field 'mLlMessage'", LinearLayout.class);
        mMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cache, "field 'mLlCache' and method 'onViewClicked'");
        target.mLlCache = Utils.castView(view, R.id.ll_cache, "field 'mLlCache'", LinearLayout.class);
        mCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_question, "field 'mLlQuestion' and method 'onViewClicked'");
        target.mLlQuestion = Utils.castView(view, R.id.ll_question, "field 'mLlQuestion'", LinearLayout.class);
        mQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_advisory, "field 'mLlAdvisory' and method 'onViewClicked'");
        target.mLlAdvisory = Utils.castView(view, R.id.ll_advisory, "field 'mLlAdvisory'", LinearLayout.class);
        mAdvisoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx_public_number, "field 'mLlWxPublicNumber' and method 'onViewClicked'");
        target.mLlWxPublicNumber = Utils.castView(view, R.id.ll_wx_public_number, "field 'mLlWxPublicNumber'", LinearLayout.class);
        mWxPublicNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onViewClicked'");
        target.mLlPhone = Utils.castView(view, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        mPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'mLlSetting' and method 'onViewClicked'");
        target.mLlSetting = Utils.castView(view, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
        mSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last and without a click listener, so it has no saved View field and unbind only
        // clears it.
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    }

    @Override
    public void unbind() {
        // The fragment is read into a local and the field is cleared before any other work. A
        // repeated call then throws instead of clearing fields twice.
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment holding views that belong to a layout being torn
        // down.
        target.mCivHead = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvProvince = null;
        target.mTvCity = null;
        target.mIvEditUser = null;
        target.mTvIntegral = null;
        target.mLlOrder = null;
        target.mLlFriend = null;
        target.mLlMessage = null;
        target.mLlCache = null;
        target.mLlQuestion = null;
        target.mLlAdvisory = null;
        target.mLlWxPublicNumber = null;
        target.mLlPhone = null;
        target.mLlSetting = null;
        target.mTvQuestion = null;

        // Each view's listener is removed before its saved reference is dropped. This releases the
        // anonymous listeners, which capture the fragment, along with the views.
        mCivHeadView.setOnClickListener(null);
        mCivHeadView = null;
        mEditUserView.setOnClickListener(null);
        mEditUserView = null;
        mIntegralView.setOnClickListener(null);
        mIntegralView = null;
        mOrderView.setOnClickListener(null);
        mOrderView = null;
        mFriendView.setOnClickListener(null);
        mFriendView = null;
        mMessageView.setOnClickListener(null);
        mMessageView = null;
        mCacheView.setOnClickListener(null);
        mCacheView = null;
        mQuestionView.setOnClickListener(null);
        mQuestionView = null;
        mAdvisoryView.setOnClickListener(null);
        mAdvisoryView = null;
        mWxPublicNumberView.setOnClickListener(null);
        mWxPublicNumberView = null;
        mPhoneView.setOnClickListener(null);
        mPhoneView = null;
        mSettingView.setOnClickListener(null);
        mSettingView = null;
    }
}
