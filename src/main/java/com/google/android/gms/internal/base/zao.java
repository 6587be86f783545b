/*
 * Routes broadcast receiver registration through one helper that picks the Context overload
 * depending on whether the platform accepts export flags.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import util.ImageLoader;

public final class zao extends ContextCompat {
   // Registers the receiver, passing flag 2 (Context.RECEIVER_EXPORTED) where the platform supports flags.
   @Deprecated
   @Nullable
   public static Intent a(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
      // Without flag support the two-argument overload is used; otherwise the inner check yields 2
      // if it is still true. The returned value is the matching sticky intent or null, as
      // registerReceiver gives.
      return !ImageLoader.hasReceiverExportFlag() ? context.registerReceiver(receiver, filter) : context.registerReceiver(receiver, filter, ImageLoader.hasReceiverExportFlag() ? 2 : 0);
   }
}
