// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.video;

import com.easefun.polyvsdk.live.vo.PolyvLiveChannelVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveMarqueeVo;

public interface PolyvLiveVideoViewListener {
    interface OnPreparedListener { void onPrepared(); }

    interface OnInfoListener { void onInfo(int what, int extra); }

    interface OnErrorListener { void onError(); }

    interface OnVideoPlayListener { void onPlay(); }

    interface OnVideoPauseListener { void onPause(); }

    interface OnVideoPlayErrorListener { void onVideoPlayError(PolyvLivePlayErrorReason reason); }

    interface OnCoverImageOutListener { void onOut(String imageUrl, String linkUrl); }

    interface OnWillPlayWaittingListener { void onWillPlayWaitting(boolean imgOrVid); }

    interface OnNoLiveAtPresentListener { void onNoLiveAtPresent(); }

    interface OnNoLivePlaybackListener { void onNoLivePlayback(String coverImage, String channelName, String notice, boolean isVideo); }

    interface OnGetMarqueeVoListener { void onGetMarqueeVo(PolyvLiveMarqueeVo marqueeVo); }

    interface OnAdvertisementOutListener {
        void onOut(PolyvLiveChannelVO.ADMatter adMatter);

        void onClick(PolyvLiveChannelVO.ADMatter adMatter);
    }

    interface OnAdvertisementCountDownListener {
        void onCountDown(int leftSecond);

        void onEnd(PolyvLiveChannelVO.ADMatter adMatter);
    }

    interface OnGestureLeftUpListener { void callback(boolean start, boolean end); }

    interface OnGestureLeftDownListener { void callback(boolean start, boolean end); }

    interface OnGestureRightUpListener { void callback(boolean start, boolean end); }

    interface OnGestureRightDownListener { void callback(boolean start, boolean end); }
}
