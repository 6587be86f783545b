package scheduler.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import reactive.TaskScheduler;
import schedulerhooks.MainSchedulerHooks;

/** Android-specific Schedulers. */
public final class AndroidSchedulers {
  /**
   * The hook receives a Callable rather than a scheduler, so MainHolder and its main-looper
   * Handler are built only when the hook calls it.
   */
  public static final TaskScheduler mainScheduler =
      MainSchedulerHooks.initMainScheduler(new Callable<TaskScheduler>() {
        @Override public TaskScheduler call() throws Exception {
          return MainHolder.scheduler;
        }
      });

  /** A {@link TaskScheduler} which executes actions on the Android main thread. */
  public static TaskScheduler getMainScheduler() {
    return MainSchedulerHooks.onMainScheduler(mainScheduler);
  }

  /**
   * Nested holder: its static field, and the Handler inside it, are created only when MainHolder
   * is first accessed.
   */
  public static final class MainHolder {
    public static final TaskScheduler scheduler =
        new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
