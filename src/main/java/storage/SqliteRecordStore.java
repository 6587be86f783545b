/*
 * Keeps records in SQLite tables whose names callers choose, and wraps every database failure in a
 * SessionContext built by toError. A caller first picks the database with openPrimary or
 * openSecondary, since each operation checks that the database field is set and fails with "Unable
 * to open database" until then. The public operations hold the shared lock for their whole body.
 * The helpers insertWithId, updateWithId, the String deleteById, queryIds and queryRecords take no
 * lock themselves and are called from methods that already hold it. Message rows go through a
 * cycle: they are inserted with their state in val4, flagged by markOldest through val1=1, read by
 * listMessages and removed by deleteFlagged.
 */
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

import app.codec.ByteCodec;
import records.FileRecord;
import app.keys.store.KeyRecord;
import app.storage.MessageRecord;
import com.telmerex.mobile.sdk.session2.SessionContext;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.core.SdkStatus;
import wallet.file.SdkFile;

import java.util.ArrayList;
import java.util.List;

public class SqliteRecordStore implements RecordStore {
    /**
     * Monitor that every synchronized block here enters; it is supplied by the constructor, so
     * other objects that share it are serialized with this store.
     */
    public final Object lock;
    /**
     * Stays null until openPrimary or openSecondary runs, and each of those replaces it, so the
     * most recent call decides which database every later operation uses.
     */
    public SQLiteDatabase database;

    public SqliteRecordStore(Object lock) {
        this.lock = lock;
    }

    @Override
    public void openPrimary(DatabaseHelper helper) {
        this.database = helper.primaryHelper.getWritableDatabase();
    }

    @Override
    public void openSecondary(DatabaseHelper helper) {
        this.database = helper.secondaryHelper.getWritableDatabase();
    }

