package permission;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system settings where the user grants what the app asks for.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** The app's notification settings. */
    public static void openNotificationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
