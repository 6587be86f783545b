/*
 * Keeps one static array of required permissions, at first just the camera; the setter replaces it
 * and the getter returns it directly without copying.
 */
package permissions;

import android.Manifest;

public final class Permissions {

    public static String[] permissions = {
        Manifest.permission.CAMERA
    };

    public static final String[] getRequiredPermissions() {
        return permissions;
    }

    public static final void setRequiredPermissions(String[] permissions) {
        Permissions.permissions = permissions;
    }

}
