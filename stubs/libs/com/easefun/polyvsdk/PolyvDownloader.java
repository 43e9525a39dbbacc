// Stand-in for the Polyv SDK (not served by any registry): called members only. A download takes
// 4 steps of 500 ms on the main thread, then writes a small file and reports success.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderSpeedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Only pretends to download, unlike the Polyv SDK, which fetches the video over the network: the
 * reported size is bitrate MiB, progress climbs in quarters of it, and deleteVideo cancels pending
 * steps before removing the written file.
 */
public class PolyvDownloader {
    private static final int STEPS = 4;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String vid;
    private final int bitrate;
    private Context context;
    private boolean downloading;
    private PolyvDownloadProgressListener progressListener;
    private IPolyvDownloaderProgressListener2 progressListener2;
    private IPolyvDownloaderSpeedListener speedListener;

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    static long size(int bitrate) {
        return bitrate * 1024L * 1024L;
    }

    public void setPolyvDownloadProressListener(PolyvDownloadProgressListener listener) {
        progressListener = listener;
    }

    public void setPolyvDownloadProressListener2(IPolyvDownloaderProgressListener2 listener) {
        progressListener2 = listener;
    }

    public void setPolyvDownloadSpeedListener(IPolyvDownloaderSpeedListener listener) {
        speedListener = listener;
    }

    public void start(Context context) {
        this.context = context;
        start();
    }

    public void start() {
        if (downloading) {
            return;
        }
        downloading = true;
        for (int i = 1; i <= STEPS; i++) {
            final int step = i;
            handler.postDelayed(() -> step(step), 500L * i);
        }
    }

    private void step(int step) {
        long total = size(bitrate);
        if (speedListener != null) {
            // The speed is fixed at half the fake size, 524288 for bitrate 1, and is not measured.
            speedListener.onSpeed((int) (total / STEPS * 2));
        }
        if (progressListener != null) {
            progressListener.onDownload(total * step / STEPS, total);
        }
        if (progressListener2 != null) {
            progressListener2.onDownload(total * step / STEPS, total);
        }
        if (step < STEPS) {
            return;
        }
        File file = PolyvDownloaderManager.file(context, vid, bitrate);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("Polyv stand-in video " + vid + " bitrate " + bitrate).getBytes());
        } catch (IOException e) {
            downloading = false;
            if (progressListener != null) {
                progressListener.onDownloadFail(new PolyvDownloaderErrorReason());
            }
            if (progressListener2 != null) {
                progressListener2.onDownloadFail(new PolyvDownloaderErrorReason());
            }
            return;
        }
        downloading = false;
        if (progressListener != null) {
            progressListener.onDownloadSuccess();
        }
        if (progressListener2 != null) {
            progressListener2.onDownloadSuccess(bitrate);
        }
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void deleteVideo() {
        handler.removeCallbacksAndMessages(null);
        downloading = false;
        PolyvDownloaderManager.file(context, vid, bitrate).delete();
    }
}
