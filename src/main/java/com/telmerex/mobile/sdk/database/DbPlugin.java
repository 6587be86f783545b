/*
 * Storage scheme that DatabaseManager calls for what it does not do itself: naming databases and
 * tables, mapping keys to ids and index values, building records and bundles through buildTable,
 * encrypt and decrypt, and the saveRecord and deleteRecord hooks around the card session. Only
 * getDbName has a body.
 */
package com.telmerex.mobile.sdk.database;

import app.error.FileId;
import app.error.FileRecord;
import app.keys.store.KeyBundle;
import app.keys.store.KeyRecord;
import app.smartcard.CardSession;
import storage.SqliteTableStore;

public abstract class DbPlugin {

    public enum DbKind {
        DB_PLUGIN_CONFIG,
        DB_PLUGIN_FILES
    }

    public enum TableKind {
        TABLE_PLUGIN_CONFIG,
        TABLE_PLUGIN_FILES
    }

    public abstract KeyRecord buildTable(DbKey file, byte[] record) throws DatabaseException;

    public abstract KeyBundle decrypt(FileId aid, FileId id, byte[] buffer) throws DatabaseException;

    public abstract void deleteRecord(FileRecord record) throws DatabaseException;

    public abstract KeyBundle encrypt(long secId, FileId aid, FileId id, byte[] data) throws DatabaseException;

    public String getDbName(DbKind id) throws DatabaseException {
        // Each DbKind maps to a fixed literal; the default is unreachable with the two current
        // constants, and a null id throws NullPointerException from the switch.
        switch (id) {
            case DB_PLUGIN_CONFIG:
                return "FHEH";
            case DB_PLUGIN_FILES:
                return "FIZF";
            default:
                throw new DatabaseException("ID not found");
        }
    }

    public abstract int getFileId(DbKey id) throws DatabaseException;

    public abstract String getFileKey(DbKey id) throws DatabaseException;

    public abstract String getFileTableName(DbKey id) throws DatabaseException;

    public abstract int getFlags(DbKey id);

    public abstract int getKeyId(DbKey id);

    public abstract int getTableId(TableKind id);

    public abstract String getTableName(TableKind id) throws DatabaseException;

    public abstract void saveRecord(FileRecord record) throws DatabaseException;

    /**
     * DatabaseManager.setKeyStore passes the card session and its files store here.
     */
    public abstract void bindStores(CardSession fileStore, SqliteTableStore keyStore);
}
