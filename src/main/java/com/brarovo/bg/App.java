/*
 * Runs once per process start: it initializes the utility library and the image loader, copies the
 * Android ID into Contacts.DEVICE_ID (an empty string when the platform returns null), and keeps
 * one random fallback id in preferences.
 */
package com.brarovo.bg;

import android.app.Application;
import android.provider.Settings;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.brarovo.bg.common.Contacts;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.UUID;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Device ids sent at login and compared with the server's latest sign.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Contacts.DEVICE_ID = androidId == null ? "" : androidId;
        // Only the first launch writes the UUID, so the same value is reused until app data is
        // cleared.
        if (StringUtils.isEmpty(SPStaticUtils.getString("device_id_random"))) {
            SPStaticUtils.put("device_id_random", UUID.randomUUID().toString());
        }
    }
}
