/*
 * Probes the runtime by reflection, so this class loads even where Android classes are absent. It
 * checks for a main looper and loads the implementation class by name.
 */
package app.threading;

import java.lang.reflect.InvocationTargetException;

public class AndroidComponentsLoader {

    public static AndroidComponents createInstance() {
        try {
            // asSubclass throws ClassCastException if the loaded class does not extend
            // AndroidComponents. That exception is caught below, just as a missing class or a
            // failing constructor is.
            return Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl").asSubclass(AndroidComponents.class).getConstructor().newInstance();
        } catch (Throwable ablibrary) {
            return null;
        }
    }

    public static boolean isLooperAvailable() {
        boolean hasMainLooper;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            // Passes null as the target because getMainLooper is static.
            Object mainLooper = looperClass.getDeclaredMethod("getMainLooper").invoke(null);
            hasMainLooper = (mainLooper != null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                 InvocationTargetException e) {
            hasMainLooper = false;
        }
        return hasMainLooper;
    }

    /**
     * Checks only that the class can be found, without creating an instance, so this can be true
     * while createInstance still returns null.
     */
    public static boolean hasAndroidComponents() {
        try {
            //noinspection unused
            Class<?> clazz = Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

}
