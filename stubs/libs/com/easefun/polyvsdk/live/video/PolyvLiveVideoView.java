// Stand-in for the Polyv SDK (not served by any registry): called members only. Decodes nothing:
// setLivePlay answers on the main thread that the channel is live (prepared, then playing), or a
// CHANNEL_NULL play error for an empty channel id. Ads, warm-up, cover and marquee never come.
package com.easefun.polyvsdk.live.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.easefun.polyvsdk.PolyvGesture;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;

public class PolyvLiveVideoView extends m {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared, playing;
    private View bufferingIndicator, noStreamIndicator;
    private PolyvGesture gesture;
    private PolyvLiveVideoViewListener.OnVideoPlayListener playListener;
    private PolyvLiveVideoViewListener.OnVideoPauseListener pauseListener;
    private PolyvLiveVideoViewListener.OnVideoPlayErrorListener playErrorListener;
    private PolyvLiveVideoViewListener.OnGestureLeftUpListener leftUp;
    private PolyvLiveVideoViewListener.OnGestureLeftDownListener leftDown;
    private PolyvLiveVideoViewListener.OnGestureRightUpListener rightUp;
    private PolyvLiveVideoViewListener.OnGestureRightDownListener rightDown;

    public PolyvLiveVideoView(Context context) {
        super(context);
    }

    public PolyvLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any non-empty channel id is reported prepared and then playing on the next main-looper turn,
     * and userId and isMustRestrict go unused; the SDK's view first loads the channel's live
     * stream over the network.
     */
    public void setLivePlay(String userId, String channelId, boolean isMustRestrict) {
        destroy();
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(VISIBLE);
        }
        handler.post(() -> {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(channelId)) {
                if (playErrorListener != null) {
                    playErrorListener.onVideoPlayError(new PolyvLivePlayErrorReason(PolyvLivePlayErrorReason.ErrorType.CHANNEL_NULL));
                }
                return;
            }
            if (noStreamIndicator != null) {
                noStreamIndicator.setVisibility(GONE);
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            play();
        });
    }

    private void play() {
        playing = true;
        if (playListener != null) {
            playListener.onPlay();
        }
    }

    public boolean onActivityStop() {
        boolean wasPlaying = playing;
        if (playing) {
            playing = false;
            if (pauseListener != null) {
                pauseListener.onPause();
            }
        }
        return wasPlaying;
    }

    public void onActivityResume() {
        if (prepared && !playing) {
            play();
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        prepared = playing = false;
    }

    public void clearGestureInfo() {
    }

    public int getBrightness(Activity activity) {
        return PolyvGesture.getBrightness(activity);
    }

    public void setBrightness(Activity activity, int brightness) {
        PolyvGesture.setBrightness(activity, brightness);
    }

    public int getVolume() {
        return PolyvGesture.getVolume(getContext());
    }

    public void setVolume(int volume) {
        PolyvGesture.setVolume(getContext(), volume);
    }

    public void setNeedGestureDetector(boolean need) {
        gesture = need ? new PolyvGesture(this, this::onGesture) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gesture != null ? gesture.onTouchEvent(event) : super.onTouchEvent(event);
    }

    private void onGesture(int kind, boolean start, boolean end) {
        if (kind == PolyvGesture.LEFT_UP && leftUp != null) leftUp.callback(start, end);
        if (kind == PolyvGesture.LEFT_DOWN && leftDown != null) leftDown.callback(start, end);
        if (kind == PolyvGesture.RIGHT_UP && rightUp != null) rightUp.callback(start, end);
        if (kind == PolyvGesture.RIGHT_DOWN && rightDown != null) rightDown.callback(start, end);
    }

    public void setPlayerBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setNoStreamIndicator(View view) {
        noStreamIndicator = view;
    }

    public void setOnVideoPlayListener(PolyvLiveVideoViewListener.OnVideoPlayListener listener) {
        playListener = listener;
    }

    public void setOnVideoPauseListener(PolyvLiveVideoViewListener.OnVideoPauseListener listener) {
        pauseListener = listener;
    }

    public void setOnVideoPlayErrorListener(PolyvLiveVideoViewListener.OnVideoPlayErrorListener listener) {
        playErrorListener = listener;
    }

    public void setOnGestureLeftUpListener(PolyvLiveVideoViewListener.OnGestureLeftUpListener listener) {
        leftUp = listener;
    }

    public void setOnGestureLeftDownListener(PolyvLiveVideoViewListener.OnGestureLeftDownListener listener) {
        leftDown = listener;
    }

    public void setOnGestureRightUpListener(PolyvLiveVideoViewListener.OnGestureRightUpListener listener) {
        rightUp = listener;
    }

    public void setOnGestureRightDownListener(PolyvLiveVideoViewListener.OnGestureRightDownListener listener) {
        rightDown = listener;
    }

    // Options and listeners for what the stand-in never plays (ads, warm-up, cover, playback, marquee).
    public void setMediaController(PolyvLiveMediaController controller) {
    }

    public void setAuxiliaryVideoView(PolyvLiveAuxiliaryVideoView view) {
    }

    public void setMarqueeView(PolyvMarqueeView view, PolyvMarqueeItem item) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setOpenNotLivePlayback(boolean open) {
    }

    public void setOpenWait(boolean open) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenPreload(boolean open, int seconds) {
    }

    public void setOnCoverImageOutListener(PolyvLiveVideoViewListener.OnCoverImageOutListener listener) {
    }

    public void setOnWillPlayWaittingListener(PolyvLiveVideoViewListener.OnWillPlayWaittingListener listener) {
    }

    public void setOnNoLiveAtPresentListener(PolyvLiveVideoViewListener.OnNoLiveAtPresentListener listener) {
    }

    public void setOnNoLivePlaybackListener(PolyvLiveVideoViewListener.OnNoLivePlaybackListener listener) {
    }

    public void setOnGetMarqueeVoListener(PolyvLiveVideoViewListener.OnGetMarqueeVoListener listener) {
    }

    public void setOnAdvertisementOutListener(PolyvLiveVideoViewListener.OnAdvertisementOutListener listener) {
    }

    public void setOnAdvertisementCountDownListener(PolyvLiveVideoViewListener.OnAdvertisementCountDownListener listener) {
    }
}
