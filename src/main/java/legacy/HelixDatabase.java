package legacy;

import android.content.Context;

import app.keys.store.KeyRecord;

import com.idconnect.params.AppStatus;
import com.idconnect.params.WalletApplication;
import com.idconnect.params.WalletMetadata;
import com.telmerex.mobile.sdk.f0.LegacyDatabaseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import records.FileRecord;
import storage.DatabaseHelper;
import storage.SqliteRecordStore;

/**
 * The legacy wallet database ("helix.db") that StorageManager migrates from: keyed records in
 * TABLE_CONFIG (registration), TABLE_BLE (settings), TABLE_CARDS (one JSON wallet application a
 * row) and TABLE_CONVERTED (migration flags).
 */
public class HelixDatabase {
    public final Context context;
    public final String name;
    public final DatabaseHelper helper;
    public final SqliteRecordStore values = new SqliteRecordStore(new Object());
    public boolean newlyCreated;

    public HelixDatabase(Context context, String name, int version) {
        this.context = context;
        this.name = name;
        this.helper = new DatabaseHelper(context, name, version);
    }

    /** Opens the file; newlyCreated tells that there was none before. */
    public void open() throws LegacyDatabaseException {
        try {
            newlyCreated = !context.getDatabasePath(name).exists();
            values.openPrimary(helper);
            for (String table : new String[] {"TABLE_CONFIG", "TABLE_BLE", "TABLE_CARDS", "TABLE_ACTIVE", "TABLE_CONVERTED"}) {
                if (!values.tableExists(table)) {
                    values.createTable(table);
                }
            }
        } catch (Exception e) {
            throw new LegacyDatabaseException("Unable to open " + name, e);
        }
    }

    public final byte[] read(String table, String key) throws LegacyDatabaseException {
        try {
            KeyRecord record = values.getRecord(table, key);
            if (record == null) {
                throw new LegacyDatabaseException("No value " + key);
            }
            return record.getPayload();
        } catch (LegacyDatabaseException e) {
            throw e;
        } catch (Exception e) {
            throw new LegacyDatabaseException("Unable to read " + key, e);
        }
    }

    public final void write(String table, String key, byte[] value) throws LegacyDatabaseException {
        try {
            values.removeById(table, key);
            values.insertWithId(table, key, value);
        } catch (Exception e) {
            throw new LegacyDatabaseException("Unable to write " + key, e);
        }
    }

    public String getPushToken() throws LegacyDatabaseException {
        return new String(read("TABLE_CONFIG", "KEY_PUSH_TOKEN"), StandardCharsets.UTF_8);
    }

    public boolean isRegistered() throws LegacyDatabaseException {
        byte[] value = read("TABLE_CONFIG", "KEY_REGISTERED");
        return value.length > 0 && value[0] != 0;
    }

    public String getMobileInstanceId() throws LegacyDatabaseException {
        return new String(read("TABLE_CONFIG", "KEY_MOBILE_INSTANCE_ID"), StandardCharsets.UTF_8);
    }

    public byte[] getDeviceId() throws LegacyDatabaseException {
        return read("TABLE_CONFIG", "KEY_DEVICE_ID");
    }

    public String getSetting(String setting) throws LegacyDatabaseException {
        return new String(read("TABLE_BLE", setting), StandardCharsets.UTF_8);
    }

    public List<WalletApplication> getApplications() throws LegacyDatabaseException {
        try {
            List<WalletApplication> applications = new ArrayList<>();
            for (FileRecord record : values.listFiles("TABLE_CARDS")) {
                JSONObject json = new JSONObject(new String(record.getPayload(), StandardCharsets.UTF_8));
                JSONObject meta = json.getJSONObject("metadata");
                Map<String, Object> custom = new HashMap<>();
                JSONObject params = meta.optJSONObject("customParameters");
                if (params != null) {
                    for (Iterator<String> keys = params.keys(); keys.hasNext();) {
                        String key = keys.next();
                        custom.put(key, params.get(key));
                    }
                }
                applications.add(new WalletApplication(json.getString("walletAppId"), json.optString("parentId", ""),
                        AppStatus.valueOf(json.getString("appStatus")), json.getInt("qualifier"),
                        json.getString("metadataVersion"), new WalletMetadata(meta.optString("name", null),
                        meta.optString("icon", null), meta.optString("description", null), custom)));
            }
            return applications;
        } catch (Exception e) {
            throw new LegacyDatabaseException("Unable to read applications", e);
        }
    }

    /** Marks the storage as converted (or not) to the SDK's own tables. */
    public void setConnected(boolean converted) throws LegacyDatabaseException {
        write("TABLE_CONVERTED", "KEY_STORAGE_CONVERTED", new byte[] {(byte) (converted ? 1 : 0)});
    }

    /** Marks the device info as converted. */
    public void setRunning(boolean converted) throws LegacyDatabaseException {
        write("TABLE_CONVERTED", "KEY_UPDATE_DEVICE_INFO_CONVERTED", new byte[] {(byte) (converted ? 1 : 0)});
    }

    public void clearTable(String table) throws LegacyDatabaseException {
        try {
            values.dropTable(table);
            values.createTable(table);
        } catch (Exception e) {
            throw new LegacyDatabaseException("Unable to clear " + table, e);
        }
    }
}
