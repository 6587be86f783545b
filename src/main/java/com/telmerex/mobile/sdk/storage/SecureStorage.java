/*
 * Stores and reads keyed byte records in tables named by a CertificateStorage scheme, passing
 * encrypted records through cryptoProvider with a version number on write and through the reverse
 * steps on read. Typed helpers for cert data, SDK config, device info and registration convert
 * strings, ints and booleans to bytes with Base64Codec, wrap them with the key's label and call
 * the generic methods, which need the same encrypted flag and version on both sides. initDatabases
 * opens two process-wide database helpers and hands them to four record stores. Failures leave as
 * StorageException, mostly INVALID_STORAGE_DATA for record data and GENERAL_ERROR for table and
 * database work.
 */
package com.telmerex.mobile.sdk.storage;

import android.content.Context;

import app.codec.ByteCodec;
import app.storage.Base64Codec;
import records.FileRecord;
import app.keys.store.KeyRecord;
import app.smartcard.CardSession;

import com.telmerex.mobile.sdk.t0.CryptoProviderException;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.session2.SessionContext;
import com.telmerex.mobile.sdk.statuses.ResultCode;

import storage.DatabaseHelper;
import storage.RecordStore;

public class SecureStorage {
    /**
     * Shared helper taken from DatabaseHelper.sdkInstance, set by initDatabases and opened under
     * the DB_SDK name.
     */
    public DatabaseHelper database;
    /**
     * Receives the saveRecord, updateFile, getRecord and loadRecord calls for all tables, plus
     * create, drop and exists checks for all tables except LC messages.
     */
    public RecordStore deviceInfoCipher;
    /**
     * Source of every table identifier, label and version number used here; each method calls it
     * first, so it must be set before use.
     */
    public CertificateStorage scheme;
    public RecordStore sdkConfigCipher;
    public CertificateStorage backupScheme;
    public Context context;
    public RecordStore bleConfigCipher;
    public RecordStore certCipher;
    public RecordStore filesCipher;
    /**
     * Second shared helper, taken from DatabaseHelper.messagesInstance and opened under the
     * DB_LC_MESSAGES name.
     */
    public DatabaseHelper messagesDatabase;
    public CertificateStorage secondaryScheme;
    public RecordStore registrationCipher;

    /**
     * Defaults to false, so reads use the index lookup until it is set; the write methods do not
     * consult it.
     */
    public boolean useNewFormat;

    /**
     * Receives the record and the version: closeSession is called on write and initSession on
     * read, so both must receive the same version for a record to read back.
     */
    public CardSession cryptoProvider;
    public Object writeLock;
    public Object readLock;

    /**
     * Sets only context and the two locks; scheme, cryptoProvider and the record stores must be
     * assigned before any store, read or initDatabases call.
     */
    public SecureStorage(Context context) {
        this.context = context;
        this.writeLock = new Object();
        this.readLock = new Object();
    }

    public final void storeEncrypted(CertificateStorage.TableName tableName, KeyRecord keyRecord, boolean encrypted) throws StorageException {
        // Uses the table's version, e.g. 6 for TABLE_DEVICE_INFO, which readTableBytes also picks,
        // so the pair matches without an explicit version.
        storeEncryptedWithVersion(tableName, keyRecord, encrypted, this.scheme.getTableVersion(tableName));
    }

