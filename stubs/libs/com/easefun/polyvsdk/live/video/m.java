// Stand-in for the Polyv SDK (not served by any registry): the live view's superclass, named as the app casts to it.
package com.easefun.polyvsdk.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class m extends FrameLayout {
    protected PolyvLiveVideoViewListener.OnPreparedListener onPreparedListener;

    public m(Context context) {
        super(context);
    }

    public m(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(PolyvLiveVideoViewListener.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(PolyvLiveVideoViewListener.OnInfoListener listener) {
    }

    public void setOnErrorListener(PolyvLiveVideoViewListener.OnErrorListener listener) {
    }
}
