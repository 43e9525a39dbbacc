// Stand-in for the Polyv SDK (not served by any registry): called members only. Polls on the main
// thread (first answer after delay ms, then every period ms) until shutdownSchedule: the channel is
// live, not a playback.
package com.easefun.polyvsdk.live.chat.playback.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLive_StatusNorListener;

public class PolyvLive_Status {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getLive_Status(String channelId, int delay, int period, PolyvLive_StatusNorListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, period);
                listener.success(true, false);
            }
        }, delay);
    }

    public void shutdownSchedule() {
        handler.removeCallbacksAndMessages(null);
    }
}
