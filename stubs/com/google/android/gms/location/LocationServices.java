package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for Play Services' LocationServices: the entry to the fused location client (see that class). */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
