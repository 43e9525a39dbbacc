/*
 * Builds a bottom control bar in code and drives a PolyvVideoView from it. initConfig finds the
 * video view inside the player container; until then, and again after disable, every action and
 * refresh returns early. Play taps, seek releases, show and resume all end in update, which reads
 * duration and position from the video view into the seek bar, time text and play label. When a
 * danmaku fragment is set, it is paused, resumed and cleared in step with the video.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brarovo.bg.R;
import com.brarovo.bg.ui.polyv.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.Locale;

/**
 * VOD controls at the bottom of the player: play/pause, seek bar, time and full screen. It works on
 * the PolyvVideoView inside the container given to initConfig.
 */
public class PolyvPlayerMediaController extends PolyvBaseMediaController {
    private final TextView mPlay;
    private final SeekBar mSeekBar;
    private final TextView mTime;
    private final TextView mScreen;
    private RelativeLayout mParent;
    private PolyvVideoView mVideoView;
    private PolyvPlayerDanmuFragment mDanmuFragment;
    /**
     * Which way the full-screen button goes next. Only changeToLandscape and changeToPortrait set
     * it; the device turning does not.
     */
    private boolean mLandscape;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        mPlay = addButton(bar, "播放");
        mPlay.setOnClickListener(v -> togglePlay());
        mSeekBar = new SeekBar(context);
        // Zero width with weight 1 lets the seek bar take all the space the three text buttons
        // leave.
        bar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTime = addButton(bar, formatTime(0) + "/" + formatTime(0));
        mScreen = addButton(bar, "全屏");
        mScreen.setOnClickListener(v -> {
            if (mLandscape) {
                changeToPortrait();
            } else {
                changeToLandscape();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeking happens once, when the finger lifts, not on each progress change. Progress
            // is in milliseconds because update sets max to the duration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoView != null) {
                    mVideoView.seekTo(seekBar.getProgress());
                    if (mDanmuFragment != null) {
                        mDanmuFragment.seekTo();
                    }
                }
                // With no video view this returns at once; otherwise it snaps the bar to the
                // position the player now reports.
                update();
            }
        });
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Hidden until show is called.
        setVisibility(GONE);
    }

    private TextView addButton(LinearLayout bar, String text) {
        // 8 dp in pixels; at density 2.0 this is 16.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(padding, padding, padding, padding);
        bar.addView(button);
        return button;
    }

    /**
     * Integer division drops the remainder: 125999 ms gives 125 s, shown as "02:05". Minutes do
     * not wrap into hours, so 3725000 ms gives "62:05".
     */
    static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void initConfig(RelativeLayout parent) {
        mParent = parent;
        // mParent is what the full-screen calls resize, and mVideoView is needed by every play,
        // seek and refresh.
        mVideoView = parent.findViewById(R.id.polyv_video_view);
    }

    public void setDanmuFragment(PolyvPlayerDanmuFragment danmuFragment) {
        mDanmuFragment = danmuFragment;
    }

    /**
     * Needs initConfig first, since mParent is the container that gets resized.
     */
    public void changeToLandscape() {
        mLandscape = true;
        PolyvScreenUtils.setLandscape(mParent);
        mScreen.setText("退出全屏");
    }

    public void changeToPortrait() {
        mLandscape = false;
        PolyvScreenUtils.setPortrait(mParent);
        mScreen.setText("全屏");
    }

    public void preparedView() {
        update();
    }

    public void show() {
        setVisibility(VISIBLE);
        update();
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** The screen goes to the background: the controls go away. */
    public void pause() {
        hide();
    }

    /**
     * Only refreshes; the bar stays hidden until show.
     */
    public void resume() {
        update();
    }

    public void disable() {
        hide();
        // With the view dropped, togglePlay, seeking and update do nothing from here on.
        mVideoView = null;
    }

    private void togglePlay() {
        // Taps before the player is prepared, or outside its playback state, are ignored.
        if (mVideoView == null || !mVideoView.isInPlaybackState()) {
            return;
        }
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            if (mDanmuFragment != null) {
                mDanmuFragment.pause();
            }
        } else {
            mVideoView.start();
            if (mDanmuFragment != null) {
                mDanmuFragment.resume();
            }
        }
        update();
    }

    private void update() {
        if (mVideoView == null) {
            return;
        }
        int duration = mVideoView.getDuration();
        int position = mVideoView.getCurrentPosition();
        // Max is set before progress because the seek bar clamps progress to its current max.
        mSeekBar.setMax(duration);
        mSeekBar.setProgress(position);
        // For example, position 40000 and duration 125000 give "00:40/02:05".
        mTime.setText(formatTime(position) + "/" + formatTime(duration));
        mPlay.setText(mVideoView.isPlaying() ? "暂停" : "播放");
    }
}
