package permission

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import permissioncheck.PermissionChecker

/** Whether the device's location can be read (permission given, location switched on), and asking to switch it on. */
object LocationPermissionHelper {

    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isLocationReady(context: Context): Boolean =
        PermissionChecker.hasLocationPermission(context) && isGpsEnabled(context)

    /** Opens the location settings through [launcher]; its result tells the caller to look again. */
    @JvmStatic
    fun requestGpsEnable(context: Context, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        val settings = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        launcher.launch(IntentSenderRequest.Builder(settings).build())
    }
}
