// Stand-in for JPush (not served by any registry): called members only; no push service behind it.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** The last alias set (recorded only, nothing is sent). */
    public static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
