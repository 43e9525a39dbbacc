// Stand-in for the Polyv SDK (not served by any registry): called members only. Requests nothing;
// checkOp reports every app-op as open.
package com.easefun.polyvsdk.live.chat.linkmic.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class PermissionManager {
    public static PermissionManager with(Fragment fragment) {
        return new PermissionManager();
    }

    public PermissionManager addRequestCode(int requestCode) {
        return this;
    }

    public PermissionManager setPermissionsListener(PermissionListener listener) {
        return this;
    }

    public boolean checkOp(Context context, int[] appOps, ArrayList<String> denied) {
        return true;
    }
}
