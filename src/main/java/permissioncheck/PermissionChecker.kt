package permissioncheck

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

/** Whether the app holds runtime permissions. */
object PermissionChecker {
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Whether the app may read the device's location (precise or approximate). */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Opens the app's page in the system settings (where a refused permission is granted). */
    @JvmStatic
    fun openAppSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens the system's location settings (where location is switched on). */
    @JvmStatic
    fun openLocationSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
