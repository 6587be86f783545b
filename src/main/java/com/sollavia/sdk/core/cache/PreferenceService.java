package com.sollavia.sdk.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences: whether it started, whether the phone is registered, the locked mode
 * and the project id set by the last successful start.
 */
public class PreferenceService {

    public static final String PREFERENCES_NAME = "sollavia_sdk_preferences";
    public static final String KEY_SDK_STARTED = "sdkStarted";
    public static final String KEY_REGISTERED = "registered";
    public static final String KEY_LOCKED_MODE = "lockedMode";
    public static final String KEY_PROJECT_ID = "projectId";

    public final SharedPreferences preferences;

    public PreferenceService(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean isSdkStarted() {
        return preferences.getBoolean(KEY_SDK_STARTED, false);
    }

    public void setSdkStarted(boolean started) {
        preferences.edit().putBoolean(KEY_SDK_STARTED, started).apply();
    }

    public void setRegistered(boolean registered) {
        preferences.edit().putBoolean(KEY_REGISTERED, registered).apply();
    }

    public boolean isLockedMode() {
        return preferences.getBoolean(KEY_LOCKED_MODE, false);
    }

    /**
     * The project id stored by setProjectId, or null when none is stored.
     */
    public Long getActiveProjectId() {
        return preferences.contains(KEY_PROJECT_ID) ? preferences.getLong(KEY_PROJECT_ID, 0L) : null;
    }

    public void setProjectId(long projectId) {
        preferences.edit().putLong(KEY_PROJECT_ID, projectId).apply();
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
