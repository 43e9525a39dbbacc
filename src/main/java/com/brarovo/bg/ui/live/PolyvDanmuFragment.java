/*
 * Adds each line as a TextView to a plain FrameLayout and slides it across with an eight-second
 * linear ObjectAnimator. mRunning holds the animators still on screen, and pause, resume and clear
 * all act on it. Each animator removes itself and its view when it ends, whether it finished or
 * was cancelled.
 */
package com.brarovo.bg.ui.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Danmaku layer over the player: each line runs from right to left across it, in one of four rows.
 * pause() stops the running lines; they go on when the fragment resumes.
 */
public class PolyvDanmuFragment extends Fragment {
    private static final int ROWS = 4;
    protected FrameLayout mLayer;
    private final List<Animator> mRunning = new ArrayList<>();
    /**
     * Picks the next row. The counter only grows, and the modulo below maps it to 0..3.
     */
    private int mRow;
    private boolean mPaused;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayer = new FrameLayout(inflater.getContext());
        return mLayer;
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    public void sendDanmaku(CharSequence text) {
        if (mLayer == null || text == null) {
            return;
        }
        TextView line = new TextView(mLayer.getContext());
        line.setText(text);
        line.setSingleLine();
        line.setTextColor(Color.WHITE);
        line.setShadowLayer(2, 1, 1, Color.BLACK);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rows are 1.5 text heights apart. With a 30 px text size the step is 45, so lines land at
        // 0, 45, 90 and 135, and the fifth line returns to 0.
        params.topMargin = (mRow++ % ROWS) * (int) (line.getTextSize() * 1.5);
        mLayer.addView(line, params);
        // Uses at least the screen width, so a line starts fully off the right edge even before
        // the layer is measured. For example, a width of 1080 slides the line from 1080 to -1080.
        int width = Math.max(mLayer.getWidth(), mLayer.getResources().getDisplayMetrics().widthPixels);
        ObjectAnimator animator = ObjectAnimator.ofFloat(line, View.TRANSLATION_X, width, -width);
        animator.setDuration(8000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRunning.remove(animation);
                mLayer.removeView(line);
            }
        });
        mRunning.add(animator);
        animator.start();
        // A line sent while paused is started and then paused at once, so it waits with the others
        // until resume.
        if (mPaused) {
            animator.pause();
        }
    }

    public void pause() {
        mPaused = true;
        for (Animator animator : mRunning) {
            animator.pause();
        }
    }

    public void resume() {
        mPaused = false;
        for (Animator animator : mRunning) {
            animator.resume();
        }
    }

    /** Removes every line on screen. */
    protected void clear() {
        // Iterates over a copy because cancel ends each animator, and its end listener removes it
        // from mRunning.
        for (Animator animator : new ArrayList<>(mRunning)) {
            animator.cancel();
        }
    }
}
