/*
 * Pauses the video view, if one was set, and shows a message with a continue button; the tap hides
 * the overlay and starts the video again. showAnswerTips shows the same button with the given text
 * but does not pause the video itself.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

/**
 * In-video question: the video pauses while it shows and goes on from its button.
 */
public class PolyvPlayerQuestionView extends PolyvPlayerOverlayView {
    private PolyvVideoView mVideoView;

    public PolyvPlayerQuestionView(Context context) {
        this(context, null);
    }

    public PolyvPlayerQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPolyvVideoView(PolyvVideoView videoView) {
        mVideoView = videoView;
    }

    /**
     * The question's content is not read; the overlay shows a fixed title.
     */
    public void show(PolyvQuestionVO question) {
        pauseAndShow("视频问答");
    }

    public void showAnswerTips(String tips) {
        showMessage(tips, "继续播放");
    }

    protected void pauseAndShow(String message) {
        if (mVideoView != null) {
            mVideoView.pause();
        }
        showMessage(message, "继续播放");
    }

    @Override
    protected void onButtonClick() {
        hide();
        if (mVideoView != null) {
            mVideoView.start();
        }
    }
}
