/*
 * Callback that receives a NoConnectionInterceptor.NoConnectionException through its single
 * method.
 */
package com.alromex.dependency.network;

public interface NoConnectionListener {
    void onNoConnection(NoConnectionInterceptor.NoConnectionException exception);
}
