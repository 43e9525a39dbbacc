// Stand-in for the Polyv SDK (not served by any registry): the live ad player view; the stand-in plays no ads.
package com.easefun.polyvsdk.live.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PolyvLiveAuxiliaryVideoView extends FrameLayout {
    public PolyvLiveAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvLiveAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerBufferingIndicator(View view) {
    }
}
