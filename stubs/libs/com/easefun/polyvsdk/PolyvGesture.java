// Stand-in for the Polyv SDK (not served by any registry): turns touches on a player view into
// its gesture callbacks (tap; horizontal swipe; vertical swipe on the left or right half), and
// reads/sets the window brightness and music volume (0-100) for both player views.
package com.easefun.polyvsdk;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Fixes the kind of a drag on its first scroll, from the half of the view where it started and the
 * larger of the two distances. Each later scroll reports that same kind, and a final end call goes
 * out on finger up or cancel. Brightness reads 50 while the window follows the system setting.
 */
public class PolyvGesture extends GestureDetector.SimpleOnGestureListener {
    public static final int CLICK = 0, LEFT_UP = 1, LEFT_DOWN = 2, RIGHT_UP = 3, RIGHT_DOWN = 4, SWIPE_LEFT = 5, SWIPE_RIGHT = 6;

    public interface Target {
        void onGesture(int kind, boolean start, boolean end);
    }

    private final View view;
    private final Target target;
    private final GestureDetector detector;
    private int kind = -1;

    public PolyvGesture(View view, Target target) {
        this.view = view;
        this.target = target;
        detector = new GestureDetector(view.getContext(), this);
    }

    public boolean onTouchEvent(MotionEvent e) {
        detector.onTouchEvent(e);
        int action = e.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && kind >= 0) {
            target.onGesture(kind, false, true);
            kind = -1;
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        target.onGesture(CLICK, true, true);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        boolean start = kind < 0;
        if (start) {
            boolean left = (e1 != null ? e1 : e2).getX() < view.getWidth() / 2f;
            kind = Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? SWIPE_LEFT : SWIPE_RIGHT)
                    : left ? (dy > 0 ? LEFT_UP : LEFT_DOWN) : (dy > 0 ? RIGHT_UP : RIGHT_DOWN);
        }
        target.onGesture(kind, start, false);
        return true;
    }

    public static int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        return brightness < 0 ? 50 : (int) (brightness * 100);
    }

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness / 100f;
        activity.getWindow().setAttributes(params);
    }

    public static int getVolume(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setVolume(Context context, int volume) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, 0);
    }
}
