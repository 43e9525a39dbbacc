// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

import com.easefun.polyvsdk.live.chat.playback.api.entity.PolyvLivePlaybackEntity;

public interface PolyvLivePlaybackListener {
    void success(PolyvLivePlaybackEntity entity);

    void fail(String message, int code);
}
