/*
 * Stores key, message and file records in SQLite tables that all share one generic layout: an
 * integer id plus columns val0 to val7, with each record kind mapped onto different columns.
 * Callers must first run openPrimary or openSecondary. Until then the database field is null, and
 * ensureOpen rejects the operations that check it. Public operations synchronize on the lock
 * passed to the constructor, then delegate to final helpers that compile statements or build
 * cursors and expect that lock already held. Failures come back as SessionContext, and wrapError
 * reports a full disk with its own status.
 */
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import app.codec.ByteCodec;
import com.telmerex.mobile.sdk.session2.SessionContext;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.core.SdkStatus;
import wallet.file.SdkFile;
import records.FileRecord;
import app.keys.store.KeyRecord;
import app.storage.MessageRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public operation takes the shared lock, checks the database with ensureOpen and rethrows
 * any failure as SessionContext through wrapError. All tables share one fixed layout (id plus val0 to val7),
 * and the same column then carries different meanings per table.
 */
public class SqliteTableStore implements RecordStore {
    /**
     * Null until openPrimary or openSecondary runs. Each of those replaces it with the writable
     * handle from its helper, so every later call uses whichever database was opened last.
     */
    public SQLiteDatabase database;
    /**
     * Monitor held around database work. It comes from the caller, so any other code synchronizing
     * on the same object is serialized with this store.
     */
    public final Object lock;

    /**
     * Leaves database null, so every call that checks ensureOpen fails until one of the open
     * methods has been called.
     */
    public SqliteTableStore(Object lock) {
        this.lock = lock;
    }

