// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.chat.linkmic.module;

public interface PermissionListener {
    void onGranted();

    void onShowRationale(String[] permissions);

    void onDenied(String[] permissions);
}
