// Stand-in for the Polyv SDK (not served by any registry): called members only. One downloader per vid and bitrate.
package com.easefun.polyvsdk;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new HashMap<>();
    private static File dir;

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        String key = vid + "_" + bitrate;
        PolyvDownloader downloader = DOWNLOADERS.get(key);
        if (downloader == null) {
            DOWNLOADERS.put(key, downloader = new PolyvDownloader(vid, bitrate));
        }
        return downloader;
    }

    public static boolean isWaitingDownload(String vid, int bitrate) {
        return false;
    }

    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader downloader = DOWNLOADERS.remove(vid + "_" + bitrate);
        return downloader != null ? downloader : new PolyvDownloader(vid, bitrate);
    }

    /** The downloaded file of vid at bitrate, under the app's external files dir (else its files dir). */
    public static synchronized File file(Context context, String vid, int bitrate) {
        if (context != null) {
            File ext = context.getApplicationContext().getExternalFilesDir(null);
            dir = new File(ext != null ? ext : context.getApplicationContext().getFilesDir(), "polyvdownload");
        }
        File base = dir != null ? dir : new File(System.getProperty("java.io.tmpdir"), "polyvdownload");
        return new File(base, vid + "_" + bitrate + ".mp4");
    }
}
