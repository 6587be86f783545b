package app.okta;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The sign-in service's dialogs: show opens a plain dialog with the title the screen gives (the
 * account details' "Change password"), closed by its OK button.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static AlertDialog show(Activity activity, String title) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
