// Stand-in for ShareSDK (not served by any registry): called members only.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/** A sign-in platform with no SDK behind it: never authorised, showUser reports onError. */
public class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, ACTION_USER_INFOR,
                    new IllegalStateException(mName + ": no ShareSDK in this build, sign-in unavailable")));
        }
    }

    public PlatformDb getDb() {
        return new PlatformDb();
    }
}
