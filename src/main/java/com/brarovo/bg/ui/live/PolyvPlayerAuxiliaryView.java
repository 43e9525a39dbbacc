package com.brarovo.bg.ui.live;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.brarovo.bg.ui.polyv.PolyvPlayerOverlayView;
import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;

/**
 * Live cover image and advert overlay. A tap on the cover opens its link. An advert still showing
 * when the screen comes back counts as a pause advert.
 */
public class PolyvPlayerAuxiliaryView extends PolyvPlayerOverlayView {
    private final ImageView mCover;
    private boolean mAdvert;

    public PolyvPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCover = new ImageView(context);
        mCover.setAdjustViewBounds(true);
        mCover.setVisibility(GONE);
        mBox.addView(mCover, 0);
    }

    public void setPolyvLiveVideoView(PolyvLiveVideoView videoView) {
        // The overlay reads nothing from the live view.
    }

    public void show(String imageUrl, String linkUrl) {
        mAdvert = false;
        mCover.setVisibility(VISIBLE);
        Glide.with(getContext()).load(imageUrl).into(mCover);
        mCover.setOnClickListener(StringUtils.isEmpty(linkUrl) ? null
                : v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))));
        showMessage(null, null);
    }

    public void show(PolyvLiveChannelVO.ADMatter adMatter) {
        mAdvert = true;
        mCover.setVisibility(GONE);
        showMessage("广告", null);
    }

    @Override
    public void hide() {
        super.hide();
        mAdvert = false;
    }

    public boolean isPauseAdvert() {
        return mAdvert && getVisibility() == VISIBLE;
    }
}
