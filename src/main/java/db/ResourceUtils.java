package db;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

/**
 * Resources read through the application context; the Application calls init(Context) once at
 * start.
 */
public final class ResourceUtils {
    private static Context context;

    private ResourceUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int id) {
        return context.getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return context.getString(id, formatArgs);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static float getDimension(int id) {
        return context.getResources().getDimension(id);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }
}
