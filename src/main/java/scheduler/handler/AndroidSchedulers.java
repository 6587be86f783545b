/*
 * Supplies an RxJava Scheduler that runs work on the Android main thread through a Handler on the
 * main Looper. MainSchedulerHooks may replace it once at initialisation and again on every
 * getMainScheduler call.
 */
package scheduler.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;
import schedulerhooks.MainSchedulerHooks;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
  public static final Scheduler mainScheduler =
      MainSchedulerHooks.initMainScheduler(new Callable<Scheduler>() {
        // The Callable defers reading MainHolder, and with it the creation of the Handler, until
        // the init hook calls it.
        @Override public Scheduler call() throws Exception {
          return MainHolder.scheduler;
        }
      });

  /** A {@link Scheduler} which executes actions on the Android main thread. */
  public static Scheduler getMainScheduler() {
    return MainSchedulerHooks.onMainScheduler(mainScheduler);
  }

  public static final class MainHolder {
    public static final Scheduler scheduler =
        new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
