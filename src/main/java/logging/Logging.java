/*
 * Hands out Log2 loggers backed by java.util.logging that log everything at FINE. Each record is
 * also copied to every ThreadLocalLogRecords placed in the public handlers set. JulLogger.log
 * builds a record only when the JUL logger accepts FINE or at least one listener is present. The
 * record goes to JUL only when the level is accepted, but it always goes to each listener.
 * createRecord walks the current stack to fill in the caller's class and method.
 */
package logging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;

/**
 * Factory for JUL-backed {@link Log2} instances.
 */
@API(since = "1.0", status = API.Status.INTERNAL)
public final class Logging {
    /**
     * This is a concurrent key set, so listeners can be added or removed from other threads while
     * loggers iterate over it, without a ConcurrentModificationException.
     */
    public static final Set<ThreadLocalLogRecords> handlers = ConcurrentHashMap.newKeySet();

    /**
     * Get a JUL-backed {@link Log2} for the supplied {@link Class}.
     *
     * @param clazz the class for which to get a logger; never {@code null}
     * @return a new {@link Log2}
     * @throws JUnitException if {@code clazz} is {@code null}
     */
    public static Log2 getLogger(Class<?> clazz) {
        // A null class is rejected with JUnitException rather than a NullPointerException.
        if(clazz == null)
            throw new JUnitException("Class must not be null");
        // Each call builds a new JulLogger, but Logger.getLogger returns the same JUL logger for
        // the same name.
        return new JulLogger(clazz.getName());
    }

    /**
     * The raw Set type means callers must cast each element to ThreadLocalLogRecords, as log does.
     */
    public static Set getHandlers() {
        return handlers;
    }
    public static final class JulLogger implements Log2 {
        public final String name;
        public final Logger logger;
        public JulLogger(String name) {
            this.name = name;
            this.logger = Logger.getLogger(name);
        }

        public final LogRecord createRecord(Level level, Throwable throwable, String msg) {
            String sourceClassName = null;
            String sourceMethodName = null;
            boolean flag = false;
            // Example: frames createRecord, log and logMessage, all in JulLogger, followed by
            // Foo.run give source class Foo and method run. If no JulLogger frame is found, both
            // values stay null.
            StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
            // The caller is the first frame that follows this logger's own frames
            for(int i = 0; i < stackTrace.length; i++) {
                StackTraceElement ste = stackTrace[i];
                String frameClassName = ste.getClassName();
                if (className.equals(frameClassName)) {
                    flag = true;
                    continue;
                }
                if(flag) {
                    sourceClassName = frameClassName;
                    sourceMethodName = ste.getMethodName();
                    break;
                }
            }

            LogRecord record = new LogRecord(level, msg);
            record.setLoggerName(name);
            record.setThrown(throwable);
            record.setSourceClassName(sourceClassName);
            record.setSourceMethodName(sourceMethodName);
            record.setResourceBundleName(logger.getResourceBundleName());
            record.setResourceBundle(logger.getResourceBundle());
            return record;
        }

        public final void log(Level level, Throwable t, Supplier<String> messageSupplier) {
            boolean loggable = logger.isLoggable(level);
            // isLoggable is checked first, so the message supplier is evaluated only when JUL or a
            // listener will receive the record.
            if(loggable || !getHandlers().isEmpty()) {
                String msg = resolveMessage(messageSupplier);
                LogRecord record = createRecord(level, t, msg);
                if(loggable)
                    logger.log(record);
                // Listeners get the record even when JUL filters it out by level.
                getHandlers().forEach(handler ->  dispatch(record, (ThreadLocalLogRecords) handler));
            }
        }
        public static void dispatch(LogRecord record, ThreadLocalLogRecords handler) {
            handler.append(record);
        }
        public static String resolveMessage(Supplier<String> messageSupplier) {
            // A null supplier yields a null message instead of throwing.
            return messageSupplier != null ? messageSupplier.get() : null;
        }
        // Runtime name of this logger class, used to skip its frames in the stack trace
        public static final String className = JulLogger.class.getName();
        @Override
        public void logThrowable(Throwable throwable, Supplier<String> messageSupplier) {
            // Both entry points use FINE, so whether JUL outputs anything depends on the level
            // configured for this logger's name.
            log(Level.FINE, throwable, messageSupplier);
        }
        @Override
        public void logMessage(Supplier<String> messageSupplier) {
            log(Level.FINE, null, messageSupplier);
        }

    }

}
