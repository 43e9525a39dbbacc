package com.brarovo.bg.ui.polyv;

import android.view.View;

import com.brarovo.bg.ui.live.PolyvDanmuFragment;
import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * The VOD players' danmaku layer. Lines belong to the video's position, so a new vid or a seek
 * clears the lines on screen.
 */
public class PolyvPlayerDanmuFragment extends PolyvDanmuFragment {

    public void setVid(String vid, PolyvVideoView videoView) {
        clear();
    }

    public void start() {
        if (mLayer != null) {
            mLayer.setVisibility(View.VISIBLE);
        }
        resume();
    }

    public void hide() {
        if (mLayer != null) {
            mLayer.setVisibility(View.INVISIBLE);
        }
    }

    public void pause(boolean fromUser) {
        pause();
    }

    public void resume(boolean fromUser) {
        resume();
    }

    public void seekTo() {
        clear();
    }
}
