// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.playback.api.listener;

public interface PolyvLiveRestrictListener {
    void success(boolean isSuccess, String code);

    void fail(String message, int code);
}
