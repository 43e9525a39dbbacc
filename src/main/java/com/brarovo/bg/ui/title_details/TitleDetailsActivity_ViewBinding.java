/*
 * Connects a TitleDetailsActivity to the views of its window and later releases them. The
 * constructor looks up each required view by resource id in the source view tree and checks its
 * type. It assigns each view straight into the activity's fields. For four of those views it also
 * installs a debouncing click listener that forwards to the activity's single onViewClicked
 * method. Those four clickable views are also kept in this object's own fields, so that unbind,
 * which may run only once, can detach their listeners after clearing every activity field it
 * filled.
 */
package com.brarovo.bg.ui.title_details;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovo.bg.R;

/**
 * Implements ButterKnife's Unbinder, so whoever created the binding can release every reference it
 * made through one unbind call.
 */
public class TitleDetailsActivity_ViewBinding implements Unbinder {
    private TitleDetailsActivity target;

    /**
     * These four fields keep the views that received click listeners, because unbind nulls the
     * activity and its fields first and still needs a reference to each clickable view to detach
     * its listener.
     */
    private View view7f09013f;
    private View view7f0903e5;
    private View view7f0903e6;
    private View view7f09008b;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; it must run after the activity has set its content view, otherwise the first
     * required lookup throws.
     */
    public TitleDetailsActivity_ViewBinding(TitleDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the search root explicitly; each lookup below throws if the id is absent or, for the
     * typed lookups, if the view is not of the requested class, so a layout missing any of these
     * ids makes construction fail rather than leave a null field.
     */
    public TitleDetailsActivity_ViewBinding(final TitleDetailsActivity target, View source) {
        this.target = target;

        // Reused for the four clickable views: it holds the raw lookup result long enough both to
        // cast it into the activity field and to keep it in a listener field.
        View view;
        // The description names both the field and the click method; the library puts it into the
        // exception message when the id is not found.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        // castView checks that the view is an ImageView before assigning it; the same object is
        // then kept untyped in view7f09013f.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f09013f = view;
        // DebouncingOnClickListener ignores further clicks, on any debouncing listener, until the
        // main thread has handled the re-enable it posts, so a fast double tap on this view
        // reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method with the clicked view, so the activity
                // tells them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        // The lookups that follow only assign fields; these views get no listener and so need no
        // extra reference in this class.
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mTvTxtNo = Utils.findRequiredViewAsType(source, R.id.tv_txt_no, "field 'mTvTxtNo'", TextView.class);
        target.mTvKeyType = Utils.findRequiredViewAsType(source, R.id.tv_key_type, "field 'mTvKeyType'", TextView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'mTvTitleMore' and method 'onViewClicked'");
        target.mTvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'mTvTitleMore'", TextView.class);
        view7f0903e5 = view;
        // Forwards like the back view; because the debounce state is shared, a click here right
        // after a click on another debounced view can be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvTitleMore = Utils.findRequiredViewAsType(source, R.id.iv_title_more, "field 'mIvTitleMore'", ImageView.class);
        target.mLlTitleMore = Utils.findRequiredViewAsType(source, R.id.ll_title_more, "field 'mLlTitleMore'", LinearLayout.class);
        // The mBtn fields are bound as TextView, so the elements under these ids only need to be a
        // TextView or a subclass of it.
        target.mBtnA = Utils.findRequiredViewAsType(source, R.id.btn_a, "field 'mBtnA'", TextView.class);
        target.mTvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'mTvA'", TextView.class);
        // The lettered mLl containers are checked as RelativeLayout, while the page and title
        // containers are checked as LinearLayout.
        target.mLlA = Utils.findRequiredViewAsType(source, R.id.ll_a, "field 'mLlA'", RelativeLayout.class);
        // findRequiredView with no class does no cast, so any View under this id is accepted.
        target.mViewA = Utils.findRequiredView(source, R.id.view_a, "field 'mViewA'");
        target.mBtnB = Utils.findRequiredViewAsType(source, R.id.btn_b, "field 'mBtnB'", TextView.class);
        target.mTvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'mTvB'", TextView.class);
        target.mLlB = Utils.findRequiredViewAsType(source, R.id.ll_b, "field 'mLlB'", RelativeLayout.class);
        target.mViewB = Utils.findRequiredView(source, R.id.view_b, "field 'mViewB'");
        target.mBtnC = Utils.findRequiredViewAsType(source, R.id.btn_c, "field 'mBtnC'", TextView.class);
        target.mTvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'mTvC'", TextView.class);
        target.mLlC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'mLlC'", RelativeLayout.class);
        target.mViewC = Utils.findRequiredView(source, R.id.view_c, "field 'mViewC'");
        target.mBtnD = Utils.findRequiredViewAsType(source, R.id.btn_d, "field 'mBtnD'", TextView.class);
        target.mTvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'mTvD'", TextView.class);
        target.mLlD = Utils.findRequiredViewAsType(source, R.id.ll_d, "field 'mLlD'", RelativeLayout.class);
        target.mViewD = Utils.findRequiredView(source, R.id.view_d, "field 'mViewD'");
        target.mBtnE = Utils.findRequiredViewAsType(source, R.id.btn_e, "field 'mBtnE'", TextView.class);
        target.mTvE = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'mTvE'", TextView.class);
        target.mLlE = Utils.findRequiredViewAsType(source, R.id.ll_e, "field 'mLlE'", RelativeLayout.class);
        target.mViewE = Utils.findRequiredView(source, R.id.view_e, "field 'mViewE'");
        target.mBtnF = Utils.findRequiredViewAsType(source, R.id.btn_f, "field 'mBtnF'", TextView.class);
        target.mTvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'mTvF'", TextView.class);
        target.mLlF = Utils.findRequiredViewAsType(source, R.id.ll_f, "field 'mLlF'", RelativeLayout.class);
        target.mViewF = Utils.findRequiredView(source, R.id.view_f, "field 'mViewF'");
        target.mBtnG = Utils.findRequiredViewAsType(source, R.id.btn_g, "field 'mBtnG'", TextView.class);
        target.mTvG = Utils.findRequiredViewAsType(source, R.id.tv_g, "field 'mTvG'", TextView.class);
        target.mLlG = Utils.findRequiredViewAsType(source, R.id.ll_g, "field 'mLlG'", RelativeLayout.class);
        target.mViewG = Utils.findRequiredView(source, R.id.view_g, "field 'mViewG'");
        // The H group binds a button, text and container but has no view_h lookup, unlike groups A
        // to G.
        target.mBtnH = Utils.findRequiredViewAsType(source, R.id.btn_h, "field 'mBtnH'", TextView.class);
        target.mTvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'mTvH'", TextView.class);
        target.mLlH = Utils.findRequiredViewAsType(source, R.id.ll_h, "field 'mLlH'", RelativeLayout.class);
        // If the layout changes the type of a page container, this class argument must change too,
        // or the type check throws during construction.
        target.mLlPage1 = Utils.findRequiredViewAsType(source, R.id.ll_page_1, "field 'mLlPage1'", LinearLayout.class);
        // The only view bound as EditText, and so the only editable field set up here.
        target.mEtContentZg = Utils.findRequiredViewAsType(source, R.id.et_content_zg, "field 'mEtContentZg'", EditText.class);
        target.mTvZgtmemo = Utils.findRequiredViewAsType(source, R.id.tv_zgtmemo, "field 'mTvZgtmemo'", TextView.class);
        target.mTvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'mTvAnalysis'", TextView.class);
        target.mTvAnalyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'mTvAnalyze'", TextView.class);
        target.mLlPage2 = Utils.findRequiredViewAsType(source, R.id.ll_page_2, "field 'mLlPage2'", LinearLayout.class);
        target.mTvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_correct_answer, "field 'mTvCorrectAnswer'", TextView.class);
        target.mTvIsRight = Utils.findRequiredViewAsType(source, R.id.tv_is_right, "field 'mTvIsRight'", TextView.class);
        target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
        target.mTvReferenceAnswer = Utils.findRequiredViewAsType(source, R.id.tv_reference_answer, "field 'mTvReferenceAnswer'", TextView.class);
        target.mTvZgtAnswer = Utils.findRequiredViewAsType(source, R.id.tv_zgt_answer, "field 'mTvZgtAnswer'", TextView.class);
        target.mTvLookStar = Utils.findRequiredViewAsType(source, R.id.tv_look_star, "field 'mTvLookStar'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'mTvStar'", TextView.class);
        // The five star images are bound one by one; unbind clears each by name, so adding a star
        // means adding a line in both places.
        target.mIvStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star_1, "field 'mIvStar1'", ImageView.class);
        target.mIvStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star_2, "field 'mIvStar2'", ImageView.class);
        target.mIvStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star_3, "field 'mIvStar3'", ImageView.class);
        target.mIvStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star_4, "field 'mIvStar4'", ImageView.class);
        target.mIvStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star_5, "field 'mIvStar5'", ImageView.class);
        target.mLlScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'mLlScore'", LinearLayout.class);
        target.mTvAnalyze3 = Utils.findRequiredViewAsType(source, R.id.tv_analyze_3, "field 'mTvAnalyze3'", TextView.class);
        // Third clickable view, handled like tv_title_more and kept in view7f0903e6 for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_more_3, "field 'mTvTitleMore3' and method 'onViewClicked'");
        target.mTvTitleMore3 = Utils.castView(view, R.id.tv_title_more_3, "field 'mTvTitleMore3'", TextView.class);
        view7f0903e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvTitleMore3 = Utils.findRequiredViewAsType(source, R.id.iv_title_more_3, "field 'mIvTitleMore3'", ImageView.class);
        target.mLlTitleMore3 = Utils.findRequiredViewAsType(source, R.id.ll_title_more_3, "field 'mLlTitleMore3'", LinearLayout.class);
        target.mTvDoRight = Utils.findRequiredViewAsType(source, R.id.tv_do_right, "field 'mTvDoRight'", TextView.class);
        target.mLlPage3 = Utils.findRequiredViewAsType(source, R.id.ll_page_3, "field 'mLlPage3'", LinearLayout.class);
        // The confirm button is the only view bound as Button; its listener also forwards to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        // Ten WebViews are bound: one for the title, eight lettered ones each followed by an
        // untyped lookup, and one for analysis.
        target.mWebViewTitle = Utils.findRequiredViewAsType(source, R.id.web_view_title, "field 'mWebViewTitle'", WebView.class);
        target.mWebViewA = Utils.findRequiredViewAsType(source, R.id.web_view_a, "field 'mWebViewA'", WebView.class);
        target.mA = Utils.findRequiredView(source, R.id.a, "field 'mA'");
        target.mWebViewB = Utils.findRequiredViewAsType(source, R.id.web_view_b, "field 'mWebViewB'", WebView.class);
        target.mB = Utils.findRequiredView(source, R.id.b, "field 'mB'");
        target.mWebViewC = Utils.findRequiredViewAsType(source, R.id.web_view_c, "field 'mWebViewC'", WebView.class);
        target.mC = Utils.findRequiredView(source, R.id.c, "field 'mC'");
        target.mWebViewD = Utils.findRequiredViewAsType(source, R.id.web_view_d, "field 'mWebViewD'", WebView.class);
        target.mD = Utils.findRequiredView(source, R.id.d, "field 'mD'");
        target.mWebViewE = Utils.findRequiredViewAsType(source, R.id.web_view_e, "field 'mWebViewE'", WebView.class);
        target.mE = Utils.findRequiredView(source, R.id.e, "field 'mE'");
        target.mWebViewF = Utils.findRequiredViewAsType(source, R.id.web_view_f, "field 'mWebViewF'", WebView.class);
        target.mF = Utils.findRequiredView(source, R.id.f, "field 'mF'");
        target.mWebViewG = Utils.findRequiredViewAsType(source, R.id.web_view_g, "field 'mWebViewG'", WebView.class);
        target.mG = Utils.findRequiredView(source, R.id.g, "field 'mG'");
        target.mWebViewH = Utils.findRequiredViewAsType(source, R.id.web_view_h, "field 'mWebViewH'", WebView.class);
        target.mH = Utils.findRequiredView(source, R.id.h, "field 'mH'");
        // A failure in any lookup aborts the constructor, leaving the fields assigned so far in
        // place, with no instance returned to unbind them.
        target.mWebViewAnalyze = Utils.findRequiredViewAsType(source, R.id.web_view_analyze, "field 'mWebViewAnalyze'", WebView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first because the field is nulled right after the check.
        TitleDetailsActivity target = this.target;
        // A second call finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the resets so that this binding no longer holds the activity and any later
        // call is rejected.
        this.target = null;

        // Every field the constructor assigned is reset here in binding order; a field added to
        // the constructor must also be added to this list.
        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mLlTitleBar = null;
        target.mTvTxtNo = null;
        target.mTvKeyType = null;
        target.mLl = null;
        target.mTvTitle = null;
        target.mTvTitleMore = null;
        target.mIvTitleMore = null;
        target.mLlTitleMore = null;
        target.mBtnA = null;
        target.mTvA = null;
        target.mLlA = null;
        target.mViewA = null;
        target.mBtnB = null;
        target.mTvB = null;
        target.mLlB = null;
        target.mViewB = null;
        target.mBtnC = null;
        target.mTvC = null;
        target.mLlC = null;
        target.mViewC = null;
        target.mBtnD = null;
        target.mTvD = null;
        target.mLlD = null;
        target.mViewD = null;
        target.mBtnE = null;
        target.mTvE = null;
        target.mLlE = null;
        target.mViewE = null;
        target.mBtnF = null;
        target.mTvF = null;
        target.mLlF = null;
        target.mViewF = null;
        target.mBtnG = null;
        target.mTvG = null;
        target.mLlG = null;
        target.mViewG = null;
        target.mBtnH = null;
        target.mTvH = null;
        target.mLlH = null;
        target.mLlPage1 = null;
        target.mEtContentZg = null;
        target.mTvZgtmemo = null;
        target.mTvAnalysis = null;
        target.mTvAnalyze = null;
        target.mLlPage2 = null;
        target.mTvCorrectAnswer = null;
        target.mTvIsRight = null;
        target.mLlAnswer = null;
        target.mTvReferenceAnswer = null;
        target.mTvZgtAnswer = null;
        target.mTvLookStar = null;
        target.mTvScore = null;
        target.mTvStar = null;
        target.mIvStar1 = null;
        target.mIvStar2 = null;
        target.mIvStar3 = null;
        target.mIvStar4 = null;
        target.mIvStar5 = null;
        target.mLlScore = null;
        target.mTvAnalyze3 = null;
        target.mTvTitleMore3 = null;
        target.mIvTitleMore3 = null;
        target.mLlTitleMore3 = null;
        target.mTvDoRight = null;
        target.mLlPage3 = null;
        target.mBtnConfirm = null;
        target.mIvSubtitle = null;
        target.mWebViewTitle = null;
        target.mWebViewA = null;
        target.mA = null;
        target.mWebViewB = null;
        target.mB = null;
        target.mWebViewC = null;
        target.mC = null;
        target.mWebViewD = null;
        target.mD = null;
        target.mWebViewE = null;
        target.mE = null;
        target.mWebViewF = null;
        target.mF = null;
        target.mWebViewG = null;
        target.mG = null;
        target.mWebViewH = null;
        target.mH = null;
        target.mWebViewAnalyze = null;

        // Listeners are removed because each anonymous listener captured the activity, so leaving
        // them on the views would keep the activity reachable through the view tree.
        view7f09013f.setOnClickListener(null);
        // Each stored view is dropped only after its listener is removed; swapping the two lines
        // would throw a NullPointerException.
        view7f09013f = null;
        view7f0903e5.setOnClickListener(null);
        view7f0903e5 = null;
        view7f0903e6.setOnClickListener(null);
        view7f0903e6 = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
    }
}
