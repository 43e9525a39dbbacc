// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live;

import android.util.Log;

public class PolyvLiveSDKUtil {
    public static String getExceptionFullMessage(Throwable t, int depth) {
        return Log.getStackTraceString(t);
    }
}
