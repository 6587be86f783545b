/*
 * Handles the permission map from a multi-permission request. If any permission was granted, it
 * checks GPS and either calls onGranted or asks LocationPermissionHelper to prompt enabling GPS
 * through intentSenderLauncher, whose result comes back through that launcher rather than here. If
 * none was granted it calls onDenied. All four fields must be set before a result arrives.
 */
package com.alromex.dependency.ext;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import permission.LocationPermissionHelper;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// 申请定位权限并尝试打开GPS
public final class LocationPermissionRequestCallback<O>
implements ActivityResultCallback {
    public Context context;
    public Function1<Context, Unit> onGranted;
    public ActivityResultLauncher<IntentSenderRequest> intentSenderLauncher;
    public Function1<Context, Unit> onDenied;

    public final void handlePermissionResult(Map<String, Boolean> map) {
        // One grant is enough: {FINE=false, COARSE=true} counts as granted. An empty map has no
        // true value, so it goes to onDenied.
        if (map.containsValue(true)) {
            Context context = this.context;
            if (LocationPermissionHelper.isGpsEnabled(context)) {
                // 权限已授予且GPS已开启
                this.onGranted.invoke(this.context);
            } else {
                //尝试打开GPS
                LocationPermissionHelper.requestGpsEnable(this.context, this.intentSenderLauncher);
            }
        } else {
            this.onDenied.invoke(this.context);
        }
    }

    @Override
    public void onActivityResult(Object object) {
        this.handlePermissionResult((Map<String, Boolean>)object);
    }
}
