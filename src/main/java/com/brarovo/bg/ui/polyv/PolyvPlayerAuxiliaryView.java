/*
 * Shows either a fixed advert text or a given teaser text in the shared overlay box, and records
 * whether the advert is a pause advert. isPauseAdvert reports that flag until hide or a teaser
 * clears it. Showing an advert also pauses the danmaku fragment when one is set.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;

/**
 * Advert and teaser overlay. An advert that comes while the started video is paused is a pause advert.
 */
public class PolyvPlayerAuxiliaryView extends PolyvPlayerOverlayView {
    private PolyvVideoView mVideoView;
    private PolyvPlayerDanmuFragment mDanmuFragment;
    private boolean mPauseAdvert;

    public PolyvPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPolyvVideoView(PolyvVideoView videoView) {
        mVideoView = videoView;
    }

    public void setDanmakuFragment(PolyvPlayerDanmuFragment danmuFragment) {
        mDanmuFragment = danmuFragment;
    }

    public void show(PolyvADMatterVO adMatter) {
        // True only when the player is prepared but not playing. It is false with no video view
        // set, during preparation, or while playing.
        mPauseAdvert = mVideoView != null && mVideoView.isInPlaybackState() && !mVideoView.isPlaying();
        if (mDanmuFragment != null) {
            mDanmuFragment.pause();
        }
        showMessage("广告", null);
    }

    public void show(String teaser) {
        mPauseAdvert = false;
        showMessage(teaser, null);
    }

    @Override
    public void hide() {
        super.hide();
        mPauseAdvert = false;
    }

    public boolean isPauseAdvert() {
        return mPauseAdvert;
    }
}
