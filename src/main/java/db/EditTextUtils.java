package db;

import android.content.Context;
import android.util.TypedValue;

/**
 * Helpers for the app's text fields and their sizes.
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