    @Override
    public boolean tableExists(String table) throws SessionContext {
        synchronized (this.lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                // The name is bound as a parameter, not spliced into the SQL, and DISTINCT keeps
                // the table name to one row. A null name becomes the string "null" through
                // String.valueOf.
                cursor = this.database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{String.valueOf(table)});
                // Any matching row in sqlite_master counts, so an index or trigger whose tbl_name
                // is this table also yields true.
                boolean exists = cursor != null && cursor.getCount() > 0;
                return exists;
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void enableAutoVacuum() throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // SQLite applies a new auto_vacuum mode to a database that already has tables only
                // after a VACUUM, so this takes full effect when it runs before createTable.
                this.database.compileStatement("PRAGMA auto_vacuum = '1';").execute();
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public void createTable(String name) throws SessionContext {
        synchronized (this.lock) {
            // The OWPAC table is keyed by integer ids and carries the extra val4 column
            boolean xType = name.equals("OWPAC");
            try {
                ensureOpen();

                String sql = null;

                if(xType) {
                    // In the integer-keyed schema, an INSERT that leaves id out gets a new row id
                    // from SQLite, which is what updateMessage relies on.
                    sql = "CREATE TABLE '" + name + "'(id INTEGER PRIMARY KEY, val0 INTEGER DEFAULT 0, val1 INTEGER DEFAULT 0, val2 BLOB, val3 BLOB, val4 INTEGER DEFAULT 0, record BLOB)";
                }  else {
                    // Every other table is keyed by a text id and has no val4 column, so
                    // listStates, listMessages and updateMessage apply only to tables created
                    // through the branch above.
                    sql = "CREATE TABLE '" + name + "'(id TEXT PRIMARY KEY, val0 INTEGER DEFAULT 0, val1 INTEGER DEFAULT 0, val2 BLOB, val3 BLOB , record BLOB)";
                }

                SQLiteStatement statement = this.database.compileStatement(sql);

                statement.execute();

            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }
    @Override
    public void createIndex(String name, String index, String columns) throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // The index is named from the table and the suffix, with the table name unquoted
                // here. For example, ("OWPAC", "state", "val4") builds "CREATE INDEX OWPAC_state
                // on OWPAC (val4)".
                String sql = "CREATE INDEX "+ name + "_" +index+ " on " + name  + " ("+ columns +")";

                SQLiteStatement statement = this.database.compileStatement(sql);

                statement.execute();

            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public void dropTable(String name) throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                String sql = "DROP TABLE '" + name + "'";
                SQLiteStatement statement = this.database.compileStatement(sql);
                statement.execute();
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public List<Integer> listStates(String name) throws SessionContext {
        synchronized (this.lock) {
            Cursor cursor = null;
            ArrayList<Integer> list = new ArrayList<>();
            try {
                ensureOpen();
                // Reads only val4 in ascending id order, so the list position follows row order,
                // and a table with no rows returns an empty list.
                cursor = this.database.query(name, new String[]{"val4"}, null, null, null, null, "id ASC");
                if (cursor.getCount() > 0) {
                    int idIndex = cursor.getColumnIndex("val4");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        list.add(cursor.getInt(idIndex));
                        cursor.moveToNext();
                    }
                }
                return list;
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public List<MessageRecord> listMessages(String name) throws SessionContext {
        synchronized (this.lock) {
            Cursor cursor = null;
            ArrayList<MessageRecord> rets = new ArrayList<>();
            try {
                ensureOpen();
                // The three columns are passed as one string that SQLite reads as a column list.
                // The filter keeps only rows that markOldest has flagged, and no ordering is
                // requested.
                cursor = this.database.query(name, new String[]{"id, val4, record"}, "val1=1", null, null, null, null);
                if (cursor.getCount() > 0) {
                    int idIndex = cursor.getColumnIndex("id");
                    int dateIndex = cursor.getColumnIndex("val4");
                    int recordIndex = cursor.getColumnIndex("record");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int id = cursor.getInt(idIndex);
                        long date = cursor.getLong(dateIndex);
                        byte[] msg = cursor.getBlob(recordIndex);

                        // Each message takes its id and state from the row and is given an empty
                        // byte array as its last argument.
                        rets.add(new MessageRecord(id, date, msg, new byte[0]));
                        cursor.moveToNext();
                    }
                }
                return rets;
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public int countRows(String name) throws SessionContext {
        synchronized (this.lock) {
            Cursor cursor = null;
            try {
                ensureOpen();
                // A null id makes queryRecords select every row, so the count covers the whole
                // table.
                cursor = queryRecords(name, null);
                int count = cursor.getCount();
                return count;
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void saveRecord(String name, app.error.FileRecord entry) throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // The entry must be a KeyRecord, and a ClassCastException is caught below and
                // turned into a general error. The payload is stored under the record's label,
                // updating the row or inserting it.
                updateWithId(name, ((KeyRecord) entry).label, ((KeyRecord) entry).getPayload());
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public long addRecord(String name) throws SessionContext {

        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not Implemented in V2.3"));
    }
    @Override
    public long saveFile(String name, SdkFile entry) throws SessionContext {

        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not Implemented in V2.3"));
    }

    @Override
    public void deleteById(String name, long id) throws SessionContext {

        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not Implemented in V2.3"));
    }

    @Override
    public void beginTransaction() throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // A non-exclusive transaction lets other connections keep reading while this one
                // writes. It must end through commitTransaction or endTransaction.
                this.database.beginTransactionNonExclusive();
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public void commitTransaction() throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // Marking the transaction successful before ending it is what makes endTransaction
                // commit. Without that mark, the same call rolls the work back.
                this.database.setTransactionSuccessful();
                this.database.endTransaction();
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public void endTransaction() throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // Ends the transaction without marking it successful, so work since
                // beginTransaction is rolled back unless a nested transaction decides otherwise.
                this.database.endTransaction();
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public int markOldest(String name, int count) throws SessionContext {
        int rows = 0;
        synchronized (this.lock) {
            try {
                ensureOpen();

                // Flags the count rows with the lowest ids. For example, with ids 3, 5 and 9 and a
                // count of 2, rows 3 and 5 get val1=1. Rows already flagged are set again and
                // still counted.
                String sql = "UPDATE '" + name + "' set val1=1 WHERE id IN (select id from '" + name + "' ORDER BY id ASC LIMIT ?)";

                SQLiteStatement statement = this.database.compileStatement(sql);
                statement.bindLong(1, count);

                // The result is the number of rows the UPDATE changed, which is fewer than the
                // count when the table holds fewer rows.
                rows = statement.executeUpdateDelete();

            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
        return rows;
    }

    @Override
    public KeyRecord loadRecord(String name, int index) throws SessionContext {

        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not Implemented in V2.3"));
    }

    @Override
    public void updateMessage(String name, MessageRecord record) throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();

                // The id is left out, so the integer-keyed table assigns one. val1 keeps its
                // default of 0, so a new message is not flagged until markOldest reaches it.
                String sql =  "INSERT INTO '" + name +"' (record, val4) VALUES(?, ?)";

                SQLiteStatement statement = this.database.compileStatement(sql);
                try {
                    statement.bindBlob(1, record.getPayload());
                    // The record's state is stored in val4, the column that listStates and
                    // listMessages read back.
                    statement.bindLong(2, record.state);

                    // This SessionContext is thrown inside the try, so the catch below rewraps it through toError
                    // and callers receive it as the cause of a general "Error".
                    if(statement.executeInsert() == -1) {
                        throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
                    }
                } finally {
                    // Closing in finally releases the compiled statement even when binding or the
                    // insert throws.
                    statement.close();
                }

            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }
    /**
     * Inserts a row with the given text id and record blob. It takes no lock, so callers are
     * expected to hold the lock already, as updateWithId does.
     */
    public final void insertWithId(String name, String keyId, byte[] data) throws SessionContext {
        if (this.database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
        try {
            String sql =  "INSERT INTO '" + name +"' (id, record) VALUES(?, ?)";

            SQLiteStatement statement = this.database.compileStatement(sql);
            try {
                statement.bindString(1, keyId);
                statement.bindBlob(2, data);

                // A result of -1 means no row was inserted. The SessionContext thrown here is
                // caught just below and wrapped again by toError.
                if(statement.executeInsert() == -1) {
                    throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while inserting data"));
                }
            } finally {
                statement.close();
            }
        } catch (Exception e) {
            throw new SessionContext(toError(e));
        }
    }

    @Override
    public void removeById(String name, String keyId) throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // Calls the String overload, which fails when no row has this id, so removing an
                // absent id raises an error instead of doing nothing.
                deleteById(name, keyId);
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }
    @Override
    public int deleteFlagged(String name) throws SessionContext {
        int rows = -1;
        synchronized (this.lock) {
            try {
                ensureOpen();

                // Removes every row that markOldest flagged, and the number deleted is returned.
                String sql = "DELETE FROM '"+ name +"' where val1=1";

                SQLiteStatement statement = this.database.compileStatement(sql);


                rows = statement.executeUpdateDelete();

            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
        return rows;
    }
    @Override
    public void updateFile(String name, FileRecord record) throws SessionContext {
        synchronized (this.lock) {
            try {
                ensureOpen();
                // Stores the file's payload under its legacyId, updating an existing row or
                // inserting a new one.
                updateWithId(name, record.legacyId, record.getPayload());
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            }
        }
    }

    @Override
    public KeyRecord getRecord(String name, String keyId) throws SessionContext {
        KeyRecord cardData;
        Cursor cursor = null;
        synchronized (lock) {
            try {
                ensureOpen();
                // queryRecords filters on the escaped id and returns only the record column, so
                // the KeyRecord takes its id from the argument, not from the row.
                cursor = queryRecords(name, keyId);
                int count = cursor.getCount();
                // Finding more than one row is reported as an error, a missing row gives null, and
                // exactly one row gives a KeyRecord.
                if (count > 1) {
                    throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while loading record, more found as expected, count:" + count));
                } else if (count == 1) {
                    cursor.moveToFirst();
                    cardData = new KeyRecord(keyId, cursor.getBlob(cursor.getColumnIndex("record")));
                } else {
                    cardData = null;
                }
                return cardData;
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public ArrayList<FileRecord> listFiles(String name) throws SessionContext {
        synchronized (this.lock) {
            Cursor cursor = null;
            ArrayList<FileRecord> records = new ArrayList<>();
            try {
                ensureOpen();
                // Rows come back in descending id order. For an integer-keyed table, getString
                // below returns the id as its decimal text.
                cursor = queryIds(name);
                if (cursor.getCount() > 0) {
                    int idIndex = cursor.getColumnIndex("id");
                    int recordIndex = cursor.getColumnIndex("record");
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        records.add(new FileRecord(cursor.getString(idIndex), cursor.getBlob(recordIndex)));
                        cursor.moveToNext();
                    }
                }
                return records;
            } catch (Exception e) {
                throw new SessionContext(toError(e));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public final SdkStatus toError(Exception e) {
        // The general status is built first and returned unless the disk-full case below matches.
        SdkStatus status = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e);
        // Only a full disk is given its own status. Every other exception, including SessionContext thrown by
        // this class, becomes a general error that keeps the exception as its cause.
        if (e instanceof SQLiteFullException) {
            return ByteCodec.createCoreErrorWithCause(ResultCode.DEVICE_STORAGE_FULL, "Disk full", e);
        }
        return status;
    }

    /**
     * Used at the start of each public operation so that a call made before openPrimary or
     * openSecondary fails with a status instead of a NullPointerException.
     */
    public final void ensureOpen() throws SessionContext {
        if (this.database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
    }

    // Updates the record for the id, inserting it when no row was changed
    public final void updateWithId(String name, String keyId, byte[] data) throws SessionContext {
        if (this.database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
        try {

            // A missing id updates no rows, which triggers the insert below. For example, saving
            // under "k1" on an empty table changes 0 rows, so insertWithId adds the row.
            String sql = "UPDATE '" + name + "' SET record=? WHERE id=?";

            SQLiteStatement statement = this.database.compileStatement(sql);
            try {
                statement.bindBlob(1, data);
                statement.bindString(2, keyId);

                if(statement.executeUpdateDelete() <= 0) {
                    // Errors from insertWithId arrive already wrapped and are wrapped once more by
                    // the catch below.
                    insertWithId(name, keyId, data);
                }
            } finally {
                statement.close();
            }
        } catch (Exception e) {
            throw new SessionContext(toError(e));
        }
    }

    public final void deleteById(String name, String keyId) throws SessionContext {
        if (this.database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
        try {
            // The id is bound, while the table name is placed inside quotes in the SQL text.
            String sql = "DELETE FROM '"+ name +"' WHERE id=?";

            SQLiteStatement statement = this.database.compileStatement(sql);

            statement.bindString(1, keyId);

            // Zero deleted rows counts as a failure, so callers learn that the id was not present.
            if(statement.executeUpdateDelete() <= 0) {
                throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error while removing data"));
            }
        } catch (Exception e) {
            throw new SessionContext(toError(e));
        }
    }

    /**
     * Returns an open cursor over every id and record in descending id order, and the caller must
     * close it.
     */
    public final Cursor queryIds(String name) throws SessionContext {
        if (this.database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(name);
        return qb.query(this.database, new String[]{"id, record"}, null, null, null, null, "id DESC");
    }

    public final Cursor queryRecords(String name, String keyId) throws SessionContext {
        if (this.database == null) {
            throw new SessionContext(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Unable to open database"));
        }
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(name);
        if (keyId != null) {
            qb.appendWhere("id=");
            // The id is added as a quoted SQL string literal with inner quotes doubled, so a'b
            // becomes 'a''b'. A null id adds no filter at all.
            qb.appendWhereEscapeString(keyId);
        }
        // Selects only the record column in descending id order, and the caller must close the
        // returned cursor.
        return qb.query(this.database, new String[]{"record"}, null, null, null, null, "id DESC");
    }
}
