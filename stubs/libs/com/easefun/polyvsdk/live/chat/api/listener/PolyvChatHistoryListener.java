// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.api.listener;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

import java.util.List;

public interface PolyvChatHistoryListener {
    void success(List<PolyvChatMessage> messages);

    void fail(String message, int code);
}
