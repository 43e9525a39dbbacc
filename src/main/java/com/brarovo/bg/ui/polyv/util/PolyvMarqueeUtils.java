package com.brarovo.bg.ui.polyv.util;

import android.app.Activity;

import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;

/**
 * Fills the live marquee with the viewer's id, styled as the VOD players' marquee.
 */
public class PolyvMarqueeUtils {

    public void updateMarquee(Activity activity, PolyvLiveMarqueeVo marqueeVo, PolyvMarqueeItem marqueeItem, String channelId, String polyvUserId, String viewerId) {
        if (activity.isFinishing() || marqueeItem == null) {
            return;
        }
        marqueeItem.setStyle(3)
                .setDuration(10000)
                .setText(viewerId)
                .setSize(16)
                .setColor(0xffffff00)
                .setTextAlpha(70)
                .setInterval(1000)
                .setLifeTime(1000)
                .setTweenTime(1000);
    }

    /** Nothing runs in the background here: the marquee settings come with the channel. */
    public void shutdown() {
    }
}
