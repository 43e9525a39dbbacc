// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

public interface PolyvLive_StatusNorListener {
    void success(boolean isLive, boolean isPlayback);

    void fail(String message, int code);
}
