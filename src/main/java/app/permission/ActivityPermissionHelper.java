/*
 * Carries out permission requests and rationale dialogs for a plain platform Activity, using
 * ActivityCompat and the activity's platform FragmentManager. PermissionHelper.forActivity picks
 * this helper for activities that are not an AppCompatActivity.
 */
package app.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;

public class ActivityPermissionHelper extends PermissionHelper<Activity> {
    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public void showRationale(@NonNull String positiveButton, @NonNull String negativeButton, @NonNull String content, @StyleRes int theme, int requestCode, @NonNull String... permissions) {
        // Uses the platform fragment manager to match the platform RationaleDialogFragment shown
        // below, unlike the compat dialog used by SupportPermissionHelper.
        FragmentManager fm = getHost().getFragmentManager();

        // Avoid re-showing rationale if it's already being shown
        if (fm.findFragmentByTag("RationaleDialogFragment") instanceof RationaleDialogFragment) {
            Log.d("ActPermissionHelper", "Found existing fragment, not showing rationale.");
        } else {
            RationaleDialogFragment.newInstance(positiveButton, negativeButton, content, theme, requestCode, permissions)
                    .showAllowingStateLoss(fm, "RationaleDialogFragment");
        }
    }
}
