package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play Services' fused location client (com.google.android.gms:play-services-location: it is served,
 * but it answers only through Google Play services, which the host lacks), under the library's names:
 * {@link LocationServices#getFusedLocationProviderClient} gets the client, {@link #getCurrentLocation} asks for the
 * current location and answers with a Task of play-services-tasks (its addOnSuccessListener and
 * addOnFailureListener). The location is the device's own: the newest last-known location of the platform's GPS,
 * network or passive provider (null when the device has none), given on the main thread. The priority is not used
 * (a device is not rebuilt: there is no fused provider to tune).
 */
public final class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        this.manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The request for the current location: answered once, on the main thread. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> answer = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            Location newest = null;
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                        newest = location;
                    }
                }
            } catch (SecurityException e) {
                answer.setException(e);
                return;
            }
            answer.setResult(newest);
        });
        return answer.getTask();
    }
}
