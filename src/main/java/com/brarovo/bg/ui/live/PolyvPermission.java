/*
 * Checks the permissions listed for an OperationType and requests only the missing ones, using the
 * type's ordinal as the request code. When the result returns, operationHasPermission maps that
 * code back to the type. applyPermission must have run first, because it sets the activity the
 * check uses.
 */
package com.brarovo.bg.ui.live;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions an operation needs; answers at once through the callback when
 * they are already granted, otherwise through the activity's onRequestPermissionsResult.
 */
public class PolyvPermission {

    public enum OperationType {
        /**
         * The ordinal doubles as the request code, so reordering the constants changes the codes
         * sent. play is 0.
         */
        play(Manifest.permission.READ_PHONE_STATE);

        private final String[] permissions;

        OperationType(String... permissions) {
            this.permissions = permissions;
        }
    }

    public interface ResponseCallback {
        void callback();
    }

    private ResponseCallback mResponseCallback;
    private Activity mActivity;

    public void setResponseCallback(ResponseCallback responseCallback) {
        mResponseCallback = responseCallback;
    }

    public void applyPermission(Activity activity, OperationType type) {
        mActivity = activity;
        List<String> denied = deniedPermissions(type);
        if (denied.isEmpty()) {
            if (mResponseCallback != null) {
                mResponseCallback.callback();
            }
        } else {
            // The callback is not invoked on this path. The caller handles the permission result
            // and checks it with operationHasPermission.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), type.ordinal());
        }
    }

    public boolean operationHasPermission(int requestCode) {
        // Returns false for a code outside the enum, such as 5 when there is only one constant, or
        // before any applyPermission call. Otherwise it rechecks the type's permissions.
        return mActivity != null && requestCode >= 0 && requestCode < OperationType.values().length
                && deniedPermissions(OperationType.values()[requestCode]).isEmpty();
    }

    public void makePostRequestSnack() {
        ToastUtils.showShort("没有相应权限，请在设置中允许后重试");
    }

    private List<String> deniedPermissions(OperationType type) {
        List<String> denied = new ArrayList<>();
        for (String permission : type.permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
