package schedulerhooks;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Scheduler;

/** Hooks for the main-thread scheduler of scheduler.handler.AndroidSchedulers; no hook is installed. */
public final class MainSchedulerHooks {
  private MainSchedulerHooks() {
  }

  /** Builds the main scheduler from the given supplier. */
  public static Scheduler initMainScheduler(Callable<Scheduler> scheduler) {
    try {
      return scheduler.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** The scheduler handed out for main-thread work. */
  public static Scheduler onMainScheduler(Scheduler scheduler) {
    return scheduler;
  }
}
