/*
 * Wraps the open SQLiteDatabase that the repository uses to query, insert into and clear the
 * log_error table; the constructor rejects null.
 */
package com.sollavia.sdk.core.local.logsdb.dao;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class LogErrorDao {
    public final SQLiteDatabase sqLiteDatabase;

    public LogErrorDao(SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        this.sqLiteDatabase = sqLiteDatabase;
    }
}
