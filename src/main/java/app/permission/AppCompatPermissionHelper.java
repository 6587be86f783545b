/*
 * Requests permissions for an AppCompatActivity through ActivityCompat. It supplies the activity's
 * support FragmentManager, where SupportPermissionHelper places the compat rationale dialog.
 */
package app.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

public class AppCompatPermissionHelper extends app.permission.SupportPermissionHelper<AppCompatActivity> {
    public AppCompatPermissionHelper(AppCompatActivity host) {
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
    public FragmentManager getFragmentManager() {
        return getHost().getSupportFragmentManager();
    }
}
