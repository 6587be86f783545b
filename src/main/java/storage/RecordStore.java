package storage;

import app.error.FileRecord;
import app.keys.store.KeyRecord;
import app.storage.MessageRecord;

import com.telmerex.mobile.sdk.session2.SessionContext;

import java.util.ArrayList;
import java.util.List;

import wallet.file.SdkFile;

/**
 * A table store of the SDK's database: SqliteTableStore for the current layout, SqliteRecordStore
 * for the legacy one. Rows are key records (by slot or label), file records and message records.
 */
public interface RecordStore {
    void beginTransaction() throws SessionContext;

    void commitTransaction() throws SessionContext;

    void endTransaction() throws SessionContext;

    void createTable(String name) throws SessionContext;

    void dropTable(String name) throws SessionContext;

    boolean tableExists(String name) throws SessionContext;

    void createIndex(String name, String index, String columns) throws SessionContext;

    long addRecord(String name) throws SessionContext;

    int deleteFlagged(String name) throws SessionContext;

    void deleteById(String name, long id) throws SessionContext;

    void saveRecord(String name, FileRecord record) throws SessionContext;

    KeyRecord loadRecord(String name, int index) throws SessionContext;

    List<Integer> listStates(String name) throws SessionContext;

    List<MessageRecord> listMessages(String name) throws SessionContext;

    void updateMessage(String name, MessageRecord record) throws SessionContext;

    int markOldest(String name, int count) throws SessionContext;

    void enableAutoVacuum() throws SessionContext;

    void openPrimary(DatabaseHelper helper);

    void openSecondary(DatabaseHelper helper);

    long saveFile(String name, SdkFile file) throws SessionContext;

    ArrayList<records.FileRecord> listFiles(String name) throws SessionContext;

    void updateFile(String name, records.FileRecord record) throws SessionContext;

    int countRows(String name) throws SessionContext;

    void removeById(String name, String keyId) throws SessionContext;

    KeyRecord getRecord(String name, String keyId) throws SessionContext;
}
