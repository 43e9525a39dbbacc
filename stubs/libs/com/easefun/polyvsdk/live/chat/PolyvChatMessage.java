// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat;

import java.util.List;

/**
 * Holds only what the constructors are given. Sender nick, reward content, number, banLists and
 * the chat setting's closed flag are never filled here, so they read null, 0 or false, whereas the
 * Polyv SDK fills messages from what its chat server sends.
 */
public class PolyvChatMessage {
    public static class User {
        private final String uid, nick, pic;
        final String userId;

        public User(String uid, String nick, String pic, String userId, String userType, String actor, String clientIp) {
            this.uid = uid;
            this.nick = nick;
            this.pic = pic;
            this.userId = userId;
        }

        public String getUid() {
            return uid;
        }

        public String getNick() {
            return nick;
        }

        public String getPic() {
            return pic;
        }
    }

    public static class Content {
        private boolean moneyReward;
        private String unick, rewardContent;

        public boolean isMoneyReward() {
            return moneyReward;
        }

        public String getUnick() {
            return unick;
        }

        public String getRewardContent() {
            return rewardContent;
        }
    }

    public static class ChatSetting {
        private boolean closed;

        public boolean isClosed() {
            return closed;
        }
    }

    public List<User> banLists;
    private User user;
    private String id, event, content, s_userId, senderNick;
    private int chatType, number;
    private ChatSetting value;
    private Content rewardContent;
    private CharSequence[] values;
    private boolean sendSuccess;

    public PolyvChatMessage(String text) {
        values = new CharSequence[]{text};
    }

    public PolyvChatMessage(String id, String event, String content, int chatType, ChatSetting value, User user, CharSequence[] values) {
        this.id = id;
        this.event = event;
        this.content = content;
        this.chatType = chatType;
        this.value = value;
        this.user = user;
        this.values = values;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public String getEvent() {
        return event;
    }

    public String getS_userId() {
        return s_userId;
    }

    public User getUser() {
        return user;
    }

    public ChatSetting getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }

    public Content getRewardContent() {
        return rewardContent;
    }

    public int getNumber() {
        return number;
    }

    public String getSenderNick() {
        return senderNick;
    }

    public String getId() {
        return id;
    }

    public CharSequence[] getValues() {
        return values;
    }

    public void setValues(CharSequence[] values) {
        this.values = values;
    }

    public boolean isSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }
}
