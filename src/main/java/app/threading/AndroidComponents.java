/*
 * Exposes a background poster and main-thread support through one instance, built while the class
 * initializes. The instance stays null when no main looper is found or when
 * AndroidComponentsLoader.createInstance fails.
 */
package app.threading;

import app.threading.poster.BackgroundPoster;
import app.threading.poster.MainThreadSupport;

public abstract class AndroidComponents {

    // Only created when an Android main looper is present
    public static final AndroidComponents instance = AndroidComponentsLoader.isLooperAvailable() ?
            AndroidComponentsLoader.createInstance() : null;

    public final BackgroundPoster backgroundPoster;
    public final MainThreadSupport mainThreadSupport;

    public AndroidComponents(BackgroundPoster backgroundPoster, MainThreadSupport mainThreadSupport) {
        this.backgroundPoster = backgroundPoster;
        this.mainThreadSupport = mainThreadSupport;
    }

    /**
     * Also false when a looper exists but createInstance returned null.
     */
    public static boolean isAvailable() {
        return instance != null;
    }

    public static AndroidComponents getInstance() {
        return instance;
    }
}
