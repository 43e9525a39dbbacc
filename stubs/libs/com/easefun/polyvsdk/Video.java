// Stand-in for the Polyv SDK (not served by any registry): called members only. Every video has 3 bitrates and 60 s.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Video {
    public interface OnVideoLoaded {
        void onloaded(Video video);
    }

    public static void loadVideo(String vid, OnVideoLoaded callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onloaded(TextUtils.isEmpty(vid) ? null : new Video()));
    }

    public int getDfNum() {
        return 3;
    }

    public String getDuration() {
        return "00:01:00";
    }

    public long getFileSizeMatchVideoType(int bitrate) {
        return PolyvDownloader.size(bitrate);
    }
}
