/*
 * Decides, for a host Activity or Fragment, whether to show a rationale dialog before requesting
 * permissions or to request them at once. The static factories pick the concrete helper by host
 * type. Subclasses supply the direct request, the per-permission rationale check, the dialog and
 * the context, and requestPermissionsIfNeeded ties these together.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class PermissionHelper<T> {
    public T host;

    @NonNull
    public static PermissionHelper<? extends Activity> forActivity(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            return new app.permission.AppCompatPermissionHelper((AppCompatActivity) activity);
        } else {
            return new app.permission.ActivityPermissionHelper(activity);
        }
    }

    @NonNull
    public static PermissionHelper<Fragment> forFragment(Fragment fragment) {
        return new app.permission.FragmentPermissionHelper(fragment);
    }

    public abstract void directRequestPermissions(int requestCode, @NonNull String... perms);

    public PermissionHelper(@NonNull T host) {
        this.host = host;
    }

    @NonNull
    public T getHost() {
        return host;
    }

    public abstract boolean shouldShowRationale(@NonNull String perm);

    public void requestPermissionsIfNeeded(@NonNull String positiveButton, @NonNull String title, @NonNull String content, @StyleRes int theme, int requestCode, @NonNull String... permissions) {
        // If even one permission needs a rationale, the dialog is shown for the whole set with the
        // same request code. Otherwise every permission is requested directly in a single call.
        if (shouldShowAnyRationale(permissions)) {
            showRationale(positiveButton, title, content, theme, requestCode, permissions);
        } else {
            directRequestPermissions(requestCode, permissions);
        }
    }

    /**
     * Returns false for an empty array, so an empty request goes straight to directRequestPermissions.
     */
    public final boolean shouldShowAnyRationale(@NonNull String... permissions) {
        for (String permission : permissions) {
            if (shouldShowRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public abstract void showRationale(@NonNull String positiveButton, @NonNull String negativeButton, @NonNull String content, @StyleRes int theme, int requestCode, @NonNull String... permissions);

    public abstract Context getContext();
}
