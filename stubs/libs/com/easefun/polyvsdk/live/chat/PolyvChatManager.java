// Stand-in for the Polyv SDK (not served by any registry): called members only. One chat session
// per process: login answers LOGINING then LOGINSUCCESS on the main thread. Sending succeeds once
// logged in (chat messages join the channel's history for PolyvChatHistory); the room echoes nothing
// back to the sender (the app lists its own messages) and has no other viewers or teachers.
package com.easefun.polyvsdk.live.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolyvChatManager {
    public enum ConnectStatus {
        LOGINING("正在登录"), LOGINSUCCESS("登录成功"), DISCONNECT("连接断开"), RECONNECTING("正在重连"), RECONNECTSUCCESS("重连成功");

        private final String describe;

        ConnectStatus(String describe) {
            this.describe = describe;
        }

        public String getDescribe() {
            return describe;
        }
    }

    public interface ChatManagerListener {
        void connectStatus(ConnectStatus status);

        void receiveChatMessage(PolyvChatMessage message);
    }

    /** Messages sent per channel in this process; read by PolyvChatHistory. */
    public static final Map<String, List<PolyvChatMessage>> HISTORY = new HashMap<>();
    private static PolyvChatMessage.User user;
    private static String channelId;
    private ChatManagerListener listener;

    public void setOnChatManagerListener(ChatManagerListener listener) {
        this.listener = listener;
    }

    public void login(String userId, String channelId, String nick) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.connectStatus(ConnectStatus.LOGINING);
            }
        });
        handler.post(() -> {
            user = new PolyvChatMessage.User(userId, nick, "", userId, "student", "", "");
            PolyvChatManager.channelId = channelId;
            if (listener != null) {
                listener.connectStatus(ConnectStatus.LOGINSUCCESS);
            }
        });
    }

    public boolean sendChatMessage(PolyvChatMessage message) {
        return send(message, true);
    }

    public boolean sendQuestionMsg(PolyvChatMessage message) {
        return send(message, false);
    }

    private static synchronized boolean send(PolyvChatMessage message, boolean chat) {
        if (user == null) {
            return false;
        }
        if (chat) {
            HISTORY.computeIfAbsent(channelId, k -> new ArrayList<>()).add(message);
        }
        return true;
    }

    public String getUid() {
        return user != null ? user.getUid() : null;
    }

    public String getUserId() {
        return user != null ? user.userId : null;
    }

    public boolean isUsedUid(String uid) {
        return uid != null && uid.equals(getUid());
    }

    /** The logged-in user (null before login), listed by PolyvOnlineLinkMicUsers. */
    public static PolyvChatMessage.User user() {
        return user;
    }
}
