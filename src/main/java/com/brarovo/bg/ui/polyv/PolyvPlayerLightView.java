/*
 * Brightness gesture tip: shows the percentage as a message and, once the gesture ends, hides
 * itself a second later through showTip.
 */
package com.brarovo.bg.ui.polyv;

import android.content.Context;
import android.util.AttributeSet;

public class PolyvPlayerLightView extends PolyvPlayerOverlayView {

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewLightValue(int brightness, boolean end) {
        showTip("亮度 " + brightness + "%", end);
    }
}
