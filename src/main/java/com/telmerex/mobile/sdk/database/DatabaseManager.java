/*
 * Manages the SDK's SQLite storage: open builds a PluginStorageScheme and four SqliteTableStore
 * wrappers, then openDatabases binds them to process-wide DatabaseHelper instances. Config values
 * go through table under configLock, while the file, index and key stores share fileLock, and
 * configStore is the same object as fileTable. Table names, ids and record objects come from the
 * DbPlugin in keyType, and records pass through the CardSession from setKeyStore via initSession
 * and closeSession. Calls must come in order: open, then setKeyStore before any path that persists
 * records, runs the session step or stores key files. Most operations wrap any failure in
 * DatabaseException; decodeHex returns null and upgradeDatabase returns false instead.
 */
package com.telmerex.mobile.sdk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.codec.ByteCodec;
import app.error.FileId;
import app.keys.store.KeyBundle;

import java.util.ArrayList;
import java.util.List;
import com.telmerex.mobile.sdk.file2.FileException;
import app.error.FileRecord;
import app.keys.store.KeyRecord;
import app.smartcard.CardSession;
import storage.DatabaseHelper;
import storage.SqliteTableStore;

public class DatabaseManager {
    /**
     * Shared config helper assigned by openDatabases from DatabaseHelper.configInstance; the other
     * helper fields likewise hold shared static instances.
     */
    public DatabaseHelper configDb;
    public SqliteTableStore configStore;
    /**
     * Lock given to the config store; fileLock is shared by the file, index and key stores, so
     * those three serialise on one lock.
     */
    public Object configLock;
    public Context context;
    public DatabaseHelper db;
    public DatabaseHelper filesDb;
    public Object fileLock;
    /**
     * Card session from setKeyStore; null until then, so saveFile, the session step in reads,
     * putFile and retrieveFile all need it set first.
     */
    public CardSession fileStore;
    public SqliteTableStore fileTable;
    public DatabaseHelper index;
    public SqliteTableStore indexTable;
    /**
     * Supplies database and table names, ids, index values and record objects; set to a
     * PluginStorageScheme in open and null before.
     */
    public DbPlugin keyType;
    public SqliteTableStore keyTable;
    /**
     * Chooses how readBytesWithKey finds a config record: true looks it up by the getFileKey
     * string, false by the getFileId int; open sets it false.
     */
    public boolean pin;
    /**
     * Config store; null until open, and storeOf returns it for TABLE_PLUGIN_CONFIG.
     */
    public SqliteTableStore table = null;
    /**
     * Set by beginTransaction and cleared before the commit or rollback call, so it reads false
     * even when that call throws; indexTransaction does the same for fileTable.
     */
    public boolean configTransaction;
    public boolean indexTransaction;

    /**
     * Only stores the context and creates the two locks; open must run before any store or plugin
     * is used.
     */
    public DatabaseManager(Context context) {
        this.context = context;
        this.configLock = new Object();
        this.fileLock = new Object();
    }

    // Parses a hex string into bytes and re-encodes them; returns null on malformed input.
    public final String decodeHex(String hex) {
        try {
            // For "0aFF" the pairs "0a" and "FF" give bytes 0x0A and (15 << 4) + 15 = 255, stored
            // as (byte) -1, and the array goes to ByteCodec.encodeBase64.
            int len = hex.length();
            // len / 2 drops a trailing half pair, but the loop still reads charAt(i + 1) for it,
            // which throws and yields null; a null hex also throws on length and yields null.
            byte[] data = new byte[(len / 2)];
            for (int i = 0; i < len; i += 2) {
                data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
            }
            return ByteCodec.encodeBase64(data);
        } catch (Exception e) {
            return null;
        }
    }

