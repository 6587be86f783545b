/*
 * Holds one row of the log_info table as plain strings: component type, log type and direction are
 * enum names, and params is the JSON text of the log's parameter map. Inserts build it with id 0
 * and let SQLite assign the id, while reads fill in the stored id. equals and hashCode cover all
 * seven fields with id included, so a freshly built copy differs from its stored row once SQLite
 * has set that row's id.
 */
package com.sollavia.sdk.core.local.logsdb.model;


import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LogInfoDB {
    public long id;
    public String componentType;
    public String type;
    public String message;
    public Date date;
    public String params;
    public String direction;

    /**
     * The argument order puts params before direction, the reverse of the column order in the
     * table, so take care when passing them by position.
     */
    public LogInfoDB(long id, String componentType, String type, String message, Date date, String params,
            String direction) {
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.id = id;
        this.componentType = componentType;
        this.type = type;
        this.message = message;
        this.date = date;
        this.params = params;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogInfoDB)) {
            return false;
        }
        LogInfoDB other = (LogInfoDB) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(componentType, other.componentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(params, other.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(direction, other.direction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as LogErrorDB, here over seven fields; because the fields are public
        // and mutable, changing one after the object is used as a hash set element or map key
        // leaves it filed under the old hash.
        int idHash = Long.hashCode(this.id) * 31;
        int componentTypeHash = (componentType.hashCode() + idHash) * 31;
        int typeHash = (type.hashCode() + componentTypeHash) * 31;
        int messageHash = (message.hashCode() + typeHash) * 31;
        int dateHash = (date.hashCode() + messageHash) * 31;
        int paramsHash = (params.hashCode() + dateHash) * 31;
        return direction.hashCode() + paramsHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("LogInfoDB(id=").append(id).append(", componentType=").append(componentType)
                .append(", type=").append(type).append(", message=").append(message).append(", date=").append(date)
                .append(", params=").append(params).append(", direction=").append(direction).append(')')
                .toString();
    }
}
