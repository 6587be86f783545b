/*
 * Supplies main-thread support from the Android main looper. It reports whether the current thread
 * is the main thread and creates posters bound to that looper.
 */
package app.threading;

import android.os.Looper;

import app.threading.poster.EventBus;
import app.threading.poster.LooperPoster;
import app.threading.poster.MainThreadSupport;
import app.threading.poster.Poster;

public class LooperComponents implements MainThreadSupport {
    @Override
    public boolean isMainThread() {
        // Looper.myLooper() returns null on a thread with no looper, so this returns false there.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public Poster createPoster(EventBus eventBus) {
        return new LooperPoster(eventBus, Looper.getMainLooper(), 10);
    }
}
