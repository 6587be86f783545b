package db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept in the app's shared preferences; objects are stored as JSON. The Application
 * calls init(Context) once at start.
 */
public final class PreferenceUtil {
    static final String FILE_NAME = "app_preferences";
    private static final Gson GSON = new Gson();
    private static SharedPreferences preferences;

    private PreferenceUtil() {
    }

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putObject(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }

    public static <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
