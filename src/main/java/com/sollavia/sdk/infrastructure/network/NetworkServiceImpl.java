/*
 * isConnected delegates to hasActiveTransport, which reads the capabilities of the
 * ConnectivityManager's active network and checks its transport types.
 */
package com.sollavia.sdk.infrastructure.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks whether a network connection is available.
 */
public final class NetworkServiceImpl implements NetworkService {

    public final ConnectivityManager connectivityManager;

    public NetworkServiceImpl(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    /**
     * Returns true if the active network uses a cellular, Wi-Fi or Ethernet transport.
     */
    @RequiresApi(23)
    public final boolean hasActiveTransport() {
        // getActiveNetwork needs API level 23, which is why the RequiresApi annotation is present.
        // A null capabilities result counts as not connected.
        final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        return capabilities != null && (
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        );
    }

    @Override
    public boolean isConnected() {
        // A network whose only transport is something else, such as Bluetooth, makes this return
        // false.
        return hasActiveTransport();
    }
}
