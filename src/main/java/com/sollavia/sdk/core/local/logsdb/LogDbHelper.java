/*
 * Opens the SDK's SQLite log database, a file named dk_sdk_logs.db at schema version 1, and
 * defines its two tables: log_info for general entries and log_error for error entries.
 * SQLiteOpenHelper calls onCreate when the file has no schema yet, and onUpgrade when the stored
 * version is lower than the one passed to the constructor. The upgrade drops both tables and
 * recreates them, so every stored log is lost. The CREATE statements appear in both methods and
 * must match each other and the column names the repository reads back.
 */
package com.sollavia.sdk.core.local.logsdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LogDbHelper extends SQLiteOpenHelper {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        TableLogInfo.Companion.getClass();
        Intrinsics.checkNotNullParameter(db, "db");
        // Both repository inserts supply a formatted date, so the CURRENT_TIMESTAMP defaults here
        // and in log_error apply only to rows written without a date value.
        db.execSQL("CREATE TABLE log_info  (id  INTEGER PRIMARY KEY AUTOINCREMENT, component_type  TEXT, type  TEXT, message  TEXT, date DATETIME DEFAULT CURRENT_TIMESTAMP , direction TEXT , params TEXT)");
        TableLogError.Companion.getClass();
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE log_error (id INTEGER PRIMARY KEY AUTOINCREMENT, class_name  TEXT, function  TEXT, error_type_code  TEXT, error_text  TEXT, date  DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        TableLogInfo.Companion.getClass();
        Intrinsics.checkNotNullParameter(db, "database");
        db.execSQL("DROP TABLE IF EXISTS log_info");
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE log_info  (id  INTEGER PRIMARY KEY AUTOINCREMENT, component_type  TEXT, type  TEXT, message  TEXT, date DATETIME DEFAULT CURRENT_TIMESTAMP , direction TEXT , params TEXT)");
        TableLogError.Companion.getClass();
        Intrinsics.checkNotNullParameter(db, "database");
        db.execSQL("DROP TABLE IF EXISTS log_error");
        Intrinsics.checkNotNullParameter(db, "db");
        db.execSQL("CREATE TABLE log_error (id INTEGER PRIMARY KEY AUTOINCREMENT, class_name  TEXT, function  TEXT, error_type_code  TEXT, error_text  TEXT, date  DATETIME DEFAULT CURRENT_TIMESTAMP)");
    }

    public LogDbHelper(Context context) {
        // Raising this version number makes SQLiteOpenHelper run onUpgrade on existing installs,
        // which wipes both tables.
        super(context, "dk_sdk_logs.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        Companion.getDatabaseName(Companion);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same file name passed to the superclass constructor; change both together.
         */
        public static final String getDatabaseName(Companion companion) {
            companion.getClass();
            return "dk_sdk_logs.db";
        }
    }
}
