package ia

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Whether the app may save files into the shared Downloads folder: always from Android 10 (the
 * download manager writes there without a permission), before that with WRITE_EXTERNAL_STORAGE.
 */
class PermissionChecker private constructor() {

    fun check(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    companion object {
        val instance = PermissionChecker()
    }
}
