package playservices;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Checks that Google Play services, which the push notifications need, are on the device, and
 * tells the user when they are not.
 */
public final class GoogleApiHelper {
    /** The check's results: 0 when the services are there. */
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    private static final GoogleApiHelper INSTANCE = new GoogleApiHelper();

    private GoogleApiHelper() {
    }

    public static GoogleApiHelper getInstance() {
        return INSTANCE;
    }

    public int checkGooglePlayServices(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    public void showErrorDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("This app needs Google Play services for notifications. Please install or enable them.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
