package com.telmerex.mobile.sdk.database;

import android.content.Context;
import app.codec.ByteCodec;
import com.telmerex.mobile.sdk.file2.FileException;
import app.error.FileRecord;
import app.keys.store.KeyRecord;
import keys.KeyStore2;
import storage.SqliteHelper;
import storage.TableStore;

/**
 * All fields are public. keyType, fileStore, configStore and the four TableStore fields must be
 * assigned before use, because no method checks them for null.
 */
public class DatabaseManager {
    public SqliteHelper configDb;
    public TableStore configStore;
    public Object configLock;
    public Context context;
    public SqliteHelper db;
    public SqliteHelper filesDb;
    public Object fileLock;
    public KeyStore2 fileStore;
    public TableStore fileTable;
    public SqliteHelper index;
    public TableStore indexTable;
    public DbPlugin keyType;
    public TableStore keyTable;
    public boolean pin;
    public TableStore table = null;

    /**
     * Only the context and the two lock objects are set here; every other field stays null or
     * false.
     */
    public DatabaseManager(Context context) {
        this.context = context;
        this.configLock = new Object();
        this.fileLock = new Object();
    }

    // Parses a hex string into bytes and re-encodes them; returns null on malformed input.
    public final String decodeHex(String hex) {
        try {
            // An odd length makes charAt(i + 1) throw on the last pair, so the method returns
            // null. A null hex also returns null.
            int len = hex.length();
            byte[] data = new byte[(len / 2)];
            for (int i = 0; i < len; i += 2) {
                // Each pair of hex digits becomes one byte. For example, "0aff" gives {0x0A,
                // 0xFF}, which encodes to "Cv8=".
                data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
            }
            return ByteCodec.encodeBase64(data);
        } catch (Exception e) {
            return null;
        }
    }

