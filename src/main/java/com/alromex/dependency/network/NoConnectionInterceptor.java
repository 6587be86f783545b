package com.alromex.dependency.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import app.resources14.StringIds;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once when the device has no network: throws {@link NoConnectionException}
 * (which the app.api2 observers and ResultObserver turn into onNoConnection) and posts it to
 * {@link NoConnectionLiveData}, which the open BaseActivity shows.
 */
public final class NoConnectionInterceptor implements Interceptor {
    private final Context context;

    public NoConnectionInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isConnected()) {
            NoConnectionException exception = new NoConnectionException(null, context.getString(StringIds.no_connection_error));
            NoConnectionLiveData.INSTANCE.postValue(exception);
            throw exception;
        }
        return chain.proceed(chain.request());
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A request made while the device is offline. */
    public static final class NoConnectionException extends IOException {
        private final String title;

        public NoConnectionException(String title, String message) {
            super(message);
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
