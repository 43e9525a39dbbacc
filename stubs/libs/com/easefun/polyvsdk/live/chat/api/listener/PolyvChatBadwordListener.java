// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.api.listener;

import java.util.List;

public interface PolyvChatBadwordListener {
    void success(List<String> badwords);

    void fail(String message, int code);
}
