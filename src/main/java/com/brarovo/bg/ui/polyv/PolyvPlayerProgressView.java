package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Seek tip during a swipe: direction, target time and a bar over the video's length.
 */
public class PolyvPlayerProgressView extends PolyvPlayerOverlayView {
    private final ProgressBar mBar;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBox.addView(mBar, (int) (150 * getResources().getDisplayMetrics().density), LayoutParams.WRAP_CONTENT);
    }

    public void setViewMaxValue(int max) {
        mBar.setMax(max);
    }

    public void resetMaxValue() {
        mBar.setMax(0);
        hide();
    }

    /** A position below 0 marks a rewind past the start. */
    public void setViewProgressValue(int position, int duration, boolean end, boolean forward) {
        position = Math.max(position, 0);
        mBar.setProgress(position);
        showTip((forward ? "快进 " : "快退 ") + PolyvPlayerMediaController.formatTime(position) + " / " + PolyvPlayerMediaController.formatTime(duration), end);
    }
}
