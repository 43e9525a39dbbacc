// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.linkmic.api.listener;

import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;

public interface PolyvOnlineLinkMicUsersListener {
    void success(PolyvOnlineLinkMicUsersEntity entity);

    void fail(String message, int errorCode);
}
