/*
 * Lays out a translucent box centred in a FrameLayout, holding a message line and a button, and
 * keeps the whole view GONE until a show call. showMessage sets both texts, hides whichever one is
 * null and cancels any pending auto-hide. showTip adds a one-second delayed hide once a gesture
 * ends. Subclasses change what the button does by overriding onButtonClick.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the player overlays: a centred box with a message and an optional button, hidden until shown.
 */
public class PolyvPlayerOverlayView extends FrameLayout {
    protected final LinearLayout mBox;
    private final TextView mMessage;
    private final TextView mButton;
    /**
     * One Runnable instance, so removeCallbacks can find and cancel the hide that showTip posted.
     */
    private final Runnable mHide = this::hide;

    public PolyvPlayerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mBox = new LinearLayout(context);
        mBox.setOrientation(LinearLayout.VERTICAL);
        mBox.setGravity(Gravity.CENTER);
        mBox.setBackgroundColor(0x99000000);
        mBox.setPadding(padding, padding, padding, padding);
        mMessage = new TextView(context);
        mMessage.setTextColor(Color.WHITE);
        mButton = new TextView(context);
        mButton.setTextColor(Color.WHITE);
        mButton.setPadding(padding, padding, padding, padding);
        mButton.setOnClickListener(v -> onButtonClick());
        mBox.addView(mMessage);
        mBox.addView(mButton);
        addView(mBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /** Shows the message, and the button when its label is not null. */
    protected void showMessage(CharSequence message, String button) {
        // Cancels a hide left pending by an earlier tip, so a new message is not taken away a
        // second after it appears.
        removeCallbacks(mHide);
        mMessage.setText(message);
        mMessage.setVisibility(message == null ? GONE : VISIBLE);
        mButton.setText(button);
        mButton.setVisibility(button == null ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }

    /** Shows a gesture tip, which goes a second after the gesture ends. */
    protected void showTip(CharSequence message, boolean end) {
        showMessage(message, null);
        if (end) {
            postDelayed(mHide, 1000);
        }
    }

    public void hide() {
        // An explicit hide also cancels any pending timer.
        removeCallbacks(mHide);
        setVisibility(GONE);
    }

    protected void onButtonClick() {
        hide();
    }
}
