// Stand-in for azhon appupdate (not served by any registry): called members only.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * download() asks with a dialog (version name, size, description); on "升级" the APK is fetched from
 * the URL on a background thread into the external cache dir (or the cache dir) under the apk name.
 * The download listener hears start, downloading(max, progress) per percent, done(file) or error(e),
 * all on the main thread; the button listener hears 0 for "升级" and 1 for "取消".
 * Small icon, version code and newer-toast are accepted and ignored.
 */
public class DownloadManager {
    private static DownloadManager sInstance;
    private Context mContext;
    private String mApkName = "update.apk";
    private String mApkUrl;
    private String mApkVersionName = "";
    private String mApkSize = "";
    private String mApkDescription = "";
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();

    public static DownloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        sInstance.mContext = context;
        return sInstance;
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    /**
     * The version code is ignored here, so download() always shows the dialog; the library shows
     * it only when this code is above the installed app's version code, and otherwise at most the
     * newer-version toast.
     */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        mApkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        mApkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        mApkDescription = apkDescription;
        return this;
    }

    public void download() {
        final OnButtonClickListener buttons = mConfiguration.getButtonClickListener();
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本 " + mApkVersionName)
                .setMessage("新版本大小：" + mApkSize + "\n\n" + mApkDescription)
                .setPositiveButton("升级", (dialog, which) -> {
                    if (buttons != null) {
                        buttons.onButtonClick(0);
                    }
                    startDownload();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (buttons != null) {
                        buttons.onButtonClick(1);
                    }
                })
                .show();
    }

    private void startDownload() {
        final OnDownloadListener listener = mConfiguration.getOnDownloadListener();
        final Handler main = new Handler(Looper.getMainLooper());
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        final File apk = new File(dir, mApkName);
        final String url = mApkUrl;
        if (listener != null) {
            listener.start();
        }
        // The APK is fetched on a plain thread, not in the library's download service with its
        // notification, so no notification is shown and the download does not outlive the process.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    final int max = connection.getContentLength();
                    byte[] buffer = new byte[8192];
                    int progress = 0;
                    int percent = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress += n;
                        if (listener != null && max > 0 && progress * 100L / max != percent) {
                            percent = (int) (progress * 100L / max);
                            final int current = progress;
                            main.post(() -> listener.downloading(max, current));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                if (listener != null) {
                    main.post(() -> listener.done(apk));
                }
            } catch (Exception e) {
                if (listener != null) {
                    main.post(() -> listener.error(e));
                }
            }
        }).start();
    }
}
