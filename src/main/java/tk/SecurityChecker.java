package tk;

import android.app.Activity;
import android.os.Build;

import java.io.File;

/**
 * The environment check the screens run before they start (BaseActivity.onPostCreate): a rooted
 * device (an su binary on the usual paths, or a system built with test keys) is unsafe.
 */
public final class SecurityChecker {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"
    };

    private final Activity activity;

    public SecurityChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isUnsafe() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
