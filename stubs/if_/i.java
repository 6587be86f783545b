package if_;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Services' fused location client (com.google.android.gms:play-services-location, which no
 * repository here serves), under the member names the app calls: {@code i.a(context)} gets the client,
 * {@code d(priority, cancellationToken)} asks for the current location, {@code g(listener)} and {@code e(listener)}
 * add the success and failure listeners. The location is the device's own: the newest last-known location of the
 * platform's GPS, network or passive provider (null when the device has none), given on the main thread. The
 * priority is not used (a device is not rebuilt: there is no fused provider to tune).
 */
public final class i {
    private final LocationManager manager;

    private i(Context context) {
        this.manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static i a(Context context) {
        return new i(context);
    }

    public Request d(int priority, Object cancellationToken) {
        return new Request(manager);
    }

    /** A location found. */
    public interface OnSuccess {
        void onSuccess(Location location);
    }

    /** No location could be read. */
    public interface OnFailure {
        void onFailure(Exception exception);
    }

    /** The request for the current location: answered once, after the listeners are added. */
    public static final class Request {
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnSuccess success;
        private OnFailure failure;

        Request(LocationManager manager) {
            main.post(() -> {
                Location newest = null;
                try {
                    for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                            newest = location;
                        }
                    }
                } catch (SecurityException e) {
                    if (failure != null) {
                        failure.onFailure(e);
                    }
                    return;
                }
                if (success != null) {
                    success.onSuccess(newest);
                }
            });
        }

        public Request g(OnSuccess listener) {
            this.success = listener;
            return this;
        }

        public Request e(OnFailure listener) {
            this.failure = listener;
            return this;
        }
    }
}
