/*
 * Checks the shared required-permission list when created, then either requests the missing
 * permissions or moves straight to the camera screen. onPermissionsResult handles the request
 * result: it finishes the activity on any required denial and otherwise shows the camera screen
 * through FacialAccessActivity. The companion hasAllPermissions check can be called without a
 * fragment instance.
 */
package com.zenneto.citynexus.facial_access.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permissioncheck.PermissionChecker
import permissions.Permissions

class FacialPermissionsFragment : Fragment() {

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * during initialization, before the fragment is started.
     */
    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        onPermissionsResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Android 9 and older, WRITE_EXTERNAL_STORAGE is appended to the shared required list
        // before that list is checked or requested.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            Permissions.setRequiredPermissions(
                Permissions.getRequiredPermissions().toMutableList()
                    .apply { add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) }
                    .toTypedArray()
            )
        }
        val hasAllPermissions = hasAllPermissions(requireContext())
        if (!hasAllPermissions) {
            permissionsLauncher.launch(Permissions.getRequiredPermissions())
        } else {
            navigateToCamera()
        }
    }

    private fun onPermissionsResult(it: Map<String, Boolean>) {
        var hasAllPermissionsGranted = it.isNotEmpty()
        // Only permissions in the required list count. An empty result map leaves the flag false
        // and finishes the activity.
        it.forEach { (permission, isGranted) ->
            if (Permissions.getRequiredPermissions().contains(permission) && !isGranted) {
                hasAllPermissionsGranted = false
            }
        }
        if (!hasAllPermissionsGranted) {
            // Any denied required permission closes the whole activity instead of showing the
            // camera.
            requireActivity().finish()
        } else {
            navigateToCamera()
        }
    }

    fun navigateToCamera() {
        (requireActivity() as FacialAccessActivity).showFragmentByType(FacialScreen.CameraScreen)
    }

    companion object{
        fun hasAllPermissions(context: Context): Boolean {
            return PermissionChecker.hasPermissions(context, *Permissions.getRequiredPermissions())
        }
    }
}
