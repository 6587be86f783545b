/*
 * Routes an activity result to one of two callbacks. Result code -1 (Activity.RESULT_OK) invokes
 * onGranted with the stored context, and any other code invokes onDenied. All three fields must be
 * set before a result arrives.
 */
package com.alromex.dependency.ext;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// 尝试开启GPS

// 激活结果回调
public final class GpsRequestCallback<O>
implements ActivityResultCallback {
    public Function1<Context, Unit> onGranted;
    public Context context;
    public Function1<Context, Unit> onDenied;

    public final void handleActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            Function1<Context, Unit> function1 = this.onGranted;
            Context context = this.context;
            function1.invoke(context);
        } else {
            Function1<Context, Unit> function1 = this.onDenied;
            Context context = this.context;
            function1.invoke(context);
        }
    }

    @Override
    public void onActivityResult(Object object) {
        // The raw callback type hands over an Object, so the launcher using this callback must
        // deliver an ActivityResult or the cast fails.
        this.handleActivityResult((ActivityResult)object);
    }
}
