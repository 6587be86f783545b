package com.google.android.gms.location;

/** Stand-in for Play Services' location request priorities (see FusedLocationProviderClient). */
public final class Priority {
    /** The most accurate location available. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
