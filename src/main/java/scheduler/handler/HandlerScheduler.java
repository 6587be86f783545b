/*
 * Posts RxJava tasks to an Android Handler as Messages that carry a ScheduledRunnable, which both
 * runs the task and serves as its Disposable. scheduleDirect posts one-off tasks. Workers tag each
 * message with themselves as obj, so disposing a worker removes all of its pending messages in one
 * call. The async flag marks messages asynchronous, so synchronisation barriers on the looper do
 * not hold them back.
 */
package scheduler.handler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Android-specific Scheduler implementation backed by a {@link Handler}. */
public final class HandlerScheduler extends Scheduler {
  public final Handler handler;
  public final boolean async;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;
    this.async = async;
  }

  @SuppressLint("NewApi") @Override
  public Disposable scheduleDirect(Runnable task, long delay, TimeUnit unit) {
    if (task == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    task = RxJavaPlugins.onSchedule(task);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, task);
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      message.setAsynchronous(true);
    }
    // The delay is converted to whole milliseconds, so sub-millisecond parts are truncated, and
    // the Handler treats a negative delay as zero.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduled;
  }

  @Override public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  public static final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi")
    @Override public Disposable schedule(Runnable task, long delay, TimeUnit unit) {
      if (task == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker posts nothing and returns an already-disposed Disposable.
      if (disposed) {
        return Disposable.disposed();
      }

      task = RxJavaPlugins.onSchedule(task);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, task);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return Disposable.disposed();
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // Removes only messages whose obj is this worker, so tasks from scheduleDirect and from
      // other workers on the same Handler stay queued.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable task;

    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable task) {
      this.handler = handler;
      this.task = task;
    }

    @Override public void dispose() {
      // Removes this runnable from the queue if it has not run yet; a run already in progress is
      // not interrupted.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

    /**
     * Errors go to RxJavaPlugins.onError instead of propagating out of the handler's looper.
     */
    @Override public void run() {
      try {
        task.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }
  }
}
