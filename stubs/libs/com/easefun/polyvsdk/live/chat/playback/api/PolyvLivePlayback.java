// Stand-in for the Polyv SDK (not served by any registry): called members only. Answers on the
// main thread: a channel is a live-assistant live (playType 11); an empty channel id fails.
package com.easefun.polyvsdk.live.chat.playback.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLivePlaybackEntity;
import com.easefun.polyvsdk.live.chat.playback.api.listener.PolyvLivePlaybackListener;

public class PolyvLivePlayback {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getLivePlayback(String appId, String appSecret, String userId, String channelId, PolyvLivePlaybackListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(channelId)) {
                listener.fail("频道号为空", -1);
                return;
            }
            PolyvLivePlaybackEntity entity = new PolyvLivePlaybackEntity();
            entity.playType = 11;
            listener.success(entity);
        });
    }

    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }
}
