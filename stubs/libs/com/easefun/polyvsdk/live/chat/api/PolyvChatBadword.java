// Stand-in for the Polyv SDK (not served by any registry): called members only. The channel has no bad words of its own.
package com.easefun.polyvsdk.live.chat.api;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.live.chat.api.listener.PolyvChatBadwordListener;

import java.util.ArrayList;

public class PolyvChatBadword {
    public void getBadwordList(String appId, String channelId, int max, PolyvChatBadwordListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.success(new ArrayList<>()));
    }
}
