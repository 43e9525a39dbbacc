// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.linkmic.api.entity;

import java.util.ArrayList;
import java.util.List;

public class PolyvOnlineLinkMicUsersEntity {
    public static class OnlineLinkMicUser {
        public String uid, nick, userType, status;
    }

    public List<OnlineLinkMicUser> onlineLinkMicUsers = new ArrayList<>();
}
