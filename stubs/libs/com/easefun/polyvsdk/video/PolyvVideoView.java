// Stand-in for the Polyv SDK (not served by any registry): called members only. Decodes nothing:
// every video lasts 60 s; setVid reports prepared, then plays (position follows the main looper's
// clock) and reports completion at the end, or at once on seekTo(getDuration()). Ads, teasers,
// questions and subtitles never come. All callbacks run on the main thread.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvGesture;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.*;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    private static final int DURATION = 60000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private boolean prepared, playing, completed, openPreload;
    private int position;
    private long playingSince;
    private View bufferingIndicator;
    private PolyvGesture gesture;
    private IPolyvOnPreloadPlayListener preloadPlayListener;
    private IPolyvOnVideoPlayErrorListener2 playErrorListener;
    private IPolyvOnGestureLeftUpListener leftUp;
    private IPolyvOnGestureLeftDownListener leftDown;
    private IPolyvOnGestureRightUpListener rightUp;
    private IPolyvOnGestureRightDownListener rightDown;
    private IPolyvOnGestureSwipeLeftListener swipeLeft;
    private IPolyvOnGestureSwipeRightListener swipeRight;
    private IPolyvOnGestureClickListener click;

    public PolyvVideoView(Context context) {
        super(context);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVid(String vid, int bitrate, boolean mustFromLocal) {
        release();
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(VISIBLE);
        }
        handler.post(() -> {
            if (bufferingIndicator != null) {
                bufferingIndicator.setVisibility(GONE);
            }
            // Only an empty vid, or a missing download file when mustFromLocal is set, yields an
            // error here; no online vid is ever fetched, so the network failures the SDK's view
            // can report never arise in this stub.
            int error = TextUtils.isEmpty(vid) ? PolyvPlayErrorReason.VID_ERROR
                    : mustFromLocal && !PolyvDownloaderManager.file(getContext(), vid, bitrate).exists() ? PolyvPlayErrorReason.NOT_LOCAL_VIDEO : 0;
            if (error != 0) {
                if (playErrorListener != null) {
                    playErrorListener.onVideoPlayError(error);
                }
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            start();
            if (openPreload && preloadPlayListener != null) {
                preloadPlayListener.onPlay();
            }
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (completed) {
            completed = false;
            if (position >= DURATION) {
                position = 0;
            }
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(completion, DURATION - position);
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    public void seekTo(int ms) {
        if (!prepared) {
            return;
        }
        boolean play = playing;
        pause();
        position = Math.max(0, Math.min(ms, DURATION));
        if (position == DURATION) {
            if (!completed) {
                complete();
            }
        } else if (play) {
            start();
        }
    }

    private void complete() {
        handler.removeCallbacks(completion);
        position = DURATION;
        playing = false;
        completed = true;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    /**
     * Position comes from the uptime clock: the stored offset plus the time since start, capped at
     * 60000 ms, so start at 10000 and 2500 ms later this returns 12500; the SDK's view takes
     * position from the media it is playing.
     */
    public int getCurrentPosition() {
        return playing ? (int) Math.min(DURATION, position + SystemClock.uptimeMillis() - playingSince) : position;
    }

    public int getDuration() {
        return prepared ? DURATION : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isInPlaybackState() {
        return prepared;
    }

    public boolean isCompletedState() {
        return completed;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = playing = completed = false;
        position = 0;
    }

    public void destroy() {
        release();
    }

    public void resume() {
    }

    public void onActivityStop() {
        pause();
    }

    public void onActivityResume() {
        if (prepared && !completed) {
            start();
        }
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
        switch (kind) {
            case PolyvGesture.CLICK:
                if (click != null) click.callback(start, end);
                break;
            case PolyvGesture.LEFT_UP:
                if (leftUp != null) leftUp.callback(start, end);
                break;
            case PolyvGesture.LEFT_DOWN:
                if (leftDown != null) leftDown.callback(start, end);
                break;
            case PolyvGesture.RIGHT_UP:
                if (rightUp != null) rightUp.callback(start, end);
                break;
            case PolyvGesture.RIGHT_DOWN:
                if (rightDown != null) rightDown.callback(start, end);
                break;
            case PolyvGesture.SWIPE_LEFT:
                if (swipeLeft != null) swipeLeft.callback(start, end);
                break;
            case PolyvGesture.SWIPE_RIGHT:
                if (swipeRight != null) swipeRight.callback(start, end);
                break;
        }
    }

    public void setOpenPreload(boolean open, int seconds) {
        openPreload = open;
    }

    public void setPlayerBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener listener) {
        preloadPlayListener = listener;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        playErrorListener = listener;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
        leftUp = listener;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
        leftDown = listener;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
        rightUp = listener;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
        rightDown = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        swipeLeft = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        swipeRight = listener;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        click = listener;
    }

    // Options and listeners for what the stand-in never plays (ads, teasers, questions, subtitles, marquee).
    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setMediaController(PolyvBaseMediaController controller) {
    }

    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView view) {
    }

    public void setMarqueeView(PolyvMarqueeView view, PolyvMarqueeItem item) {
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
    }

    public void setOnErrorListener(IPolyvOnErrorListener2 listener) {
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 listener) {
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener listener) {
    }

    public void setOnAdvertisementEventListener(IPolyvOnAdvertisementEventListener2 listener) {
    }

    public void setOnQuestionOutListener(IPolyvOnQuestionOutListener2 listener) {
    }

    public void setOnTeaserOutListener(IPolyvOnTeaserOutListener listener) {
    }

    public void setOnTeaserCountDownListener(IPolyvOnTeaserCountDownListener listener) {
    }

    public void setOnQuestionAnswerTipsListener(IPolyvOnQuestionAnswerTipsListener listener) {
    }

    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener listener) {
    }
}
