// Stand-in for the Polyv SDK (not served by any registry): called members only. Answers the
// messages sent to the channel in this process (PolyvChatManager), items start..end, oldest first.
package com.easefun.polyvsdk.live.chat.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatHistoryListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PolyvChatHistory {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getChatHistory(String channelId, String appId, int start, int end, PolyvChatHistoryListener listener) {
        handler.post(() -> {
            List<PolyvChatMessage> all;
            synchronized (PolyvChatManager.class) {
                List<PolyvChatMessage> sent = PolyvChatManager.HISTORY.get(channelId);
                all = new ArrayList<>(sent != null ? sent : Collections.emptyList());
            }
            listener.success(new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(end + 1, all.size()))));
        });
    }

    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }
}
