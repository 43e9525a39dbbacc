// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.playback.api.entity;

import java.util.ArrayList;
import java.util.List;

public class PolyvLivePlaybackEntity {
    public static class ChannelJsonEntity {
        public String vid, recordFileSessionId, playbackUrl, title;
        public int bitrate;
    }

    public static class RecordFilesEntity {
        public static class Data {
            public List<Object> contents = new ArrayList<>();
        }

        public Data data = new Data();
    }

    /** 11: live through the live assistant; 13, 14: other kinds. */
    public int playType;
    public ChannelJsonEntity channelJsonEntity = new ChannelJsonEntity();
    public RecordFilesEntity recordFilesEntity = new RecordFilesEntity();
}
