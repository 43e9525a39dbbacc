// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk;

import android.util.Log;

public class PolyvSDKUtil {
    public static String getExceptionFullMessage(Throwable t, int depth) {
        return Log.getStackTraceString(t);
    }
}