    public final void openDatabases() throws DatabaseException {
        // Once a static slot is filled, the name keyType gives is not used again in this process,
        // so every manager shares the first helper created.
        try {
            String configName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_CONFIG);
            // Locking on DatabaseHelper.class lets every manager share one helper per static slot,
            // created once with version 1.
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.configInstance == null) {
                    DatabaseHelper.configInstance = new DatabaseHelper(this.context, configName, 1);
                }
                this.configDb = DatabaseHelper.configInstance;
            }
            String filesName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_FILES);
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.filesInstance == null) {
                    DatabaseHelper.filesInstance = new DatabaseHelper(this.context, filesName, 1);
                }
                this.filesDb = DatabaseHelper.filesInstance;
            }
            // The index and key helpers take the same DB_PLUGIN_FILES name as the files helper,
            // each held in its own static slot.
            String indexName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_FILES);
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.indexInstance == null) {
                    DatabaseHelper.indexInstance = new DatabaseHelper(this.context, indexName, 1);
                }
                this.index = DatabaseHelper.indexInstance;
            }
            String keyName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_FILES);
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.keyInstance == null) {
                    DatabaseHelper.keyInstance = new DatabaseHelper(this.context, keyName, 1);
                }
                this.db = DatabaseHelper.keyInstance;
            }
            // Each store is opened on the static instance, which equals the matching field after
            // the blocks above; the stores must already exist, so open has to create them first.
            this.table.openPrimary(DatabaseHelper.configInstance);
            this.fileTable.openPrimary(DatabaseHelper.filesInstance);
            this.indexTable.openPrimary(DatabaseHelper.indexInstance);
            this.keyTable.openPrimary(DatabaseHelper.keyInstance);
        } catch (Exception e) {
            // Any failure, including a null keyType or store when open has not run, surfaces as
            // DatabaseException with the cause attached.
            throw new DatabaseException(e);
        }
    }

    /**
     * Uses the plugin's default key index for the table kind, getTableId(kind), then delegates.
     */
    public final void storeEntry(DbPlugin.TableKind kind, KeyRecord data, boolean persist) throws DatabaseException {
        storeEntryWithIndex(kind, data, persist, this.keyType.getTableId(kind));
    }

    public final void storeEntryWithIndex(DbPlugin.TableKind kind, KeyRecord data, boolean persist, int keyIndex) throws DatabaseException {
        try {
            String tableName = this.keyType.getTableName(kind);
            // With persist the record goes through saveFile before the row is written; if that
            // throws, nothing reaches the table.
            if (persist) {
                saveFile(data, keyIndex);
            }
            // The row is always written to the config store; kind only selects the table name.
            this.table.saveRecord(tableName, data);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public final void saveFile(FileRecord data, int keyIndex) throws DatabaseException {
        try {
            // keyType.saveRecord runs before fileStore.closeSession with keyIndex; a
            // DatabaseException from either is wrapped once more.
            this.keyType.saveRecord(data);
            this.fileStore.closeSession(keyIndex, data);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Reads with the plugin's default key index for kind.
     */
    public final byte[] readBytes(DbPlugin.TableKind kind, DbKey entry, boolean deleteRecord) throws DatabaseException {
        return readBytesWithKey(kind, entry, deleteRecord, this.keyType.getTableId(kind));
    }

    public final byte[] readBytesWithKey(DbPlugin.TableKind kind, DbKey entry, boolean deleteRecord, int keyIndex) throws DatabaseException {
        byte[] bytes;
        try {
            // The config store is read whatever kind is; kind only selects the table name.
            String tableName = this.keyType.getTableName(kind);
            KeyRecord data = null;
            // pin picks the lookup: a string key from getFileKey with getRecord, or an int id from
            // getFileId with loadRecord.
            if (this.pin) {
                data = this.table.getRecord(tableName, this.keyType.getFileKey(entry));
            } else {
                data = this.table.loadRecord(tableName, this.keyType.getFileId(entry));
            }
            // When the flag is true, the record is decrypted with keyIndex and passed to the
            // plugin's deleteRecord before its payload is read.
            if (deleteRecord) {
                try {
                    this.fileStore.initSession(keyIndex, data);
                    this.keyType.deleteRecord(data);
                    bytes = data.getPayload();
                } catch (Exception e) {
                    throw new DatabaseException(e);
                }
            } else {
                // Without the flag the payload is returned as stored, with no session or plugin
                // step.
                bytes = data.getPayload();
            }
            return bytes;
        } catch (Exception e) {
            // A failure in the inner block was already wrapped, so it reaches the caller wrapped
            // twice.
            throw new DatabaseException(e);
        }
    }

    public boolean upgradeDatabase() {
        try {
            // Reads the version with the session step and the getKeyId index, the same index
            // storeRandomKey writes with, so setKeyStore must have run; a version other than 1
            // leaves the data as is and returns true.
            if (ByteCodec.bytesToInt(readBytesWithKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, DbKey.kDbConfigDataVersion, true, this.keyType.getKeyId(DbKey.kDbConfigDataVersion))) == 1) {
                // Version 1 stores files in the config database; move them into the attached files database.
                try {
                    // Both switches run on fixed constants, so they always yield the same two
                    // names; newDb is the literal the base getDbName returns for DB_PLUGIN_CONFIG.
                    DbPlugin.TableKind oldKind = DbPlugin.TableKind.TABLE_PLUGIN_FILES;
                    String oldIndex;
                    switch (oldKind) {
                        case TABLE_PLUGIN_CONFIG:
                            oldIndex = "ROURI";
                            break;
                        case TABLE_PLUGIN_FILES:
                            oldIndex = "XUVNB";
                            break;
                        default:
                            throw new DatabaseException("ID not found");
                    }
                    DbPlugin.DbKind newKind = DbPlugin.DbKind.DB_PLUGIN_CONFIG;
                    String newDb;
                    switch (newKind) {
                        case DB_PLUGIN_CONFIG:
                            newDb = "FHEH";
                            break;
                        case DB_PLUGIN_FILES:
                            newDb = "FIZF";
                            break;
                        default:
                            throw new DatabaseException("ID not found");
                    }
                    // The files database path comes from indexTable, which openDatabases opened on
                    // the index helper.
                    String filesDbName = this.indexTable.getPath();
                    // The alias filesDb lets one SQL statement copy rows across databases; the
                    // finally block detaches it on success and on failure.
                    this.table.attach(filesDbName, "filesDb");
                    // Renaming, copying, dropping and the version bump share one transaction, so a
                    // failure at any step leaves nothing committed.
                    this.table.beginTransaction();
                    // Each key of the old table goes through decodeHex and is passed with its new
                    // name to renameEntry; a key "0aff", for example, becomes
                    // ByteCodec.encodeBase64 of bytes 0x0A and 0xFF.
                    for (String entry : this.table.listKeys(oldIndex)) {
                        String decoded = decodeHex(entry);
                        // One malformed key aborts the whole migration through the catch below.
                        if (decoded == null) {
                            throw new FileException("Error during base64 conversion from old file names");
                        }
                        this.table.renameEntry(newDb, oldIndex, entry, decoded);
                    }
                    // Copies every row into the filesDb table of the same name, adding val4 as 0
                    // and mainfile equal to the row's id; that table must already exist in the
                    // attached database.
                    this.table.execute(String.format("INSERT INTO filesDb.%s SELECT id, val0, val1, val2, val3, 0 AS val4, record, id AS mainfile FROM %s", oldIndex, oldIndex));
                    // Dropped only after the copy succeeds, still inside the transaction.
                    this.table.dropTable(oldIndex);
                    // Writing version 2 in the same transaction keeps the migration from running
                    // again once committed.
                    storeRandomKey(DbKey.kDbConfigDataVersion, 2);
                    this.table.commitTransaction();
                } catch (Exception e) {
                    // endTransaction without a commit discards the work; the FileException keeps
                    // the cause, and the outer catch turns it into false.
                    this.table.endTransaction();
                    throw new FileException("Error during conversion", e);
                } finally {
                    this.table.detach("filesDb");
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void storeRandomKey(DbKey entry, int value) throws DatabaseException {
        try {
            // Unlike storeText, the index comes from getKeyId, matching how upgradeDatabase reads
            // the version back.
            int flags = this.keyType.getKeyId(entry);
            byte[] bytes = null;
            try {
                // The int, for example data version 2, is turned into bytes by
                // ByteCodec.intToBytes before buildTable wraps them into a record.
                bytes = ByteCodec.intToBytes(value);
            } catch (Exception e) {
                throw new FileException(e);
            }
            // persist true sends the record through saveFile and the card session before the
            // config row is written.
            storeEntryWithIndex(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, this.keyType.buildTable(entry, bytes), true, flags);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void writeEntry(DbPlugin.TableKind tablekind, String id, String value) throws DatabaseException {
        try {
            // configStore is fileTable, so the index is created through the files store, not the
            // config one.
            this.configStore.createIndex(this.keyType.getTableName(tablekind), id, value);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public String readEntry(DbKey entry) throws DatabaseException {
        try {
            // Returns the plugin's file table name for the key without reading any stored data.
            return this.keyType.getFileTableName(entry);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void storeText(DbKey id, String data) throws DatabaseException {
        try {
            // The getFlags index is the one readText uses, so text written here reads back only
            // through readText.
            int flags = this.keyType.getFlags(id);
            byte[] bytes = null;
            try {
                // A null data throws here and ends up wrapped in DatabaseException.
                bytes = data.getBytes("UTF-8");
            } catch (Exception e) {
                throw new FileException(e);
            }
            storeEntryWithIndex(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, this.keyType.buildTable(id, bytes), true, flags);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public boolean exists(DbPlugin.TableKind kind) throws DatabaseException {
        try {
            String file = this.keyType.getTableName(kind);
            // The config kind is checked in the config store; any other kind in configStore, which
            // is fileTable.
            if (kind == DbPlugin.TableKind.TABLE_PLUGIN_CONFIG) {
                return this.table.tableExists(file);
            }
            return this.configStore.tableExists(file);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public String readText(DbKey entry) throws DatabaseException {
        try {
            // Reads with the session step and the getFlags index, pairing with storeText, then
            // decodes the bytes as UTF-8.
            byte[] bytes = readBytesWithKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, entry, true, this.keyType.getFlags(entry));
            try {
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                throw new FileException(e);
            }
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Sets up the stores and opens the config and files databases. With unprotected the config
     * values are still found by slot.
     */
    public void open(boolean unprotected) throws DatabaseException {
        // Each call makes a fresh plugin and fresh stores, so calling open again replaces them
        // while the DatabaseHelper instances stay shared.
        this.keyType = new PluginStorageScheme();
        this.pin = false;
        this.table = new SqliteTableStore(this.configLock);
        this.fileTable = new SqliteTableStore(this.fileLock);
        this.indexTable = new SqliteTableStore(this.fileLock);
        this.keyTable = new SqliteTableStore(this.fileLock);
        // An alias, not a separate store: a transaction begun on fileTable also covers configStore
        // writes.
        this.configStore = this.fileTable;
        // Must follow the store creation above, since openDatabases opens each store.
        openDatabases();
    }

    public void setKeyStore(CardSession keyStore) {
        // Keeps the session for saveFile and the read paths and gives the plugin both it and
        // fileTable; call after open, since keyType is null before.
        this.fileStore = keyStore;
        this.keyType.bindStores(keyStore, this.fileTable);
    }

    public void createTable(DbPlugin.TableKind kind) throws DatabaseException {
        try {
            // storeOf sends the config kind to the config store and the files kind to fileTable.
            storeOf(kind).createTable(this.keyType.getTableName(kind));
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /** Drops the table when it is there. */
    public void dropTable(DbPlugin.TableKind kind) throws DatabaseException {
        try {
            String name = this.keyType.getTableName(kind);
            if (storeOf(kind).tableExists(name)) {
                storeOf(kind).dropTable(name);
            }
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void dropDatabase() throws DatabaseException {
        // Drops the config table first; if that throws, the files table is left in place.
        dropTable(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG);
        dropTable(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
    }

    public void beginTransaction() throws DatabaseException {
        try {
            // A transaction on the config store only; end it with commitTransaction or
            // rollbackTransaction.
            this.table.beginTransaction();
            this.configTransaction = true;
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void commitTransaction() throws DatabaseException {
        try {
            this.configTransaction = false;
            this.table.commitTransaction();
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void rollbackTransaction() throws DatabaseException {
        try {
            this.configTransaction = false;
            // Ends via endTransaction without a commit, the same call upgradeDatabase uses when a
            // migration fails.
            this.table.endTransaction();
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void beginIndexTransaction() throws DatabaseException {
        try {
            // Same pattern on fileTable, which also serves configStore.
            this.fileTable.beginTransaction();
            this.indexTransaction = true;
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void commitIndexTransaction() throws DatabaseException {
        try {
            this.indexTransaction = false;
            this.fileTable.commitTransaction();
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void rollbackIndexTransaction() throws DatabaseException {
        try {
            this.indexTransaction = false;
            this.fileTable.endTransaction();
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /** A key or IV, kept without table protection so that the table keys can be restored. */
    public void writeKey(DbPlugin.TableKind kind, DbKey key, byte[] value) throws DatabaseException {
        // persist false skips saveFile, so the bytes are stored as buildTable builds them, without
        // the card session.
        storeEntry(kind, this.keyType.buildTable(key, value), false);
    }

    public void writeSecret(DbPlugin.TableKind kind, DbKey key, byte[] value) throws DatabaseException {
        // Same path as writeKey: stored without saveFile.
        storeEntry(kind, this.keyType.buildTable(key, value), false);
    }

    public byte[] readSecret(DbPlugin.TableKind kind, DbKey key) throws DatabaseException {
        // Reads without the session step, pairing with writeKey and writeSecret.
        return readBytes(kind, key, false);
    }

    /**
     * Stores a key file: its bytes get their hash and are encrypted with the table key of role.
     */
    public void putFile(DbPlugin.TableKind kind, int role, FileId keyId, FileId expectedId, byte[] entry) throws DatabaseException {
        try {
            // The plugin builds the bundle with secId 0 from both ids and the bytes; saveFile then
            // runs it through the session with role as key index before storeBundle writes the
            // row.
            KeyBundle bundle = this.keyType.encrypt(0, keyId, expectedId, entry);
            saveFile(bundle, role);
            storeBundle(this.keyType.getTableName(kind), bundle);
        } catch (DatabaseException e) {
            // A DatabaseException passes through unchanged so it is not wrapped twice; other
            // exceptions are wrapped.
            throw e;
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /** The stored key file, decrypted and checked, or null when there is none. */
    public KeyBundle retrieveFile(DbPlugin.TableKind kind, int role, FileId keyId, FileId expectedId) throws DatabaseException {
        Cursor cursor = null;
        try {
            String name = this.keyType.getTableName(kind);
            // Looks up one row by val0, the key id's file name; val5 and val6 hold payload and
            // extra as storeBundle writes them.
            cursor = this.fileTable.database.rawQuery("SELECT id, val1, val5, val6 FROM '" + name + "' WHERE val0 = ?",
                    new String[] {keyId.fileName});
            if (!cursor.moveToFirst()) {
                return null;
            }
            // val1 holds the partner file name; when it is null, the caller's expectedId is used
            // instead.
            String expected = cursor.getString(1);
            KeyBundle bundle = new KeyBundle(cursor.getLong(0), cursor.getBlob(2), keyId,
                    expected == null ? expectedId : FileId.fromFileName(expected), cursor.getBlob(3));
            // Session step with role, then the plugin's deleteRecord, the reverse of putFile's
            // saveRecord and closeSession.
            this.fileStore.initSession(role, bundle);
            this.keyType.deleteRecord(bundle);
            return bundle;
        } catch (DatabaseException e) {
            throw e;
        } catch (Exception e) {
            throw new DatabaseException(e);
        } finally {
            // The cursor is closed on every path, including the null return and any exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Writes a key file row, replacing the one of the same file. */
    public void storeBundle(String table, KeyBundle bundle) throws DatabaseException {
        try {
            // Tries an update first and inserts only when no row has val0 equal to the primary
            // file name, so each file keeps a single row.
            SQLiteStatement update = this.fileTable.database.compileStatement(
                    "UPDATE '" + table + "' SET val1 = ?, val5 = ?, val6 = ? WHERE val0 = ?");
            try {
                // val1 gets the secondary file name, or the primary one when there is no
                // secondary.
                update.bindString(1, bundle.secondaryPart == null ? bundle.primaryPart.fileName : bundle.secondaryPart.fileName);
                update.bindBlob(2, bundle.getPayload());
                update.bindBlob(3, bundle.getExtra());
                update.bindString(4, bundle.primaryPart.fileName);
                // A positive count means an existing row was overwritten; the bundle's id field is
                // then left unchanged.
                if (update.executeUpdateDelete() > 0) {
                    return;
                }
            } finally {
                // Closed in finally, so the statement is released even on the early return.
                update.close();
            }
            SQLiteStatement insert = this.fileTable.database.compileStatement(
                    "INSERT INTO '" + table + "' (val0, val1, val5, val6) VALUES (?, ?, ?, ?)");
            try {
                insert.bindString(1, bundle.primaryPart.fileName);
                insert.bindString(2, bundle.secondaryPart == null ? bundle.primaryPart.fileName : bundle.secondaryPart.fileName);
                insert.bindBlob(3, bundle.getPayload());
                insert.bindBlob(4, bundle.getExtra());
                // The new row id is written back into the bundle.
                bundle.id = insert.executeInsert();
            } finally {
                insert.close();
            }
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void removeFile(DbPlugin.TableKind kind, FileId keyId) throws DatabaseException {
        try {
            // Deletes every row with that file name from fileTable; finding no row is not an
            // error.
            SQLiteStatement delete = this.fileTable.database.compileStatement(
                    "DELETE FROM '" + this.keyType.getTableName(kind) + "' WHERE val0 = ?");
            try {
                delete.bindString(1, keyId.fileName);
                delete.executeUpdateDelete();
            } finally {
                delete.close();
            }
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /** The names (Base64 file ids) of the stored key files. */
    public List<String> listValues(DbPlugin.TableKind kind) throws DatabaseException {
        Cursor cursor = null;
        try {
            // Names are returned ordered by id; a table with no rows gives an empty list.
            cursor = this.fileTable.database.rawQuery("SELECT val0 FROM '" + this.keyType.getTableName(kind) + "' ORDER BY id", null);
            List<String> names = new ArrayList<>();
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
            return names;
        } catch (Exception e) {
            throw new DatabaseException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final SqliteTableStore storeOf(DbPlugin.TableKind kind) {
        // Only TABLE_PLUGIN_CONFIG maps to the config store; every other kind maps to fileTable.
        return kind == DbPlugin.TableKind.TABLE_PLUGIN_CONFIG ? this.table : this.fileTable;
    }
}
