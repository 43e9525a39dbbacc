/*
 * Binds the live player activity's fields to views in its layout by resource id, and routes clicks
 * on the back button to the activity's onViewClicked. The one-argument constructor searches the
 * activity's whole window; the two-argument constructor searches any given root view. Every lookup
 * is required, so a missing id or a view of the wrong type stops binding with an exception. unbind
 * reverses the constructor: it clears each field and removes the click listener, and it may run
 * only once per binding.
 */
package com.brarovo.bg.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.flyco.tablayout.CommonTabLayout;
import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.PolyvPlayerLightView;
import com.brarovo.bg.ui.polyv.PolyvPlayerVolumeView;

public class PolyvLivePlayerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared.
     */
    private PolyvLivePlayerActivity target;

    /**
     * Keeps the back view itself so unbind can still remove its listener after the activity's
     * mIvBack field has been set to null.
     */
    private View ivBackView;

    public PolyvLivePlayerActivity_ViewBinding(PolyvLivePlayerActivity target) {
        // Uses the decor view as the root, so lookups succeed only once the layout with these ids
        // is attached to the window, normally after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PolyvLivePlayerActivity_ViewBinding(final PolyvLivePlayerActivity target, View source) {
        this.target = target;

        // Each quoted description names the field in the error raised when the id is absent or the
        // view cannot be cast to the requested class.
        target.mPolyvLiveVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_live_video_view, "field 'mPolyvLiveVideoView'", PolyvLiveVideoView.class);
        target.mFlDanmu = Utils.findRequiredViewAsType(source, R.id.fl_danmu, "field 'mFlDanmu'", FrameLayout.class);
        target.mNoStream = Utils.findRequiredViewAsType(source, R.id.no_stream, "field 'mNoStream'", ImageView.class);
        target.mPolyvPlayerLightView = Utils.findRequiredViewAsType(source, R.id.polyv_player_light_view, "field 'mPolyvPlayerLightView'", PolyvPlayerLightView.class);
        target.mPolyvPlayerVolumeView = Utils.findRequiredViewAsType(source, R.id.polyv_player_volume_view, "field 'mPolyvPlayerVolumeView'", PolyvPlayerVolumeView.class);
        target.mPolyvMarqueeView = Utils.findRequiredViewAsType(source, R.id.polyv_marquee_view, "field 'mPolyvMarqueeView'", PolyvMarqueeView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.mVPauseBg = Utils.findRequiredView(source, R.id.v_pause_bg, "field 'mVPauseBg'");
        target.mPolyvPlayerMediaController = Utils.findRequiredViewAsType(source, R.id.polyv_player_media_controller, "field 'mPolyvPlayerMediaController'", PolyvPlayerMediaController.class);
        target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressBar.class);
        target.mPolyvLiveAuxiliaryVideoView = Utils.findRequiredViewAsType(source, R.id.polyv_live_auxiliary_video_view, "field 'mPolyvLiveAuxiliaryVideoView'", PolyvLiveAuxiliaryVideoView.class);
        target.mAuxiliaryLoadingProgress = Utils.findRequiredViewAsType(source, R.id.auxiliary_loading_progress, "field 'mAuxiliaryLoadingProgress'", ProgressBar.class);
        target.mPolyvPlayerAuxiliaryView = Utils.findRequiredViewAsType(source, R.id.polyv_player_auxiliary_view, "field 'mPolyvPlayerAuxiliaryView'", PolyvPlayerAuxiliaryView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mViewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'mViewLayout'", RelativeLayout.class);
        // The back view is fetched uncast first so that one View object can be cast into the
        // field, stored for unbind and given the click listener; its description names both the
        // field and the handler method.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener drops rapid repeated taps, so quick taps do not each
        // call onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'mTvCenterTitle'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mIvSubtitle = Utils.findRequiredViewAsType(source, R.id.iv_subtitle, "field 'mIvSubtitle'", ImageView.class);
        target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab_layout, "field 'mCommonTabLayout'", CommonTabLayout.class);
        target.mIvAgency = Utils.findRequiredViewAsType(source, R.id.iv_agency, "field 'mIvAgency'", ImageView.class);
        target.mIvAgencyLu = Utils.findRequiredViewAsType(source, R.id.iv_agency_lu, "field 'mIvAgencyLu'", ImageView.class);
        target.mIvAgencyLd = Utils.findRequiredViewAsType(source, R.id.iv_agency_ld, "field 'mIvAgencyLd'", ImageView.class);
        target.mIvAgencyRu = Utils.findRequiredViewAsType(source, R.id.iv_agency_ru, "field 'mIvAgencyRu'", ImageView.class);
        target.mFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mFragmentLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field before the rest of the work, so a
        // second unbind finds null and throws instead of repeating.
        PolyvLivePlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields, one for one, that the constructor set, so the activity holds no
        // view references afterwards; any field added to the binding must also be cleared here.
        target.mPolyvLiveVideoView = null;
        target.mFlDanmu = null;
        target.mNoStream = null;
        target.mPolyvPlayerLightView = null;
        target.mPolyvPlayerVolumeView = null;
        target.mPolyvMarqueeView = null;
        target.mVPauseBg = null;
        target.mPolyvPlayerMediaController = null;
        target.mLoadingProgress = null;
        target.mPolyvLiveAuxiliaryVideoView = null;
        target.mAuxiliaryLoadingProgress = null;
        target.mPolyvPlayerAuxiliaryView = null;
        target.mTvCountDown = null;
        target.mViewLayout = null;
        target.mIvBack = null;
        target.mTvCenterTitle = null;
        target.mTvSubtitle = null;
        target.mIvSubtitle = null;
        target.mLlTitleBar = null;
        target.mCommonTabLayout = null;
        target.mIvAgency = null;
        target.mIvAgencyLu = null;
        target.mIvAgencyLd = null;
        target.mIvAgencyRu = null;
        target.mFragmentLayout = null;

        // The listener is removed through ivBackView because mIvBack was already nulled just
        // above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
