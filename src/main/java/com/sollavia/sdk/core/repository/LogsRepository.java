/*
 * Declares the SDK's logging operations: recording info and error entries, reading them back,
 * clearing them, and switching each kind on or off. DefaultImpls supplies the entry points for
 * defaulted arguments, which fill in a direction or date from a bit mask and forward to the
 * instance method.
 */
package com.sollavia.sdk.core.repository;

import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.logs.ErrorModel;
import com.sollavia.sdk.domain.logs.LogModel;
import com.sollavia.sdk.domain.logs.LogType;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface LogsRepository {
    void clearErrorLogs();

    /**
     * message is a resource id here rather than text; LogsRepositoryImpl resolves it with
     * Context.getString before storing.
     */
    void logWithResource(ComponentType componentType, LogType type, int message, Map<String, String> params,
            Direction direction, Date date);

    void activateErrorLogs(boolean activate);

    void activateLogs(boolean activate);

    /**
     * The ParseException comes from turning stored date text back into a Date.
     */
    List<LogModel> getLogs() throws ParseException;

    void insertErrorLog(ErrorModel logError);

    void clearLogs();

    void logError(String className, String function, String typeError, String textError, Date date);

    void logMessage(ComponentType componentType, LogType type, String message, Map<String, String> params,
            Direction direction, Date date);

    List<ErrorModel> getErrorLogs() throws ParseException;

    final class DefaultImpls {
        // bit 0x10 defaults direction, bit 0x20 defaults date
        public static void logMessage$default(LogsRepository repository, ComponentType componentType, LogType type,
                String message, Map params, Direction direction, Date date, int mask, Object marker) {
            // Other mask bits and the marker are not read. Example: mask 0x30 logs with
            // Direction.NONE and the current time, whatever was passed in.
            repository.logMessage(componentType, type, message, params, (mask & 0x10) != 0 ? Direction.NONE : direction,
                    (mask & 0x20) != 0 ? new Date() : date);
        }

        // bit 0x10 defaults date
        public static void logError$default(LogsRepository repository, String className, String function,
                String typeError, String textError, Date date, int mask, Object marker) {
            repository.logError(className, function, typeError, textError, (mask & 0x10) != 0 ? new Date() : date);
        }
    }
}