    public final void openDatabases() throws DatabaseException {
        try {
            String configName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_CONFIG);
            // Locking on SqliteHelper.class lets every manager share one helper per static slot,
            // created once with version 1.
            synchronized (SqliteHelper.class) {
                if (SqliteHelper.configInstance == null) {
                    SqliteHelper.configInstance = new SqliteHelper(this.context, configName, 1);
                }
                this.configDb = SqliteHelper.configInstance;
            }
            String filesName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_FILES);
            synchronized (SqliteHelper.class) {
                if (SqliteHelper.filesInstance == null) {
                    SqliteHelper.filesInstance = new SqliteHelper(this.context, filesName, 1);
                }
                this.filesDb = SqliteHelper.filesInstance;
            }
            String indexName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_FILES);
            synchronized (SqliteHelper.class) {
                if (SqliteHelper.indexInstance == null) {
                    SqliteHelper.indexInstance = new SqliteHelper(this.context, indexName, 1);
                }
                this.index = SqliteHelper.indexInstance;
            }
            String keyName = this.keyType.getDbName(DbPlugin.DbKind.DB_PLUGIN_FILES);
            synchronized (SqliteHelper.class) {
                if (SqliteHelper.keyInstance == null) {
                    SqliteHelper.keyInstance = new SqliteHelper(this.context, keyName, 1);
                }
                this.db = SqliteHelper.keyInstance;
            }
            // The stores must already be assigned; a missing one throws NullPointerException,
            // which is rethrown as DatabaseException.
            TableStore tableStore = this.table;
            tableStore.setDatabase(SqliteHelper.configInstance.getWritableDatabase());
            TableStore tableStore2 = this.fileTable;
            tableStore2.setDatabase(SqliteHelper.filesInstance.getWritableDatabase());
            TableStore tableStore3 = this.indexTable;
            tableStore3.setDatabase(SqliteHelper.indexInstance.getWritableDatabase());
            TableStore tableStore4 = this.keyTable;
            // keyTable gets a readable database, while the other three stores get writable ones.
            tableStore4.setDatabase(SqliteHelper.keyInstance.getReadableDatabase());
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public final void storeEntry(DbPlugin.TableKind kind, KeyRecord data, boolean persist) throws DatabaseException {
        // The plugin's table id for the kind is used as the key index.
        storeEntryWithIndex(kind, data, persist, this.keyType.getTableId(kind));
    }

    public final void storeEntryWithIndex(DbPlugin.TableKind kind, KeyRecord data, boolean persist, int index2) throws DatabaseException {
        try {
            String table2 = this.keyType.getTableName(kind);
            // The record is saved and encrypted before putRecord, so a failure there leaves the
            // table untouched.
            if (persist) {
                saveFile(data, index2);
            }
            this.table.putRecord(table2, data);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public final void saveFile(FileRecord data, int index2) throws DatabaseException {
        try {
            this.keyType.saveRecord(data);
            this.fileStore.encrypt(index2, data);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public final byte[] readBytes(DbPlugin.TableKind kind, DataFile entry, boolean deleteRecord) throws DatabaseException {
        return readBytesWithKey(kind, entry, deleteRecord, this.keyType.getTableId(kind));
    }

    public final byte[] readBytesWithKey(DbPlugin.TableKind kind, DataFile entry, boolean deleteRecord, int index2) throws DatabaseException {
        byte[] bytes;
        try {
            String table2 = this.keyType.getTableName(kind);
            KeyRecord data = null;
            // When pin is set, the record is looked up by the plugin's string key; otherwise it is
            // looked up by the numeric file id.
            if (this.pin) {
                data = this.table.getRecordByKey(table2, this.keyType.getFileKey(entry));
            } else {
                data = this.table.getRecordById(table2, this.keyType.getFileId(entry));
            }
            // When the flag is true, the record is decrypted with index2 and passed to the
            // plugin's deleteRecord before its payload is read.
            if (deleteRecord) {
                try {
                    this.fileStore.decrypt(index2, data);
                    this.keyType.deleteRecord(data);
                    bytes = data.getPayload();
                } catch (Exception e) {
                    throw new DatabaseException(e);
                }
            } else {
                bytes = data.getPayload();
            }
            return bytes;
        } catch (Exception e2) {
            throw new DatabaseException(e2);
        }
    }

    public boolean upgradeDatabase() {
        try {
            // Only version 1 is migrated; any other stored version returns true unchanged. Any
            // failure, including a missing version record, returns false.
            if (ByteCodec.bytesToInt(readBytesWithKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, DataFile.kDbConfigDataVersion, true, this.keyType.getKeyId(DataFile.kDbConfigDataVersion))) == 1) {
                // Version 1 stores files in the config database; move them into the attached files database.
                try {
                    DbPlugin.TableKind oldKind = DbPlugin.TableKind.TABLE_PLUGIN_FILES;
                    String oldIndex;
                    // The switch input is a constant, so only the TABLE_PLUGIN_FILES branch runs
                    // and the default branch is never reached.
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
                    // The switch input is a constant, so only the DB_PLUGIN_CONFIG branch runs and
                    // the default branch is never reached.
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
                    String filesDbName = this.indexTable.getPath();
                    // SQLite rejects ATTACH inside a transaction, so the attach must come before
                    // beginTransaction.
                    this.table.attach(filesDbName, "filesDb");
                    this.table.beginTransaction();
                    // Each old hex-named entry is renamed to its base64 form; one malformed name
                    // aborts and rolls back the whole migration.
                    for (String entry : this.table.listKeys(oldIndex)) {
                        String decoded = decodeHex(entry);
                        if (decoded == null) {
                            throw new FileException("Error during base64 conversion from old file names");
                        }
                        this.table.renameEntry(newDb, oldIndex, entry, decoded);
                    }
                    // Copies the rows into the attached database, with val4 forced to 0 and
                    // mainfile set to the row id.
                    this.table.execute(String.format("INSERT INTO filesDb.%s SELECT id, val0, val1, val2, val3, 0 AS val4, record, id AS mainfile FROM %s", oldIndex, oldIndex));
                    this.table.dropTable(oldIndex);
                    // The version is written inside the transaction, so a failure there also rolls
                    // back the copy and the drop, and the entry stays at version 1.
                    storeRandomKey(DataFile.kDbConfigDataVersion, 2);
                    this.table.commit();
                } catch (Exception e2) {
                    this.table.rollback();
                    throw new FileException("Error during conversion", e2);
                } finally {
                    // Runs after commit or rollback, since SQLite also rejects DETACH inside a
                    // transaction.
                    this.table.detach("filesDb");
                }
            }
            return true;
        } catch (Exception e4) {
            return false;
        }
    }

    /**
     * Stores the given int, not a random one, as bytes under a config entry indexed by getKeyId.
     * upgradeDatabase writes 2 this way.
     */
    public void storeRandomKey(DataFile entry, int value) throws DatabaseException {
        try {
            int flags = this.keyType.getKeyId(entry);
            byte[] bytes = null;
            try {
                bytes = ByteCodec.intToBytes(value);
            } catch (Exception e) {
                throw new FileException(e);
            }
            storeEntryWithIndex(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, this.keyType.buildTable(entry, bytes), true, flags);
        } catch (Exception e2) {
            throw new DatabaseException(e2);
        }
    }

    public void writeEntry(DbPlugin.TableKind tablekind, String id, String value) throws DatabaseException {
        try {
            this.configStore.putValue(this.keyType.getTableName(tablekind), id, value);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns the plugin's file table name for entry without touching any database.
     */
    public String readEntry(DataFile entry) throws DatabaseException {
        try {
            return this.keyType.getFileTableName(entry);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public void storeText(DataFile id, String data) throws DatabaseException {
        try {
            // getFlags is the index here; readText reads back with the same index.
            int flags = this.keyType.getFlags(id);
            byte[] bytes = null;
            try {
                bytes = data.getBytes("UTF-8");
            } catch (Exception e) {
                throw new FileException(e);
            }
            storeEntryWithIndex(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, this.keyType.buildTable(id, bytes), true, flags);
        } catch (Exception e2) {
            throw new DatabaseException(e2);
        }
    }

    public boolean exists(DbPlugin.TableKind kind) throws DatabaseException {
        try {
            String file = this.keyType.getTableName(kind);
            if (kind == DbPlugin.TableKind.TABLE_PLUGIN_CONFIG) {
                return this.table.hasTable(file);
            }
            return this.configStore.hasTable(file);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }

    public String readText(DataFile entry) throws DatabaseException {
        try {
            // Passes true, so the record goes through decrypt and the plugin's deleteRecord before
            // its payload is decoded as UTF-8.
            byte[] bytes = readBytesWithKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, entry, true, this.keyType.getFlags(entry));
            try {
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                throw new FileException(e);
            }
        } catch (Exception e2) {
            throw new DatabaseException(e2);
        }
    }
}
