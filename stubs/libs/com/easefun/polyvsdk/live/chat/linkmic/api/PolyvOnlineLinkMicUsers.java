// Stand-in for the Polyv SDK (not served by any registry): called members only. Answers once, on
// the main thread: the chat session's logged-in user is the only one online (none before login).
package com.easefun.polyvsdk.live.chat.linkmic.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.PolyvChatManager;
import com.easefun.polyvsdk.live.chat.PolyvChatMessage;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;
import com.easefun.polyvsdk.live.chat.linkmic.api.listener.PolyvOnlineLinkMicUsersListener;

public class PolyvOnlineLinkMicUsers {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getOnlineAndLinkMicUsers(String channelId, long interval, int page, PolyvOnlineLinkMicUsersListener listener, PolyvChatManager manager) {
        handler.post(() -> {
            PolyvOnlineLinkMicUsersEntity entity = new PolyvOnlineLinkMicUsersEntity();
            PolyvChatMessage.User user = PolyvChatManager.user();
            if (user != null) {
                PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser online = new PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser();
                online.uid = user.getUid();
                online.nick = user.getNick();
                online.userType = "student";
                online.status = "0";
                entity.onlineLinkMicUsers.add(online);
            }
            listener.success(entity);
        });
    }

    public void shutdownSchedule() {
        handler.removeCallbacksAndMessages(null);
    }
}
