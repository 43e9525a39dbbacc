// Stand-in for the AdMaster SDK (not served by any registry): called members only; no ad monitoring is sent.
package com.admaster.sdk.api;

import android.content.Context;

public class AdmasterSdk {
    public static void init(Context context, String configUrl) {
    }

    public static void terminateSDK() {
    }

    public static void onExpose(String url) {
    }

    public static void onClick(String url) {
    }
}
