/*
 * Volume gesture tip: shows the percentage as a message and, once the gesture ends, hides itself a
 * second later through showTip.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerVolumeView extends PolyvPlayerOverlayView {

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewVolumeValue(int volume, boolean end) {
        showTip("音量 " + volume + "%", end);
    }
}
