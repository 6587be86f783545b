/*
 * Holds one row of the log_error table, with the error code and text grouped into a
 * SollaviaErrorDB instead of two flat fields. The repository builds it with id 0 before inserting,
 * because SQLite fills the id column, and builds it with the stored id when reading rows back.
 */
package com.sollavia.sdk.core.local.logsdb.model;


import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LogErrorDB {
    public long id;
    public String className;
    public String function;
    public SollaviaErrorDB error;
    public Date date;

    public LogErrorDB(long id, String className, String function, SollaviaErrorDB error, Date date) {
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.className = className;
        this.function = function;
        this.error = error;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogErrorDB)) {
            return false;
        }
        LogErrorDB other = (LogErrorDB) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(className, other.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(function, other.function)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order as hash * 31 + next field hash; with id 0,
        // Long.hashCode gives 0, so the result starts from className alone. The fields are public,
        // and hashCode calls each reference field directly, so they must stay non-null as the
        // constructor requires.
        int idHash = Long.hashCode(this.id) * 31;
        int classNameHash = (className.hashCode() + idHash) * 31;
        int functionHash = (function.hashCode() + classNameHash) * 31;
        int errorHash = (error.hashCode() + functionHash) * 31;
        return date.hashCode() + errorHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("LogErrorDB(id=").append(id).append(", className=").append(className)
                .append(", function=").append(function).append(", error=").append(error).append(", date=")
                .append(date).append(')').toString();
    }
}
