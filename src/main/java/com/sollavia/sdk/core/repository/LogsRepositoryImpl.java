/*
 * Stores SDK log entries and error entries in the two SQLite tables and reads them back as domain
 * models. logMessage and logWithResource write through insertLog, and logError writes through
 * insertErrorLog; each converts the domain model to a row model, turning enums into names, params
 * into JSON and dates into text, then inserts it. Reads query all rows ordered by the date column
 * descending, build row models, then map them back by parsing JSON and enum names. Both flags
 * start false and gate only the writes, so nothing is recorded until activateLogs or
 * activateErrorLogs is called with true; reads and clears ignore the flags.
 */
package com.sollavia.sdk.core.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.collections.CollectionsKt;

import com.google.gson.reflect.TypeToken;
import com.sollavia.sdk.core.local.logsdb.TableLogError;
import com.sollavia.sdk.core.local.logsdb.TableLogInfo;
import com.sollavia.sdk.core.local.logsdb.dao.LogErrorDao;
import com.sollavia.sdk.core.local.logsdb.dao.LogInfoDao;
import com.sollavia.sdk.core.local.logsdb.model.SollaviaErrorDB;
import com.sollavia.sdk.core.local.logsdb.model.LogErrorDB;
import com.sollavia.sdk.core.local.logsdb.model.LogInfoDB;
import com.sollavia.sdk.core.repository.datasource.LogsLocalDataSource;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.logs.ErrorModel;
import com.sollavia.sdk.domain.logs.LogModel;
import com.sollavia.sdk.domain.logs.LogType;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LogsRepositoryImpl implements LogsRepository {
    /**
     * Checked only in insertLog; it starts false, so logging stays off until activateLogs(true) is
     * called.
     */
    public boolean logsEnabled;
    /**
     * Checked only in insertErrorLog; it starts false like logsEnabled.
     */
    public boolean errorLogsEnabled;
    /**
     * Used only to resolve string resource ids in logWithResource.
     */
    public final Context context;
    public final LogsLocalDataSource local;
    /**
     * Converts the params map to JSON on insert and back to a map on read.
     */
    public final Gson gson;

    public LogsRepositoryImpl(Context context, LogsLocalDataSource local, Gson gson) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.local = local;
        this.gson = gson;
    }

    @Override
    public void logWithResource(ComponentType componentType, LogType type, int message, Map<String, String> params,
            Direction direction, Date date) {
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(date, "date");
        // The resource is resolved before insertLog checks logsEnabled, so an unknown id throws
        // Resources.NotFoundException even while logging is off.
        String text = context.getString(message);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(message)");
        insertLog(new LogModel(componentType, type, text, date, params, direction));
    }

    @Override
    public List<LogModel> getLogs() throws ParseException {
        LogInfoDao infoDao = local.logInfoDao;
        infoDao.getClass();
        ArrayList<LogInfoDB> logsDB = new ArrayList<>();
        SQLiteDatabase database = infoDao.sqLiteDatabase;
        TableLogInfo.Companion.getClass();
        // Reads every row with no filter or limit, ordered by the date column descending, so the
        // result grows with the table until clearLogs runs.
        Cursor cursor = database.query("log_info", TableLogInfo.COLUMNS, null, null, null, null, "date DESC");
        Intrinsics.checkNotNullExpressionValue(cursor, "sqLiteDatabase\n         \u2026DATE} DESC\"\n            )");
        while (cursor.moveToNext()) {
            TableLogInfo.Companion.getClass();
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            // Columns are looked up by name with getColumnIndexOrThrow, so renaming a column in
            // LogDbHelper makes this throw IllegalArgumentException.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            String componentType = cursor.getString(cursor.getColumnIndexOrThrow("component_type"));
            String type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            String message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
            // Parses with the same TableLogInfo.DATE_FORMAT that insertLog formats with; date text
            // in any other format makes getLogs throw ParseException.
            Date date = TableLogInfo.DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndexOrThrow("date")));
            String params = cursor.getString(cursor.getColumnIndexOrThrow("params"));
            String direction = cursor.getString(cursor.getColumnIndexOrThrow("direction"));
            // A NULL in any of these columns fails its not-null check and aborts the whole read
            // instead of skipping the row.
            Intrinsics.checkNotNullExpressionValue(componentType, "componentType");
            Intrinsics.checkNotNullExpressionValue(type, "type");
            Intrinsics.checkNotNullExpressionValue(message, "message");
            Intrinsics.checkNotNullExpressionValue(date, "date");
            Intrinsics.checkNotNullExpressionValue(params, "params");
            Intrinsics.checkNotNullExpressionValue(direction, "direction");
            logsDB.add(new LogInfoDB(id, componentType, type, message, date, params, direction));
        }
        cursor.close();
        // For a list this is simply its size, so the output list is allocated once at the right
        // capacity.
        int size = CollectionsKt.collectionSizeOrDefault(logsDB, 10);
        ArrayList<LogModel> logs = new ArrayList<>(size);
        for (LogInfoDB logInfo : logsDB) {
            Gson gsonHelper = this.gson;
            Intrinsics.checkNotNullParameter(logInfo, "<this>");
            Intrinsics.checkNotNullParameter(gsonHelper, "gson");
            // The anonymous TypeToken subclass keeps the Map<String, String> type arguments, which
            // Gson needs because generic types are erased at runtime.
            Type jsonType = new TypeToken<Map<String, String>>() {}.getType();
            Intrinsics.checkNotNullExpressionValue(jsonType, "object : TypeToken<Map<String, String>>() {}.type");
            Map params;
            try {
                // Example: params stored as the empty string, which insertLog writes when
                // serialization fails, makes Gson return null; the not-null check then throws, and
                // the catch below turns the value into an empty map.
                Object parsed = gsonHelper.fromJson(logInfo.params, jsonType);
                Intrinsics.checkNotNullExpressionValue(parsed, "{\n        gson.fromJson(\u2026s.params, jsonType)\n    }");
                params = (Map) parsed;
            } catch (Exception e) {
                // unreadable params fall back to an empty map
                params = MapsKt.emptyMap();
            }
            // valueOf throws IllegalArgumentException for a name with no matching constant, so
            // renaming or removing an enum constant makes rows stored under the old name
            // unreadable.
            ComponentType componentType = ComponentType.valueOf(logInfo.componentType);
            LogType type = LogType.valueOf(logInfo.type);
            String message = logInfo.message;
            Date date = logInfo.date;
            Direction direction = Direction.valueOf(logInfo.direction);
            logs.add(new LogModel(componentType, type, message, date, params, direction));
        }
        return logs;
    }

    @Override
    public void clearLogs() {
        // Deletes every row regardless of logsEnabled; with AUTOINCREMENT, SQLite does not reuse
        // the deleted ids.
        local.logInfoDao.sqLiteDatabase.delete("log_info", null, null);
    }

    /**
     * Takes the same path as logWithResource but with the text given directly; insertLog drops the
     * entry when logsEnabled is false.
     */
    @Override
    public void logMessage(ComponentType componentType, LogType type, String message, Map<String, String> params,
            Direction direction, Date date) {
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(direction, "direction");
        Intrinsics.checkNotNullParameter(date, "date");
        insertLog(new LogModel(componentType, type, message, date, params, direction));
    }

    /**
     * Not part of LogsRepository; both logMessage and logWithResource end here, and nothing is
     * written while logsEnabled is false.
     */
    public void insertLog(LogModel logInfo) {
        Intrinsics.checkNotNullParameter(logInfo, "logInfo");
        if (logsEnabled) {
            LogsLocalDataSource local = this.local;
            Gson gsonHelper = this.gson;
            Intrinsics.checkNotNullParameter(logInfo, "<this>");
            Intrinsics.checkNotNullParameter(gsonHelper, "gson");
            String paramsString = "";
            try {
                // Example: params {"screen": "home"} becomes the text {"screen":"home"}, which
                // getLogs parses back into the same map.
                paramsString = gsonHelper.toJson(logInfo.getParams());
            } catch (Exception e) {
                // params stay empty if serialization fails
            }
            // Enums are stored by name() and read back with valueOf in getLogs, so the two must
            // agree.
            String componentType = logInfo.getComponentType().name();
            String type = logInfo.getType().name();
            String message = logInfo.getMessage();
            Date date = logInfo.getDate();
            Intrinsics.checkNotNullExpressionValue(paramsString, "paramsString");
            String direction = logInfo.getDirection().name();
            // The id of 0 is never written: the values below omit id, so SQLite assigns the next
            // AUTOINCREMENT value.
            LogInfoDB logInfoDB = new LogInfoDB(0L, componentType, type, message, date, paramsString, direction);
            local.getClass();
            Intrinsics.checkNotNullParameter(logInfoDB, "info");
            LogInfoDao infoDao = local.logInfoDao;
            infoDao.getClass();
            Intrinsics.checkNotNullParameter(logInfoDB, "logError");
            SQLiteDatabase database = infoDao.sqLiteDatabase;
            TableLogInfo.Companion.getClass();
            Intrinsics.checkNotNullParameter(logInfoDB, "logInfo");
            ContentValues values = new ContentValues();
            values.put("component_type", logInfoDB.componentType);
            values.put("type", logInfoDB.type);
            values.put("message", logInfoDB.message);
            // Formats with TableLogInfo.DATE_FORMAT, the formatter getLogs parses with; changing
            // one without the other breaks reading.
            values.put("date", TableLogInfo.DATE_FORMAT.format(logInfoDB.date));
            values.put("params", logInfoDB.params);
            values.put("direction", logInfoDB.direction);
            database.insert("log_info", null, values);
        }
    }

    @Override
    public List<ErrorModel> getErrorLogs() throws ParseException {
        LogErrorDao errorDao = this.local.logErrorDao;
        errorDao.getClass();
        ArrayList<LogErrorDB> logsDB = new ArrayList<>();
        SQLiteDatabase database = errorDao.sqLiteDatabase;
        TableLogError.Companion.getClass();
        // Like getLogs, this reads all rows with no limit, ordered by the date column descending.
        Cursor cursor = database.query("log_error", TableLogError.COLUMNS, null, null, null, null, "date DESC");
        Intrinsics.checkNotNullExpressionValue(cursor, "sqLiteDatabase\n         \u2026null, null, \"$DATE DESC\")");
        while (cursor.moveToNext()) {
            TableLogError.Companion.getClass();
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            String className = cursor.getString(cursor.getColumnIndexOrThrow("class_name"));
            String function = cursor.getString(cursor.getColumnIndexOrThrow("function"));
            String errorTypeCode = cursor.getString(cursor.getColumnIndexOrThrow("error_type_code"));
            String errorText = cursor.getString(cursor.getColumnIndexOrThrow("error_text"));
            // Parsed with TableLogError.DATE_FORMAT, the formatter insertErrorLog writes with.
            Date date = TableLogError.DATE_FORMAT.parse(cursor.getString(cursor.getColumnIndexOrThrow("date")));
            Intrinsics.checkNotNullExpressionValue(className, "className");
            Intrinsics.checkNotNullExpressionValue(function, "function");
            Intrinsics.checkNotNullExpressionValue(errorTypeCode, "errorTypeCode");
            Intrinsics.checkNotNullExpressionValue(errorText, "errorText");
            // The two error columns are regrouped into one SollaviaErrorDB, mirroring how
            // insertErrorLog splits it.
            SollaviaErrorDB error = new SollaviaErrorDB(errorTypeCode, errorText);
            Intrinsics.checkNotNullExpressionValue(date, "date");
            logsDB.add(new LogErrorDB(id, className, function, error, date));
        }
        cursor.close();
        int size = CollectionsKt.collectionSizeOrDefault(logsDB, 10);
        ArrayList<ErrorModel> errors = new ArrayList<>(size);
        // Flattens each row back into an ErrorModel and drops the row id, since ErrorModel takes
        // none; only the date parse above can raise ParseException.
        for (LogErrorDB logError : logsDB) {
            Intrinsics.checkNotNullParameter(logError, "<this>");
            String className = logError.className;
            String function = logError.function;
            SollaviaErrorDB error = logError.error;
            String errorTypeCode = error.errorTypeCode;
            String text = error.text;
            Date date = logError.date;
            errors.add(new ErrorModel(className, function, errorTypeCode, text, date));
        }
        return errors;
    }

    /**
     * Wraps the parts in an ErrorModel and hands it to insertErrorLog, which drops it when
     * errorLogsEnabled is false.
     */
    @Override
    public void logError(String className, String function, String typeError, String textError, Date date) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(typeError, "type");
        Intrinsics.checkNotNullParameter(textError, "text");
        Intrinsics.checkNotNullParameter(date, "date");
        insertErrorLog(new ErrorModel(className, function, typeError, textError, date));
    }

    @Override
    public void clearErrorLogs() {
        // Deletes every error row regardless of errorLogsEnabled.
        local.logErrorDao.sqLiteDatabase.delete("log_error", null, null);
    }

    @Override
    public void insertErrorLog(ErrorModel logError) {
        Intrinsics.checkNotNullParameter(logError, "logError");
        // Entries passed in while this is false are discarded, not queued for later.
        if (errorLogsEnabled) {
            LogsLocalDataSource local = this.local;
            Intrinsics.checkNotNullParameter(logError, "<this>");
            // id 0 is a placeholder; the insert below omits id, so SQLite assigns one.
            LogErrorDB logErrorDB = new LogErrorDB(0L, logError.getClassName(), logError.getFunction(),
                    new SollaviaErrorDB(logError.getType(), logError.getText()), logError.getDate());
            local.getClass();
            Intrinsics.checkNotNullParameter(logErrorDB, "error");
            LogErrorDao errorDao = local.logErrorDao;
            errorDao.getClass();
            Intrinsics.checkNotNullParameter(logErrorDB, "logError");
            SQLiteDatabase database = errorDao.sqLiteDatabase;
            TableLogError.Companion.getClass();
            Intrinsics.checkNotNullParameter(logErrorDB, "logError");
            ContentValues values = new ContentValues();
            values.put("class_name", logErrorDB.className);
            values.put("function", logErrorDB.function);
            // The nested SollaviaErrorDB is split back into two flat columns.
            values.put("error_type_code", logErrorDB.error.errorTypeCode);
            values.put("error_text", logErrorDB.error.text);
            values.put("date", TableLogError.DATE_FORMAT.format(logErrorDB.date));
            database.insert("log_error", null, values);
        }
    }

    @Override
    public void activateErrorLogs(boolean activate) {
        // Takes effect on the next insertErrorLog; rows already stored stay.
        errorLogsEnabled = activate;
    }

    @Override
    public void activateLogs(boolean activate) {
        // Takes effect on the next insertLog; switching logging off neither clears nor hides
        // existing rows, which getLogs still returns.
        logsEnabled = activate;
    }
}
