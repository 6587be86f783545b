package db;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context; a new toast replaces the one showing. The
 * Application calls init(Context) once at start.
 */
public final class ToastUtils {
    private static Context context;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void show(CharSequence message) {
        if (context == null || message == null || message.length() == 0) return;
        cancel();
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(int resId) {
        if (context == null) return;
        show(context.getString(resId));
    }

    public static void showError(CharSequence message) {
        show(message);
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
