/*
 * Shows the compat rationale dialog for hosts backed by a support FragmentManager, which each
 * subclass provides through getFragmentManager. The permission request itself stays with the
 * subclass.
 */
package app.permission;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public abstract class SupportPermissionHelper<T> extends PermissionHelper<T> {
    public abstract FragmentManager getFragmentManager();

    public SupportPermissionHelper(@NonNull T host) {
        super(host);
    }

    @Override
    public void showRationale(@NonNull String positiveButton, @NonNull String negativeButton, @NonNull String content, @StyleRes int theme, int requestCode, @NonNull String... permissions) {
        FragmentManager fm = getFragmentManager();

        // Avoid re-showing rationale if it's already being shown
        if (fm.findFragmentByTag("RationaleDialogFragmentCompat") instanceof RationaleDialogFragmentCompat) {
            Log.d("BSPermissionsHelper", "Found existing fragment, not showing rationale.");
        } else {
            RationaleDialogFragmentCompat.newInstance(positiveButton, negativeButton, content, theme, requestCode, permissions)
                    .showAllowingStateLoss(fm, "RationaleDialogFragmentCompat");
        }
    }
}
