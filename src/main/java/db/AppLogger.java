package db;

import android.util.Log;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The app's log. Messages may carry String.format arguments. Without a tag set, the tag is the
 * simple name of the calling class; classes or packages passed to ignore are skipped when
 * looking for the caller.
 */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();
    public static final AppLogger instance = INSTANCE;
    public static final LoggerFactory logger = new LoggerFactory(null);

    private static final Set<String> ignored = new HashSet<>();
    private static String tag;
    private static String userId;

    private AppLogger() {
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    public static void ignore(String classOrPackageName) {
        ignored.add(classOrPackageName);
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void log(String message, Object... args) {
        write(Log.DEBUG, null, message, args);
    }

    public static void debug(String message, Object... args) {
        write(Log.DEBUG, null, message, args);
    }

    public static void info(String message, Object... args) {
        write(Log.INFO, null, message, args);
    }

    public static void warn(String message, Object... args) {
        write(Log.WARN, null, message, args);
    }

    public static void logError(String message, Object... args) {
        write(Log.ERROR, null, message, args);
    }

    public static void error(String message, Object... args) {
        write(Log.ERROR, null, message, args);
    }

    public static void e(String message, Object... args) {
        write(Log.ERROR, null, message, args);
    }

    public static void error(Throwable throwable) {
        write(Log.ERROR, null, Log.getStackTraceString(throwable));
    }

    static void write(int priority, String explicitTag, String message, Object... args) {
        String text = String.valueOf(message);
        if (args != null && args.length > 0) {
            try {
                text = String.format(Locale.ENGLISH, text, args);
            } catch (RuntimeException ignoredFormat) {
                // a message with a stray % is logged as it is
            }
        }
        if (userId != null) text = "[" + userId + "] " + text;
        Log.println(priority, explicitTag != null ? explicitTag : callerTag(), text);
    }

    private static String callerTag() {
        if (tag != null) return tag;
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String name = element.getClassName();
            if (name.startsWith(AppLogger.class.getName()) || isIgnored(name)) continue;
            String simple = name.substring(name.lastIndexOf('.') + 1);
            int inner = simple.indexOf('$');
            return inner > 0 ? simple.substring(0, inner) : simple;
        }
        return "AppLogger";
    }

    private static boolean isIgnored(String className) {
        for (String name : ignored) {
            if (className.equals(name) || className.startsWith(name + ".") || className.startsWith(name + "$")) return true;
        }
        return false;
    }

    /** The same log with an optional fixed tag: AppLogger.logger.tag("X").error(...). */
    public static final class LoggerFactory {
        private final String fixedTag;

        LoggerFactory(String fixedTag) {
            this.fixedTag = fixedTag;
        }

        public LoggerFactory tag(String newTag) {
            return new LoggerFactory(newTag);
        }

        public void log(String message, Object... args) {
            write(Log.DEBUG, fixedTag, message, args);
        }

        public void debug(String message, Object... args) {
            write(Log.DEBUG, fixedTag, message, args);
        }

        public void info(String message, Object... args) {
            write(Log.INFO, fixedTag, message, args);
        }

        public void warn(String message, Object... args) {
            write(Log.WARN, fixedTag, message, args);
        }

        public void error(String message, Object... args) {
            write(Log.ERROR, fixedTag, message, args);
        }
    }
}