    /**
     * Starts a non-exclusive transaction on the open database, which lets readers continue during
     * the write. Each call must be paired with exactly one commitTransaction or endTransaction.
     * Android transactions nest, and only the outermost end decides whether the work is kept.
     */
    @Override
    public void beginTransaction() throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.beginTransactionNonExclusive();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Marks the current transaction successful and ends it in one step, so its changes are
     * committed. Called with no transaction open, setTransactionSuccessful throws, and the error
     * comes back as SessionContext.
     */
    @Override
    public void commitTransaction() throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.setTransactionSuccessful();
                database.endTransaction();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Ends the transaction without marking it successful, so SQLite rolls back its changes. This
     * is the abort path paired with beginTransaction.
     */
    @Override
    public void endTransaction() throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.endTransaction();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Builds every table with the same shape. val0 and val1 are text, val2 to val4 are integers
     * defaulting to 0, and val5 to val7 are blobs. Since id is INTEGER PRIMARY KEY it is the
     * rowid, so an insert without an id gets the next free one. The statement fails if the table
     * already exists, so callers can check tableExists first.
     */
    @Override
    public void createTable(String table) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.compileStatement(
                        "CREATE TABLE '" + table + "' (" + "id INTEGER PRIMARY KEY" + ", val0" + " TEXT DEFAULT NULL" + ", val1" + " TEXT DEFAULT NULL" + ", val2" + " INTEGER DEFAULT 0" + ", val3" + " INTEGER DEFAULT 0" + ", val4" + " INTEGER DEFAULT 0" + ", val5" + " BLOB DEFAULT NULL" + ", val6" + " BLOB DEFAULT NULL" + ", val7" + " BLOB DEFAULT NULL" + ")")
                        .execute();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Removes the table together with its rows and any indexes on it. The call fails if the table
     * does not exist.
     */
    @Override
    public void dropTable(String table) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.compileStatement("DROP TABLE '" + table + "'").execute();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Matches any sqlite_master entry whose tbl_name equals table, and DISTINCT collapses these to
     * at most one row. A null table is looked up as the text "null".
     */
    @Override
    public boolean tableExists(String table) throws SessionContext {
        // The name is bound as a parameter and compared with the default binary collation, so its
        // case must match the name CREATE TABLE stored.
        String query = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = database.rawQuery(query, new String[]{String.valueOf(table)});
                // A null cursor is read as the table being absent, not as an error.
                if (cursor == null) {
                    return false;
                }
                return cursor.getCount() > 0;
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * The index is named "<table>_<index>". For example, table msgs, index state and columns val3
     * give the index msgs_state on msgs (val3). The call fails if an index with that name exists.
     */
    @Override
    public void createIndex(String table, String index, String columns) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.compileStatement("CREATE INDEX " + table + "_" + index + " on " + table + " (" + columns + ")").execute();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Inserts a row holding only defaults, with val2 and val3 set to 0, and returns the id SQLite
     * assigned. Callers can then fill that row by id.
     */
    @Override
    public long addRecord(String table) throws SessionContext {
        long rowId;
        synchronized (lock) {
            try {
                ensureOpen();
                rowId = insertDefaultRow(table);
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
        return rowId;
    }

    /**
     * Deletes every row whose val2 is 1, the flag set by markOldest, and returns how many were
     * removed. It returns 0 when no row is flagged.
     */
    @Override
    public int deleteFlagged(String table) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                return database.compileStatement("DELETE FROM '" + table + "' where " + "val2" + "=1").executeUpdateDelete();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Removes one row by id. A missing id makes deleteRow throw rather than pass silently.
     */
    @Override
    public void deleteById(String table, long id) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                deleteRow(table, id);
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Writes a key record's payload and extra blobs into val5 and val6 of the row with the
     * record's id, as an upsert: UPDATE first, then INSERT. The argument is cast to KeyRecord, so
     * any other record type fails with a ClassCastException, which is wrapped like every other
     * error.
     */
    @Override
    public void saveRecord(String table, app.error.FileRecord blobRecord) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                SQLiteStatement statement = database.compileStatement("UPDATE '" + table + "' SET val5=?, val6=? WHERE " + "id" + "=?");
                try {
                    KeyRecord keyRecord = (KeyRecord) blobRecord;
                    statement.bindBlob(1, keyRecord.getPayload());
                    statement.bindBlob(2, keyRecord.getExtra());
                    statement.bindLong(3, keyRecord.id);
                    // No row with this id yet: insert it instead
                    if (statement.executeUpdateDelete() <= 0) {
                        insertRecord(table, keyRecord);
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Inserts a row with an explicit id and the two blobs, leaving the other columns at their
     * defaults. It neither takes the lock nor calls ensureOpen, so callers must hold the lock and
     * have an open database, as saveRecord does. An id that is already taken breaks the primary
     * key, and executeInsert throws a constraint exception.
     */
    public final void insertRecord(String table, app.error.FileRecord blobRecord) throws SessionContext {
        try {
            SQLiteStatement statement = database.compileStatement("INSERT INTO '" + table + "' (" + "id" + ", " + "val5" + ", " + "val6" + ") VALUES(?, ?, ?)");
            try {
                statement.bindLong(1, blobRecord.getId());
                statement.bindBlob(2, blobRecord.getPayload());
                statement.bindBlob(3, blobRecord.getExtra());
                // executeInsert returns -1 when SQLite reports that no row was inserted.
                if (statement.executeInsert() == -1) {
                    throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
                }
            } finally {
                statement.close();
            }
        } catch (Exception e) {
            throw new SessionContext(wrapError(e));
        }
    }

    /**
     * Reads id, val5 and val6 of one row into a KeyRecord, or returns null when no row has that
     * id. A count above 1 is reported as an error rather than resolved by picking one row.
     */
    @Override
    public KeyRecord loadRecord(String table, int id) throws SessionContext {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                // The column list is a single comma-separated string. The query builder copies it
                // into the SELECT as written, so it still selects three columns, and
                // getColumnIndex finds each of them.
                cursor = queryById(table, id, new String[]{"id, val5, val6"});
                int count = cursor.getCount();
                if (count > 1) {
                    throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while loading record, more found as expected, count:" + count));
                } else if (count != 1) {
                    return null;
                } else {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("id");
                    int columnIndex2 = cursor.getColumnIndex("val5");
                    int columnIndex3 = cursor.getColumnIndex("val6");
                    long rowId = cursor.getLong(columnIndex);
                    byte[] payload = cursor.getBlob(columnIndex2);
                    byte[] extra = cursor.getBlob(columnIndex3);
                    return new KeyRecord(rowId, payload, extra);
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns val3 of every row in ascending id order. The list has one entry per row, and an
     * empty table gives an empty list, not null. A NULL val3 is read by getInt as 0.
     */
    @Override
    public List<Integer> listStates(String table) throws SessionContext {
        ArrayList<Integer> states;
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryOrdered(table, new String[]{"val3"}, "id ASC");
                states = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    int columnIndex = cursor.getColumnIndex("val3");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        states.add(Integer.valueOf(cursor.getInt(columnIndex)));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return states;
    }

    /**
     * Collects only the rows flagged with val2 = 1. It reads val3 as the state and val5 and val6
     * as the blobs. No ORDER BY is given, so the list follows whatever order SQLite returns.
     */
    @Override
    public List<MessageRecord> listMessages(String table) throws SessionContext {
        ArrayList<MessageRecord> messages;
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryTable(table, new String[]{"id, val3, val5, val6"}, "val2" + "=1");
                messages = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    int columnIndex = cursor.getColumnIndex("id");
                    int columnIndex2 = cursor.getColumnIndex("val3");
                    int columnIndex3 = cursor.getColumnIndex("val5");
                    int columnIndex4 = cursor.getColumnIndex("val6");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        long id = cursor.getLong(columnIndex);
                        long state = cursor.getLong(columnIndex2);
                        byte[] payload = cursor.getBlob(columnIndex3);
                        byte[] extra = cursor.getBlob(columnIndex4);
                        messages.add(new MessageRecord(id, state, payload, extra));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return messages;
    }

    /**
     * Overwrites the state and both blobs of an existing message row. It throws if no row has the
     * message's id, so unlike saveRecord it never inserts. val2 is left untouched, so a flagged
     * row stays flagged and deleteFlagged can still remove it.
     */
    @Override
    public void updateMessage(String table, MessageRecord messageRecord) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                SQLiteStatement statement = database.compileStatement("UPDATE '" + table + "' SET val3=?, val5=?, val6=? WHERE " + "id" + "=?");
                try {
                    statement.bindLong(1, messageRecord.state);
                    statement.bindBlob(2, messageRecord.getPayload());
                    statement.bindBlob(3, messageRecord.getExtra());
                    statement.bindLong(4, messageRecord.id);
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while storing lc message"));
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Flags up to count rows, taking the lowest ids first, and returns how many were flagged. Rows
     * that were already flagged are counted again. Example: ids 3, 5 and 9 with count = 2 set val2 = 1
     * on 3 and 5 and return 2. In SQLite a negative LIMIT has no upper bound, so every row is
     * flagged.
     */
    @Override
    public int markOldest(String table, int count) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                // Flags the given number of rows with the lowest ids
                StringBuilder sql = new StringBuilder().append("UPDATE '").append(table).append("' set ").append("val2").append("=1 WHERE ").append("id").append(" IN (select ").append("id").append(" from '").append(table).append("' ORDER BY ").append("id").append(" ASC LIMIT ?)");
                SQLiteStatement statement = database.compileStatement(sql.toString());
                // count is bound as the LIMIT of the inner select, so the number of rows flagged
                // is decided by SQLite, not by a loop here.
                statement.bindLong(1, count);
                return statement.executeUpdateDelete();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Sets auto_vacuum to mode 1 (full), so pages freed by deletes are returned to the file system
     * at each commit. SQLite applies this mode directly only while the database has no tables; an
     * existing database takes the change only after a VACUUM.
     */
    @Override
    public void enableAutoVacuum() throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.compileStatement("PRAGMA auto_vacuum = '1';").execute();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Points the store at the primary helper's writable database. getWritableDatabase may create
     * or upgrade the file through the helper. Every later operation uses this handle until
     * openSecondary is called.
     */
    @Override
    public void openPrimary(DatabaseHelper databaseHelper) {
        this.database = databaseHelper.primaryHelper.getWritableDatabase();
    }

    /**
     * Points the store at the secondary helper's writable database, replacing any handle opened
     * before.
     */
    @Override
    public void openSecondary(DatabaseHelper databaseHelper) {
        this.database = databaseHelper.secondaryHelper.getWritableDatabase();
    }

    /**
     * Only checks that a handle has been set. A handle that was set and later closed passes this
     * check, and the later call that uses it fails instead.
     */
    public final void ensureOpen() throws SessionContext {
        if (database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
    }

    /**
     * Maps any exception to a status that keeps the exception as its cause. SQLiteFullException
     * becomes DEVICE_STORAGE_FULL with the message "Disk full", and everything else becomes
     * GENERAL_ERROR. For example, an update that fails because the disk is full reaches callers as
     * DEVICE_STORAGE_FULL, so they can tell it apart from other failures.
     */
    public final SdkStatus wrapError(Exception e) {
        SdkStatus error = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e);
        if (!(e instanceof SQLiteFullException)) {
            return error;
        }
        return ByteCodec.createCoreErrorWithCause(ResultCode.DEVICE_STORAGE_FULL, "Disk full", e);
    }

    /**
     * Expects the caller to hold the lock and to have checked the database. Deleting an id that
     * does not exist affects 0 rows and is reported as an error.
     */
    public final void deleteRow(String table, long id) throws SessionContext {
        try {
            SQLiteStatement statement = database.compileStatement("DELETE FROM '" + table + "' WHERE " + "id" + "=?");
            statement.bindLong(1, id);
            if (statement.executeUpdateDelete() <= 0) {
                throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while removing data"));
            }
        } catch (Exception e) {
            throw new SessionContext(wrapError(e));
        }
    }

    /**
     * Like deleteRow, this runs under the caller's lock. Every failure, including the -1 result,
     * is reported as a general error without the cause, so wrapError's disk-full mapping does not
     * apply on this path.
     */
    public final long insertDefaultRow(String table) throws SessionContext {
        try {
            long rowId = database.compileStatement("INSERT INTO " + table + " (val2, val3) VALUES(0, 0)").executeInsert();
            if (rowId == -1) {
                throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
            }
            return rowId;
        } catch (Exception e) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
        }
    }

    /**
     * Returns the id of a file's row, inserting a row only when none has the file's localId.
     * Example: with localId 7 and row 7 present, it returns 7 and writes nothing. With no row 7, a
     * new row is inserted, and its fresh id, not 7, is returned.
     */
    @Override
    public long saveFile(String table, SdkFile sdkFile) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                FileRecord existing = findFile(table, sdkFile);
                if (existing == null) {
                    return insertFile(table, sdkFile);
                }
                return existing.id;
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Looks the file up by localId alone and rebuilds it as a FileRecord from val0, val1 and the
     * two blobs. It takes the lock again. Java monitors are reentrant, so a call from saveFile,
     * which already holds the lock, does not block.
     */
    public final FileRecord findFile(String table, SdkFile sdkFile) throws SessionContext {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryById(table, sdkFile.localId, new String[]{"id, val0, val1, val5, val6"});
                // Any count other than 0 or 1 is an error. 0 means the file has no row yet.
                int count = cursor.getCount();
                if (count > 1) {
                    throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while reading file"));
                } else if (count != 1) {
                    return null;
                } else {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("id");
                    int columnIndex2 = cursor.getColumnIndex("val0");
                    int columnIndex3 = cursor.getColumnIndex("val1");
                    int columnIndex4 = cursor.getColumnIndex("val5");
                    int columnIndex5 = cursor.getColumnIndex("val6");
                    int id = cursor.getInt(columnIndex);
                    String lookup = cursor.getString(columnIndex2);
                    String reference = cursor.getString(columnIndex3);
                    byte[] payload = cursor.getBlob(columnIndex4);
                    byte[] extra = cursor.getBlob(columnIndex5);
                    return new FileRecord(id, payload, lookup, reference, extra);
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Stores the marker 'FILE' in val0 with the file id string in val1 when the file has a file
     * id. Otherwise it stores 'DEF' with the file definition id string. The id is left to SQLite
     * and returned. bindString rejects a null value with IllegalArgumentException, which the catch
     * turns into a general error.
     */
    public final long insertFile(String table, SdkFile sdkFile) throws SessionContext {
        try {
            SQLiteStatement statement;
            if (sdkFile.hasFileId()) {
                statement = database.compileStatement("INSERT INTO " + table + " (" + "val0" + ", " + "val1" + ") VALUES('FILE', ?)");
                statement.bindString(1, sdkFile.fileIdString);
            } else {
                statement = database.compileStatement("INSERT INTO " + table + " (" + "val0" + ", " + "val1" + ") VALUES('DEF', ?)");
                statement.bindString(1, sdkFile.fileDefinitionIdString);
            }
            long rowId = statement.executeInsert();
            if (rowId == -1) {
                throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
            }
            return rowId;
        } catch (Exception e) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
        }
    }

    /**
     * Reads every row of the table, with no filter and no ORDER BY, into FileRecords built the
     * same way as in findFile. An empty table gives an empty list.
     */
    @Override
    public ArrayList<FileRecord> listFiles(String table) throws SessionContext {
        ArrayList<FileRecord> files;
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryColumns(table, new String[]{"id, val0, val1, val5, val6"});
                files = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    int columnIndex = cursor.getColumnIndex("id");
                    int columnIndex2 = cursor.getColumnIndex("val0");
                    int columnIndex3 = cursor.getColumnIndex("val1");
                    int columnIndex4 = cursor.getColumnIndex("val5");
                    int columnIndex5 = cursor.getColumnIndex("val6");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int id = cursor.getInt(columnIndex);
                        String lookup = cursor.getString(columnIndex2);
                        String reference = cursor.getString(columnIndex3);
                        byte[] payload = cursor.getBlob(columnIndex4);
                        byte[] extra = cursor.getBlob(columnIndex5);
                        files.add(new FileRecord(id, payload, lookup, reference, extra));
                        cursor.moveToNext();
                    }
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return files;
    }

    /**
     * Replaces only val5 and val6, so val0 and val1, written once by insertFile, keep their
     * values. It throws if no row has the record's id, so it never inserts.
     */
    @Override
    public void updateFile(String table, FileRecord fileRecord) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                SQLiteStatement statement = database.compileStatement("UPDATE '" + table + "' SET val5=?, val6=? WHERE " + "id" + "=?");
                try {
                    statement.bindBlob(1, fileRecord.getPayload());
                    statement.bindBlob(2, fileRecord.getExtra());
                    statement.bindLong(3, fileRecord.id);
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while storing file"));
                    }
                } finally {
                    statement.close();
                }
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Reads the single row of the COUNT query. id is the rowid and never NULL, so COUNT(id) equals
     * the number of rows, and an empty table gives 0.
     */
    @Override
    public int countRows(String table) throws SessionContext {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = queryCount(table);
                // An aggregate query without GROUP BY returns exactly one row, so moveToFirst
                // needs no check.
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex("COUNT"));
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Builds a cursor over all rows in the given order. Like the other cursor helpers, it neither
     * locks nor closes the cursor, so the caller holds the lock and must close the cursor it gets
     * back.
     */
    public final Cursor queryOrdered(String table, String[] columns, String orderBy) throws SessionContext {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            return builder.query(database, columns, null, null, null, null, orderBy);
        } catch (Exception e) {
            throw new SessionContext(wrapError(e));
        }
    }

    /**
     * Selects the given columns from every row, in whatever order SQLite returns them.
     */
    public final Cursor queryColumns(String table, String[] columns) throws SessionContext {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            return builder.query(database, columns, null, null, null, null, null);
        } catch (Exception e) {
            throw new SessionContext(wrapError(e));
        }
    }

    /**
     * The id is bound as text. Because the id column has integer affinity, SQLite converts the
     * text to a number for the comparison, so "5" matches row 5.
     */
    public final Cursor queryById(String table, long id, String[] columns) throws SessionContext {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            return builder.query(database, columns, "id" + "=?", new String[]{String.valueOf(id)}, null, null, null);
        } catch (Exception e) {
            throw new SessionContext(wrapError(e));
        }
    }

    /**
     * Unlike the other cursor helpers, this one takes the lock itself. The lock is reentrant, so
     * the call from countRows, which already holds it, proceeds. The cursor is returned open for
     * the caller to close.
     */
    public final Cursor queryCount(String table) throws SessionContext {
        Cursor cursor;
        synchronized (lock) {
            try {
                cursor = database.rawQuery("SELECT COUNT(" + "id" + ") as " + "COUNT" + " from " + table, null);
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
        return cursor;
    }

    /**
     * selection is used as the WHERE clause with no bound arguments, so it must be complete SQL,
     * such as val2=1.
     */
    public final Cursor queryTable(String table, String[] columns, String selection) throws SessionContext {
        try {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables(table);
            return builder.query(database, columns, selection, null, null, null, null);
        } catch (Exception e) {
            throw new SessionContext(wrapError(e));
        }
    }

    @Override
    public void removeById(String table, String keyId) throws SessionContext {
        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not Implemented in V2.4"));
    }

    @Override
    public KeyRecord getRecord(String table, String keyId) throws SessionContext {
        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not Implemented in V2.4"));
    }

    /** The file of the open database. */
    public String getPath() {
        return database.getPath();
    }

    /** Opens another database file beside this one under the alias. */
    public void attach(String path, String alias) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                // Only the path is bound. SQL accepts no parameter for a schema name, so the alias
                // is written into the statement text.
                SQLiteStatement statement = database.compileStatement("ATTACH DATABASE ? AS " + alias);
                statement.bindString(1, path);
                statement.execute();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Removes the database that attach registered under this alias. An alias that is not attached
     * makes execSQL throw, and the error is wrapped like the others.
     */
    public void detach(String alias) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.execSQL("DETACH DATABASE " + alias);
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /** The ids (text) of a table's rows. */
    public List<String> listKeys(String table) throws SessionContext {
        synchronized (lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                cursor = database.rawQuery("SELECT id FROM '" + table + "'", null);
                ArrayList<String> keys = new ArrayList<>();
                // getString on the integer id returns its decimal text, so 42 becomes "42". The
                // query has no ORDER BY, so the order is whatever SQLite returns.
                while (cursor.moveToNext()) {
                    keys.add(cursor.getString(0));
                }
                return keys;
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /** Gives the row with id oldId the id newId. */
    public void renameEntry(String db, String table, String oldId, String newId) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                // Both ids are bound as text, and the integer primary key column converts numeric
                // text to a number. If newId is already taken, the update fails with a constraint
                // error. If no row matches oldId, no row changes and no error is raised.
                SQLiteStatement statement = database.compileStatement("UPDATE '" + table + "' SET id = ? WHERE id = ?");
                statement.bindString(1, newId);
                statement.bindString(2, oldId);
                statement.executeUpdateDelete();
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }

    /**
     * Runs one SQL statement that returns no rows, under the lock, with failures mapped by
     * wrapError like every other call.
     */
    public void execute(String sql) throws SessionContext {
        synchronized (lock) {
            try {
                ensureOpen();
                database.execSQL(sql);
            } catch (Exception e) {
                throw new SessionContext(wrapError(e));
            }
        }
    }
}
