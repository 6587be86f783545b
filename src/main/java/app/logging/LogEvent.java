/*
 * Mutable record of a single log call, filled field by field through its setters and then held for
 * later handling.
 */
package app.logging;

import helpers.NamedLogger;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public class LogEvent implements EventRecord {
    public long timestamp;
    public Marker marker;
    public Level level;
    public String message;
    /**
     * QueueLogger leaves this null for message-only calls rather than using an empty array, and a
     * trailing Throwable goes to the throwable field instead.
     */
    public Object[] arguments;
    public String threadName;
    public String loggerName;
    public Throwable throwable;
    /**
     * The logger the event came from, kept alongside loggerName; QueueLogger sets both from the
     * same delegate.
     */
    public NamedLogger logger;

    public LogEvent() {
    }

    public NamedLogger getLogger() {
        return this.logger;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setThreadName(String name) {
        this.threadName = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setLogger(NamedLogger logger) {
        this.logger = logger;
    }

}
