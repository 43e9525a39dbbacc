// Stand-in for the Polyv SDK (not served by any registry): called members only. Every viewer is
// allowed: success(true, "") on the main thread.
package com.easefun.polyvsdk.live.chat.playback.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLiveRestrictListener;

public class PolyvLiveRestrict {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getLiveRestrict(String userId, String channelId, PolyvLiveRestrictListener listener) {
        handler.post(() -> listener.success(true, ""));
    }

    public String getTips(String code) {
        return "观看受限(" + code + ")";
    }

    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }
}
