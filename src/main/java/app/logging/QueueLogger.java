/*
 * Logger that formats nothing and writes nowhere: each logging call becomes a LogEvent appended to
 * a caller-supplied queue. The public level overloads funnel by argument shape into four record
 * helpers. All of those helpers end in recordEvent, which stamps time, thread and logger identity.
 * Both enabled checks return true, so every call reaches the queue.
 */
package app.logging;

import helpers.ArgumentUtils;
import helpers.NamedLogger;

import java.util.Queue;

import logapi.EventLogger;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public class QueueLogger implements EventLogger {
    public NamedLogger delegate;
    public String name;
    public Queue<LogEvent> events;

    /**
     * The name is read from the delegate once here, so events keep this value even if the delegate
     * later reports another name; a null delegate fails at this line.
     */
    public QueueLogger(NamedLogger delegate, Queue<LogEvent> events) {
        this.delegate = delegate;
        this.name = delegate.getName();
        this.events = events;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isRecordingEnabled() {
        return true;
    }

    @Override
    public void debug(String msg) {
        recordThrowable(Level.DEBUG, null, msg, null);
    }

    @Override
    public void debug(String msg, Object arg) {
        recordSingle(Level.DEBUG, null, msg, arg);
    }

    @Override
    public void debug(String format, Object arg1, Object arg2) {
        recordWithArgs(Level.DEBUG, null, format, arg1, arg2);
    }

    @Override
    public void debug(String msg, Throwable t) {
        recordThrowable(Level.DEBUG, null, msg, t);
    }

    @Override
    public boolean isLoggingEnabled() {
        return true;
    }

    @Override
    public void trace(String msg) {
        recordThrowable(Level.TRACE, null, msg, null);
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        recordWithArgs(Level.TRACE, null, format, arg1, arg2);
    }

    @Override
    public void info(String msg) {
        recordThrowable(Level.INFO, null, msg, null);
    }

    @Override
    public void warn(String msg, Object arg) {
        recordSingle(Level.WARN, null, msg, arg);
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        recordWithArgs(Level.WARN, null, format, arg1, arg2);
    }

    @Override
    public void error(String msg, Throwable t) {
        recordThrowable(Level.ERROR, null, msg, t);
    }

    @Override
    public void error(String msg, Object arg) {
        recordSingle(Level.ERROR, null, msg, arg);
    }

    @Override
    public void error(String msg) {
        recordThrowable(Level.ERROR, null, msg, null);
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        recordWithArgs(Level.ERROR, null, format, arg1, arg2);
    }

    @Override
    public void warn(String msg) {
        recordThrowable(Level.WARN, null, msg, null);
    }

    @Override
    public void debug(String format, Object... arguments) {
        recordVarargs(Level.DEBUG, null, format, arguments);
    }

    @Override
    public void error(String format, Object... arguments) {
        recordVarargs(Level.ERROR, null, format, arguments);
    }

    /**
     * Runs on the caller's thread, so the timestamp and thread name are those of the log call
     * itself; every overload in this class passes a null marker.
     */
    public final void recordEvent(Level level, Marker marker, String msg, Object[] arguments, Throwable throwable) {
        LogEvent event = new LogEvent();
        event.setTimestamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(this.delegate);
        event.setLoggerName(this.name);
        event.setMarker(marker);
        event.setMessage(msg);
        event.setThreadName(Thread.currentThread().getName());

        event.setArguments(arguments);
        event.setThrowable(throwable);
        // Events are appended in call order. A queue that refuses the element, such as a full
        // bounded one, makes add throw, and that exception reaches the code that logged.
        this.events.add(event);

    }

    public final void recordWithArgs(Level level, Marker marker, String msg, Object arg1, Object arg2) {
        // a trailing Throwable is recorded as the event's throwable, not as an argument
        if (arg2 instanceof Throwable) {
            recordEvent(level, marker, msg, new Object[]{arg1}, (Throwable) arg2);
        } else {
            recordEvent(level, marker, msg, new Object[]{arg1, arg2}, null);
        }
    }

    /**
     * Throwable detection is left to ArgumentUtils. When it reports a candidate, the trimmed copy
     * it builds becomes the arguments and the candidate becomes the throwable; otherwise the
     * caller's array is recorded as passed, without copying.
     */
    public final void recordVarargs(Level level, Marker marker, String format, Object[] arguments) {
        Throwable throwableCandidate = ArgumentUtils.getThrowableCandidate(arguments);
        if (throwableCandidate != null) {
            Object[] trimmedCopy = ArgumentUtils.trimmedCopy(arguments);
            recordEvent(level, marker, format, trimmedCopy, throwableCandidate);
        } else {
            recordEvent(level, marker, format, arguments, null);
        }
    }

    /**
     * Also serves message-only calls by passing a null throwable, which leaves arguments null.
     */
    public final void recordThrowable(Level level, Marker marker, String msg, Throwable throwable) {
        recordEvent(level, marker, msg, null, throwable);
    }

    /**
     * Unlike recordWithArgs, a lone Throwable stays an argument here. For example, warn("x {}",
     * ex) records arguments [ex] with a null throwable.
     */
    public final void recordSingle(Level level, Marker marker, String msg, Object arg) {
        recordEvent(level, marker, msg, new Object[]{arg}, null);
    }
}