    /**
     * When encrypted is true, the record goes through applyKeyAndVersion with version before the
     * write, so it must be read back with encrypted true and the same version. A SessionContext
     * keeps its own status; any other failure becomes INVALID_STORAGE_DATA.
     */
    public final void storeEncryptedWithVersion(CertificateStorage.TableName table, KeyRecord keyRecord, boolean encrypted, int version) throws StorageException {
        try {
            // Resolved before any processing, so an unknown table fails without touching the
            // record.
            String tableSql = this.scheme.getTableSql(table);
            if (encrypted) {
                applyKeyAndVersion(keyRecord, version);
            }
            // The same record object is saved under the table identifier, after processing when
            // encrypted.
            this.deviceInfoCipher.saveRecord(tableSql, keyRecord);
        } catch (SessionContext e) {
            throw new StorageException(e.status);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "Error", e));
        }
    }

    /**
     * Same steps as storeEncryptedWithVersion but for a FileRecord, always processed with the
     * table's own version.
     */
    public final void storeData(CertificateStorage.TableName tableName, FileRecord fileRecord, boolean encrypted) throws StorageException {
        try {
            String tableSql = this.scheme.getTableSql(tableName);
            int tableVersion = this.scheme.getTableVersion(tableName);
            if (encrypted) {
                applyKeyAndVersion(fileRecord, tableVersion);
            }
            // Uses updateFile rather than saveRecord, so file records go through the store's file
            // path.
            this.deviceInfoCipher.updateFile(tableSql, fileRecord);
        } catch (SessionContext e) {
            throw new StorageException(e.status);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "Error", e));
        }
    }

    public final byte[] readTableBytes(CertificateStorage.TableName tableName, StorageKey storageKey, boolean encrypted) throws StorageException {
        return readTableBytesWithVersion(tableName, storageKey, encrypted, this.scheme.getTableVersion(tableName));
    }

    /**
     * version must equal the version the record was stored with; readTableBytes passes the table
     * version, matching storeEncrypted.
     */
    public final byte[] readTableBytesWithVersion(CertificateStorage.TableName tableName, StorageKey storageKey, boolean encrypted, int version) throws StorageException {
        try {
            String tableSql = this.scheme.getTableSql(tableName);
            KeyRecord keyRecord;
            // records are looked up by label, or by index in the older format
            if (this.useNewFormat) {
                // The label is the same string wrapRecord stored with the record, so this lookup
                // finds what storeEncrypted saved under that key.
                String certificateLabel = this.scheme.getCertificateLabel(storageKey);
                keyRecord = this.deviceInfoCipher.getRecord(tableSql, certificateLabel);
            } else {
                int recordIndex = this.scheme.countRecords(storageKey);
                keyRecord = this.deviceInfoCipher.loadRecord(tableSql, recordIndex);
            }
            // encrypted false returns the stored bytes unchanged; use it only for records written
            // with encrypted false.
            return encrypted ? verifyAndExtract(keyRecord, version) : keyRecord.getPayload();
        } catch (SessionContext e) {
            throw new StorageException(e.status);
        } catch (Exception e) {
            // Any other failure in lookup or processing becomes INVALID_STORAGE_DATA, with the
            // cause kept in the status.
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "Error", e));
        }
    }

    /**
     * The scheme step runs first, then closeSession with version. verifyAndExtract runs them in
     * reverse order, so a change to one side needs the mirror change on the other. Any failure is
     * GENERAL_ERROR, with the cause attached to the exception but not to the status.
     */
    public final void applyKeyAndVersion(app.error.FileRecord dataRecord, int version) throws StorageException {
        try {
            this.scheme.insertRecord(dataRecord);
            this.cryptoProvider.closeSession(version, dataRecord);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error"), e);
        }
    }

    public final byte[] verifyAndExtract(app.error.FileRecord dataRecord, int version) throws StorageException {
        try {
            // initSession with the write-time version runs before the scheme step, reversing
            // applyKeyAndVersion, and the payload is read from the same record after both steps.
            this.cryptoProvider.initSession(version, dataRecord);
            this.scheme.deleteRecord(dataRecord);
            return dataRecord.getPayload();
        } catch (StorageException | CryptoProviderException e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "Error", e));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error"), e);
        }
    }

    public void clearTable(CertificateStorage.TableName tableName) throws StorageException {
        try {
            // Drops through certCipher, whereas deleteTable drops through deviceInfoCipher;
            // tableExists sends only TABLE_LC_MESSAGES to certCipher.
            this.certCipher.dropTable(this.scheme.getTableSql(tableName));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    /**
     * Creates the index str on the columns of the table through certCipher, not through the
     * keyed-record store that storeEncrypted uses.
     */
    public void writeTable(CertificateStorage.TableName tableName, String str, String columns) throws StorageException {
        try {
            this.certCipher.createIndex(this.scheme.getTableSql(tableName), str, columns);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    // begin - database

    public final void initDatabases() throws StorageException {
        try {
            String sdkDatabaseName = this.scheme.getDatabaseName(CertificateStorage.DatabaseName.DB_SDK);
            DatabaseHelper sdkDatabase;
            // The class lock makes the null check and the creation one step, so concurrent calls,
            // even from separate SecureStorage objects, share one helper per database. The first
            // caller's scheme name and version 1 fix each helper for the process.
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.sdkInstance == null) {
                    DatabaseHelper.sdkInstance = new DatabaseHelper(this.context, sdkDatabaseName, 1);
                }
                sdkDatabase = DatabaseHelper.sdkInstance;
            }
            this.database = sdkDatabase;
            String messagesDatabaseName = this.scheme.getDatabaseName(CertificateStorage.DatabaseName.DB_LC_MESSAGES);
            DatabaseHelper lcMessagesDatabase;
            synchronized (DatabaseHelper.class) {
                if (DatabaseHelper.messagesInstance == null) {
                    DatabaseHelper.messagesInstance = new DatabaseHelper(this.context, messagesDatabaseName, 1);
                }
                lcMessagesDatabase = DatabaseHelper.messagesInstance;
            }
            this.messagesDatabase = lcMessagesDatabase;
            // The stores open only after both helpers exist: the SDK config and files stores as
            // primary on the SDK database, the BLE config and registration stores as secondary on
            // the messages database.
            this.sdkConfigCipher.openPrimary(this.database);
            this.filesCipher.openPrimary(this.database);
            this.bleConfigCipher.openSecondary(this.messagesDatabase);
            this.registrationCipher.openSecondary(this.messagesDatabase);
        } catch (Exception e) {
            // Any failure here, including a scheme or store field left null, becomes
            // GENERAL_ERROR.
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    // begin - certificate

    public String getCertData(StorageKey storageKey) throws StorageException {
        // Read with verification because storeCertData writes with encrypted true; both sides use the
        // TABLE_CERT_DATA table version.
        try {
            return Base64Codec.bytesToString(readTableBytes(CertificateStorage.TableName.TABLE_CERT_DATA, storageKey, true));
        } catch (Exception e) {
            // Read failures already wrapped as StorageException are wrapped again with
            // INVALID_STORAGE_DATA, keeping the inner exception as the cause.
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void storeCertData(StorageKey storageKey, String certData) throws StorageException {
        try {
            // certData goes through Base64Codec.decodeBase64 before wrapping, so a string it
            // rejects fails here as INVALID_STORAGE_DATA and nothing is saved.
            byte[] data = Base64Codec.decodeBase64(certData);
            KeyRecord keyRecord = this.scheme.wrapRecord(storageKey, data);
            storeEncrypted(CertificateStorage.TableName.TABLE_CERT_DATA, keyRecord, true);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    // begin - SDK Config

    public void storeSdkConfigBytes(StorageKey storageKey, byte[] data) throws StorageException {
        // Stored with encrypted false, so it skips applyKeyAndVersion and must be read back with
        // encrypted false.
        try {
            KeyRecord keyRecord = this.scheme.wrapRecord(storageKey, data);
            storeEncrypted(CertificateStorage.TableName.TABLE_SDK_CONFIG, keyRecord, false);
        } catch (Exception e) {
            // Failures here become GENERAL_ERROR, unlike the other SDK config store methods, which
            // report INVALID_STORAGE_DATA.
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    public void storeSdkConfigString(StorageKey storageKey, String value) throws StorageException {
        try {
            // The version comes from getCertificateVersion, which numbers only magic-word keys:
            // kSdkConfigDataMagicWord gives 1 and any other key gives 10000. getSdkConfigString
            // repeats this lookup, so it reads back what this writes for the same key.
            int version = this.scheme.getCertificateVersion(storageKey);
            byte[] data = Base64Codec.decodeBase64(value);
            KeyRecord keyRecord = this.scheme.wrapRecord(storageKey, data);
            storeEncryptedWithVersion(CertificateStorage.TableName.TABLE_SDK_CONFIG, keyRecord, true, version);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void storeSdkConfigVersion(StorageKey storageKey, int configVersion) throws StorageException {
        try {
            // getCertificateLength supplies the version and numbers only data-version keys, so
            // kSdkConfigDataVersion gives 1; getSdkConfigVersion repeats the same lookup on read.
            int version = this.scheme.getCertificateLength(storageKey);
            // intToBytes turns configVersion into bytes, and getSdkConfigVersion reverses it with
            // bytesToInt.
            byte[] data = Base64Codec.intToBytes(configVersion);
            KeyRecord keyRecord = this.scheme.wrapRecord(storageKey, data);
            storeEncryptedWithVersion(CertificateStorage.TableName.TABLE_SDK_CONFIG, keyRecord, true, version);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void storeCurrentSecurity(SecurityCategory securityCategory) throws StorageException {
        try {
            // Written with encrypted false, unlike storeDeviceInfo, which processes a
            // security-category code with encrypted true.
            byte[] data = Base64Codec.intToBytes(securityCategory.getCode());
            KeyRecord keyRecord = this.scheme.wrapRecord(StorageKey.kCurrentSecurityCategory, data);
            storeEncrypted(CertificateStorage.TableName.TABLE_SDK_CONFIG, keyRecord, false);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public String getSdkConfigString(StorageKey storageKey) throws StorageException {
        try {
            int version = this.scheme.getCertificateVersion(storageKey);
            return Base64Codec.bytesToString(readTableBytesWithVersion(CertificateStorage.TableName.TABLE_SDK_CONFIG, storageKey, true, version));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public int getSdkConfigVersion(StorageKey storageKey) throws StorageException {
        try {
            int version = this.scheme.getCertificateLength(storageKey);
            return Base64Codec.bytesToInt(readTableBytesWithVersion(CertificateStorage.TableName.TABLE_SDK_CONFIG, storageKey, true, version));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public SecurityCategory getDeviceInfo() throws StorageException {
        try {
            // The stored int code is mapped back through SecurityCategory.fromCode; the write side
            // is storeDeviceInfo with encrypted true.
            return SecurityCategory.fromCode(Base64Codec.bytesToInt(readTableBytes(CertificateStorage.TableName.TABLE_DEVICE_INFO, StorageKey.kDeviceInfoSecurityCategory, true)));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void storeDeviceInfo(SecurityCategory securityCategory) throws StorageException {
        try {
            // Written with encrypted true and TABLE_DEVICE_INFO's version 6, which getDeviceInfo
            // reads back through readTableBytes.
            byte[] data = Base64Codec.intToBytes(securityCategory.getCode());
            KeyRecord keyRecord = this.scheme.wrapRecord(StorageKey.kDeviceInfoSecurityCategory, data);
            storeEncrypted(CertificateStorage.TableName.TABLE_DEVICE_INFO, keyRecord, true);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    // begin - misc

    public boolean isRegistered() throws StorageException {
        try {
            // Read with TABLE_REGISTRATION's version 2 and verification on; a failed read or check
            // raises INVALID_STORAGE_DATA rather than returning false.
            return Base64Codec.bytesToBoolean(readTableBytes(CertificateStorage.TableName.TABLE_REGISTRATION, StorageKey.kIsRegistered, true));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public boolean tableExists(CertificateStorage.TableName tableName) throws StorageException {
        try {
            String tableSql = this.scheme.getTableSql(tableName);
            // Only LC messages are checked in certCipher, matching where createMessageTable
            // creates them.
            if (tableName == CertificateStorage.TableName.TABLE_LC_MESSAGES) {
                return this.certCipher.tableExists(tableSql);
            }
            // Every other table is looked up in deviceInfoCipher.
            return this.deviceInfoCipher.tableExists(tableSql);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    /**
     * Creates the table in deviceInfoCipher, the store of every table but the LC messages.
     */
    public void createTable(CertificateStorage.TableName tableName) throws StorageException {
        try {
            this.deviceInfoCipher.createTable(this.scheme.getTableSql(tableName));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    /**
     * Creates the LC message table in certCipher.
     */
    public void createMessageTable(CertificateStorage.TableName tableName) throws StorageException {
        try {
            this.certCipher.createTable(this.scheme.getTableSql(tableName));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    /**
     * Same call as writeTable: the index goes to certCipher, the store that holds the LC messages
     * table.
     */
    public void createMessageIndex(CertificateStorage.TableName tableName, String index, String columns) throws StorageException {
        try {
            this.certCipher.createIndex(this.scheme.getTableSql(tableName), index, columns);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    public void deleteTable(CertificateStorage.TableName tableName) throws StorageException {
        try {
            // Drops through deviceInfoCipher; tables made by createMessageTable live in certCipher
            // and are dropped with clearTable.
            this.deviceInfoCipher.dropTable(this.scheme.getTableSql(tableName));
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    public String getKeyName(StorageKey storageKey) throws StorageException {
        try {
            // Returns the same label wrapRecord stores; a key without one becomes GENERAL_ERROR.
            return this.scheme.getCertificateLabel(storageKey);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }

    public String getMagicWord(StorageKey storageKey) throws StorageException {
        try {
            // Only the seven magic-word keys resolve; any other key becomes GENERAL_ERROR.
            return this.scheme.getCertificateName(storageKey);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "error", e));
        }
    }
}
