package com.zenneto.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: its screens are in English, whatever the device's language, so every
 * activity's context carries the English locale.
 */
public final class LanguageUtil {
    private static final Locale APP_LOCALE = Locale.ENGLISH;

    private LanguageUtil() {
    }

    public static Context wrapContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(APP_LOCALE);
        return context.createConfigurationContext(configuration);
    }

    public static void applyLanguage(Activity activity) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(APP_LOCALE);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
