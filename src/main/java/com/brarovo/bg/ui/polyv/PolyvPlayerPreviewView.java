/*
 * Start overlay showing only a button, with the message row hidden. Any show call, with or without
 * a vid, shows that same button. A tap hides the overlay and then tells the registered Callback,
 * if there is one, to start playback.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Start overlay: playback waits for its button.
 */
public class PolyvPlayerPreviewView extends PolyvPlayerOverlayView {

    public interface Callback {
        void onClickStart();
    }

    private Callback mCallback;

    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void show() {
        showMessage(null, "开始播放");
    }

    public void show(String vid) {
        show();
    }

    @Override
    protected void onButtonClick() {
        hide();
        if (mCallback != null) {
            mCallback.onClickStart();
        }
    }
}
