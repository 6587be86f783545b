/*
 * Sets up and serves the SDK's encrypted storage. initialize() wires a SecureStorage with two
 * SQLite-backed store pairs, picks the legacy or new layout, settles the security category and
 * builds the matching crypto provider. It then creates or loads per-table keys and defaults
 * through initDatabase, initStorage and an integrity check. After that it syncs six stored
 * certificates and opens the legacy helix.db to set needsConversion and started, which performSync
 * uses to migrate legacy data. The other methods encode and store, or read and decode, single
 * values in fixed tables, and move LC message and file records. tables, keystore and database stay
 * null until initialize assigns them.
 */
package app.storage;

import android.content.Context;
import android.util.Log;

import com.idconnect.params.WalletApplication;
import com.telmerex.mobile.sdk.api.types.BleOutputPower;
import com.telmerex.mobile.sdk.status.StatusException;
import com.telmerex.mobile.sdk.status.StatusWrapperException;
import com.telmerex.mobile.sdk.config.PlatformType;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.core.SecurityCategory;

import crypto.BaseCryptoProvider;
import crypto.HardwareCryptoProvider;
import crypto.NoneCryptoProvider;
import crypto.SoftwareCryptoProvider;
import model.DeviceInfo;
import app.telmerex.json.MessageNormalizer;
import app.smartcard.CardSession;
import legacy.HelixDatabase;
import app.error.EmulatorDetector;
import app.error.RfStatus;
import app.codec.ByteCodec;
import app.codec.MobileSdkSession;
import storage.SqliteRecordStore;
import storage.SqliteTableStore;
import wallet.file.MessageEntry;
import wallet.file.SdkFile;

import app.keys.store.KeyRecord;
import records.FileRecord;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state is in public fields that initialize fills in. The store fields of tables,
 * tables.scheme and keystore are chosen together there, and the accessors below read them as left
 * by initialize.
 */
public class StorageManager {

    /**
     * Legacy database that initialize opens after the certificate sync. If the HelixDatabase
     * constructor throws, the field stays null, needsConversion is forced false, and the
     * device-info flag read falls back to 1.
     */
    public HelixDatabase database;
    /**
     * Storage facade that every table read, write, getTableSql and transaction in this class goes
     * through. initialize sets its deviceInfoCipher, certCipher and scheme to one layout.
     */
    public com.telmerex.mobile.sdk.storage.SecureStorage tables;
    /**
     * Crypto provider built by createKeystore. Its isReady() and isOpen() answers decide which
     * records createTableKeys writes and which ones loadTableKeys expects, so both must see the
     * same answers for a given table.
     */
    public CardSession keystore;
    /**
     * Android context used only to construct SecureStorage and the legacy HelixDatabase.
     */
    public Context context;
    /**
     * Source of device info and sink for legacy BLE values. It is cast to MobileSdkSession at each
     * use, so a listener of another type fails with ClassCastException at peekTask, setRssi or
     * setOutputPower.
     */
    public app.codec.CardSession listener;
    /**
     * False from the constructor and decided by initialize from the legacy TABLE_CONVERTED record.
     * performSync returns at once while it is false.
     */
    public boolean needsConversion;
    /**
     * Becomes true in initialize when KEY_UPDATE_DEVICE_INFO_CONVERTED holds a leading 0 byte, and
     * in performSync after a successful migration. No method in this class resets it after the
     * constructor.
     */
    public boolean started;
    /**
     * Category that the default-value writers persist through storeCurrentSecurity. The
     * constructor's NONE is replaced in initialize before initDatabase runs, so the written
     * category matches the provider that createKeystore built.
     */
    public SecurityCategory securityCategory;

    /**
     * Only stores the context and listener and resets the flags. No storage or database is opened
     * until initialize is called.
     */
    public StorageManager(Context ctx, app.codec.CardSession eventListener) {
        context = ctx;
        listener = eventListener;
        needsConversion = false;
        started = false;
        securityCategory = SecurityCategory.NONE;
    }

    /**
     * Order matters. Stores must exist before the legacy check, the legacy check decides what deviceInfoCipher, certCipher
     * and scheme point to, and the category must be known before the crypto provider is built.
     * Certificates are synced only after initDatabase, and the legacy helix database is inspected
     * last. Failure to create the keystore, or a second failed database init, throws StatusWrapperException.
     */
    public void initialize() throws StatusWrapperException {

        // First: create the table manager and its table stores

        com.telmerex.mobile.sdk.storage.SecureStorage storage = new com.telmerex.mobile.sdk.storage.SecureStorage(context);
        tables = storage;
        try {
            // One mapper instance goes into both secondaryScheme and scheme, so scheme starts on the new-format mapper.
            // The mapper in backupScheme is only selected when legacy tables are found.
            com.telmerex.mobile.sdk.storage.DataFormatV2 securedMapper = new com.telmerex.mobile.sdk.storage.DataFormatV2();
            storage.secondaryScheme = securedMapper;
            storage.backupScheme = new com.telmerex.mobile.sdk.storage.DefaultStorageScheme();
            storage.scheme = securedMapper;
            // Each of the locks writeLock and readLock gets both a SqliteTableStore and a SqliteRecordStore. deviceInfoCipher and certCipher
            // start on the new-format pair and are switched below if needed.
            SqliteTableStore configStore = new SqliteTableStore(storage.writeLock);
            storage.sdkConfigCipher = configStore;
            SqliteTableStore messageStore = new SqliteTableStore(storage.readLock);
            storage.bleConfigCipher = messageStore;
            storage.filesCipher = new SqliteRecordStore(storage.writeLock);
            storage.registrationCipher = new SqliteRecordStore(storage.readLock);
            storage.deviceInfoCipher = configStore;
            storage.certCipher = messageStore;
            // initDatabases runs once every store and mapper field is set. Any exception in this
            // block becomes a StorageException with GENERAL_ERROR and the cause, and initialize
            // stops before the legacy check.
            storage.initDatabases();
        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "error", e));
        }

        // Check whether the SDK config table exists under the legacy naming

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName sdkConfig = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG;
        boolean legacyTables;
        try {
            // The table name is built with the legacy mapper backupScheme and looked up in store deviceInfoCipher, which
            // still holds the new-format config store here, so this only tells whether the SDK
            // config table exists under its legacy name.
            String tableName = tables.backupScheme.getTableSql(sdkConfig);
            legacyTables = tables.deviceInfoCipher.tableExists(tableName);
        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "error", e));
        }
        // The choice is kept in tables.useNewFormat. deleteFile reads it to decide whether rows are addressed
        // by legacyId or by id.
        tables.useNewFormat = legacyTables;
        // From here on deviceInfoCipher, certCipher and scheme must all belong to the same scheme. A legacy store combined with
        // the new mapper, or the reverse, would address table names that do not exist in that
        // store.
        if (legacyTables) {
            // In both branches the writeLock-backed store serves deviceInfoCipher and the
            // readLock-backed store serves certCipher. Only the store class (record store or table
            // store) and the mapper change with the layout.
            tables.deviceInfoCipher = tables.filesCipher;
            tables.certCipher = tables.registrationCipher;
            tables.scheme = tables.backupScheme;
        } else {
            tables.deviceInfoCipher = tables.sdkConfigCipher;
            tables.certCipher = tables.bleConfigCipher;
            tables.scheme = tables.secondaryScheme;
        }

        // Now determine the security category

        SecurityCategory cat;
        boolean savedCat;
        try {
            // Any failure here falls back to UNKNOWN and marks the category as unsaved: a missing
            // row, unreadable bytes, or an exception from SecurityCategory.fromCode. An unsaved category is written
            // after the database is initialized.
            cat = SecurityCategory.fromCode(Base64Codec.bytesToInt(tables.readTableBytes(sdkConfig, com.telmerex.mobile.sdk.storage.StorageKey.kCurrentSecurityCategory, false)));
            savedCat = true;
        } catch (Exception e) {
            cat = SecurityCategory.UNKNOWN;
            savedCat = false;
        }

        // A stored code that decodes to UNKNOWN also lands here. In that case savedCat is true, so
        // the category chosen below is not written back by the storeCurrentSecurity call after
        // initDatabase.
        if (cat == SecurityCategory.UNKNOWN) {
            // Legacy tables stay unprotected, an emulator gets no protection,
            // otherwise the strongest key protection the device offers is picked
            if (legacyTables) {
                // When no usable category is stored, legacy tables get NONE. NONE routes
                // initStorage to checkDatabaseIntegrity and makes createKeystore build a
                // NoneCryptoProvider.
                cat = SecurityCategory.NONE;
            } else if (EmulatorDetector.isEmulator()) {
                // NO_PROTECTION still gets a SoftwareCryptoProvider from createKeystore, the same
                // class as SW_PROTECTION. Only the category passed to transmit and stored differs.
                cat = SecurityCategory.NO_PROTECTION;
            } else {
                // SW_PROTECTION is the fallback. If any step of the hardware probe throws
                // com.telmerex.mobile.sdk.t0.CryptoProviderException, the empty catch below keeps this value. Other
                // exception types leave initialize.
                cat = SecurityCategory.SW_PROTECTION;
                try {
                    // This provider only probes for TestKey and is not kept. The provider actually
                    // used is built by createKeystore from the resulting category.
                    HardwareCryptoProvider impl = new HardwareCryptoProvider();
                    impl.initialize();
                    // The probe checks in order: a hardware-backed TestKey gives HW_PROTECTION,
                    // otherwise an OS-backed one gives OS_PROTECTION. If neither exists, the throw
                    // below leaves SW_PROTECTION in place.
                    if (impl.hasHardwareKey("TestKey", true)) {
                        cat = SecurityCategory.HW_PROTECTION;
                    } else {
                        if (!impl.hasOsKey("TestKey", true)) {
                            throw new com.telmerex.mobile.sdk.t0.CryptoProviderException("Problem detecting Security category");
                        }
                        cat = SecurityCategory.OS_PROTECTION;
                    }
                } catch (com.telmerex.mobile.sdk.t0.CryptoProviderException e3) {
                }
            }
        }

        // Then create the crypto provider

        CardSession provider;
        try {
            // cat is never UNKNOWN here, because the block above replaces it. Any
            // CryptoProviderException from createKeystore is reported as 'Unable to init keystore'
            // without its cause, for example one raised for a stored category outside its five
            // cases.
            provider = createKeystore(cat);
            keystore = provider;
        } catch (com.telmerex.mobile.sdk.t0.CryptoProviderException e) {
            throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Unable to init keystore"));
        }

        // The provider must be handed to tables and to the mapper before any table keys are
        // created or loaded, because those steps use keystore and tables.scheme.
        tables.cryptoProvider = provider;
        // The mapper is bound to the provider and to the two stores picked for the detected
        // layout.
        tables.scheme.onRecordChanged(provider, tables.deviceInfoCipher, tables.certCipher);

        // For NONE, the SDK config and registration keys are loaded and tables.isRegistered() runs before
        // initDatabase. checkDatabaseIntegrity loads the SDK config keys a second time.
        if (cat == SecurityCategory.NONE) {
            loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG);
            loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION);
            tables.isRegistered();
        }

        // This must be set before initDatabase. The default-value writers store securityCategory
        // through tables.storeCurrentSecurity(securityCategory), not through the local variable.
        securityCategory = cat;

        // A StatusWrapperException from a failed repair leaves initialize here. The certificate
        // sync and the legacy database inspection below are then skipped.
        initDatabase(cat);

        if (!savedCat) {
            // Written only after initDatabase, because the category lives in the SDK config table,
            // which may have just been created and keyed there.
            tables.storeCurrentSecurity(cat);
        }

        // Each stored certificate is read in its own try. A failed read leaves "", so the
        // comparison below sees a difference and rewrites that entry. Example: a missing
        // kCertProduction row yields "", and a non-empty current certificate is then stored.
        String storedCert1 = "";
        try {
            storedCert1 = tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction);
        }
        catch (Exception e) {}

        String storedCert2 = "";
        try {
            storedCert2 = tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_1);
        }
        catch (Exception e) {}

        String storedCert3 = "";
        try {
            storedCert3 = tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_2);
        }
        catch (Exception e) {}

        String storedCert4 = "";
        try {
            storedCert4 = tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction);
        }
        catch (Exception e) {}

        String storedCert5 = "";
        try {
            storedCert5 = tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_1);
        }
        catch (Exception e) {}

        String storedCert6 = "";
        try {
            storedCert6 = tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_2);
        }
        catch (Exception e) {}

        // Replace stored certificates that differ from the current ones

        try {
            // The current certificate comes from the mapper, and nothing is written when it equals
            // the stored text. Failures in getCertificate or storeCertData are swallowed per key,
            // so one bad entry does not stop the other five from syncing.
            String kcert1 = tables.scheme.getCertificate(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction);
            if (!storedCert1.equals(kcert1)) {
                tables.storeCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction, kcert1);
            }
        }
        catch (Exception e) {}

        try {
            String kcert2 = tables.scheme.getCertificate(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_1);
            if (!storedCert2.equals(kcert2)) {
                tables.storeCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_1, kcert2);
            }
        }
        catch (Exception e) {}

        try {
            String kcert3 = tables.scheme.getCertificate(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_2);
            if (!storedCert3.equals(kcert3)) {
                tables.storeCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_2, kcert3);
            }
        }
        catch (Exception e) {}

        try {
            String kcert4 = tables.scheme.getCertificate(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction);
            if (!storedCert4.equals(kcert4)) {
                tables.storeCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction, kcert4);
            }
        }
        catch (Exception e) {}

        try {
            String kcert5 = tables.scheme.getCertificate(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_1);
            if (!storedCert5.equals(kcert5)) {
                tables.storeCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_1, kcert5);
            }
        }
        catch (Exception e) {}

        try {
            String kcert6 = tables.scheme.getCertificate(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_2);
            if (!storedCert6.equals(kcert6)) {
                tables.storeCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_2, kcert6);
            }
        }
        catch (Exception e) {}

        // Detect conversion needs

        try {
            // The legacy database is assigned to the field before it is inspected, so performSync
            // and the device-info flag read below reuse it. Any failure while opening or reading
            // it disables conversion.
            database = new HelixDatabase(context, "helix.db", 1);
            database.open();
            HelixDatabase legacy = database;
            // A database created by this open call holds no earlier legacy data, so there is
            // nothing to convert.
            if (legacy.newlyCreated) {
                needsConversion = false;
            }
            else {
                byte converted;
                try {
                    // Only the first payload byte is used. A missing record, an empty payload or a
                    // failed read counts as 0, meaning not converted. For example, payload {1}
                    // gives needsConversion false, while no record gives true.
                    KeyRecord value = legacy.values.getRecord("TABLE_CONVERTED", "KEY_STORAGE_CONVERTED");
                    if (value != null && value.getPayload().length > 0) {
                        converted = value.getPayload()[0];
                    } else {
                        converted = 0;
                    }
                } catch (Exception e) {
                    converted = 0;
                }
                // only a storage that was never converted needs the conversion
                needsConversion = converted == 0;
            }
        }
        catch (Exception e) {
            needsConversion = false;
        }

        byte deviceInfoConverted;
        try {
            // Unlike the conversion flag above, this flag defaults to 1 when it is missing, empty
            // or unreadable, including when database is null. Only an explicit stored 0 sets
            // started.
            KeyRecord value = database.values.getRecord("TABLE_CONVERTED", "KEY_UPDATE_DEVICE_INFO_CONVERTED");
            if (value != null && value.getPayload().length > 0) {
                deviceInfoConverted = value.getPayload()[0];
            } else {
                deviceInfoConverted = 1;
            }
        } catch (Exception e) {
            deviceInfoConverted = 1;
        }
        if (deviceInfoConverted == 0) {
            started = true;
        }
    }

    /**
     * Allows one repair attempt. If the first initStorage fails, the statement from tables.scheme.getTableSql is
     * run for every table, each in its own try so that one failure does not stop the rest. LC
     * messages go through store certCipher and all other tables through store deviceInfoCipher. A second failure throws StatusWrapperException.
     */
    public void initDatabase(SecurityCategory cat) throws StatusWrapperException {

        // initStorage never throws. It returns false after ending its transaction, and that
        // triggers the single repair attempt below.
        if (!initStorage(cat)) {

            // the data scheme is broken: drop all tables and initialize again

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG);
                // Dropping SDK config also removes the IV, key, secret and magic-word records of
                // every table, because createTableKeys and the default-value writers store them
                // all there.
                tables.deviceInfoCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION);
                tables.deviceInfoCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES);
                tables.deviceInfoCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG);
                tables.deviceInfoCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO);
                tables.deviceInfoCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_CERT_DATA);
                tables.deviceInfoCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            try {
                String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
                tables.certCipher.dropTable(sql);
            }
            catch (Exception e) {
            }

            // retry initialization which will force defaults to be stored

            if (!initStorage(cat)) {
                // The second failure is reported with GENERAL_ERROR and no cause attached.
                throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Unable to init database"));
            }
        }
    }

    /**
     * Used on the NONE path for freshly created tables. Each table gets its magic word from getMagicWord(key)
     * and a version, and checkDatabaseIntegrity later accepts a table only if getSdkConfigString(key) equals
     * getMagicWord(key). Every failure, including the default case, comes out as "Unable to set default
     * values" without the cause attached.
     */
    public final void setDefaultValues(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName which) throws StatusWrapperException {

        try {
            com.telmerex.mobile.sdk.storage.StorageKey key;
            switch (which) {
                case TABLE_SDK_CONFIG:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataMagicWord;
                    // Each case writes its table's magic word and version through
                    // storeSdkConfigString and storeSdkConfigVersion, which is where the integrity
                    // checks read them back.
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataVersion;
                    tables.storeSdkConfigVersion(key, 1);

                    // Security Tier of the Keystore
                    tables.storeCurrentSecurity(securityCategory);
                    break;
                case TABLE_FILES:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataVersion;
                    tables.storeSdkConfigVersion(key, 1);
                    break;
                case TABLE_LC_MESSAGES:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataVersion;
                    tables.storeSdkConfigVersion(key, 1);
                    break;
                case TABLE_REGISTRATION:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataVersion;
                    tables.storeSdkConfigVersion(key, 1);

                    // initialize registration storage to "not registered"
                    setRegistered(false);
                    // Registration defaults are not registered, instance id "NOT SET", app id -1
                    // and a fixed device id string. The legacy migration in performSync overwrites
                    // these through the same setters.
                    setMobileInstanceId("NOT SET");
                    setMobileAppId(-1L);
                    setDeviceId("AAAAAAAAAAA=");
                    try {
                        // The BLE and HCE registration flags start false. A failure here is first
                        // rethrown as INVALID_STORAGE_DATA, and the outer catch then replaces it.
                        byte[] bleRegistered = Base64Codec.booleanToBytes(false);
                        KeyRecord bleEntry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBleRegistered, bleRegistered);
                        tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, bleEntry, true);
                        byte[] hceRegistered = Base64Codec.booleanToBytes(false);
                        tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kHceRegistered, hceRegistered), true);
                    } catch (Exception e) {
                        throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                    }
                    break;
                case TABLE_BLE_CONFIG:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataVersion;
                    tables.storeSdkConfigVersion(key, 1);
                    // BLE defaults are role "central", RSSI -70 and DefaultSettings.POWER_LEVEL.
                    // loadBleSettings pushes legacy values to the session and does not change
                    // these records.
                    setBleRole("central");
                    setRssi(-70);
                    setBlePowerLevel(DefaultSettings.POWER_LEVEL);
                    break;
                case TABLE_DEVICE_INFO:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataVersion;
                    // Device info starts at version 2, the version that checkDatabaseIntegrity
                    // upgrades version-1 tables to. A fresh table therefore skips that upgrade and
                    // keeps the PlatformType default set below.
                    tables.storeSdkConfigVersion(key, 2);

                    setPushType(DefaultSettings.PUSH_PROVIDER);
                    setPushToken("");
                    setOsType(DefaultSettings.PLATFORM);

                    DeviceInfo devInfo;
                    try {
                        // Vendor, model, OS version, SDK version and RF support come from the
                        // listener's peekTask(). A StatusException there is rewrapped, but the
                        // outer catch reports it only as the generic message.
                        devInfo = ((MobileSdkSession) listener).peekTask();
                    }
                    catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
                        throw new StatusWrapperException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error fetching device infos", e));
                    }
                    setPhoneVendor(devInfo.manufacturer);
                    setPhoneModel(devInfo.model);
                    setOsVersion(devInfo.osVersion);
                    setSdkVersion(devInfo.sdkVersion);
                    setSupportFlags(devInfo.rfStatus);
                    break;
                case TABLE_CERT_DATA:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataVersion;
                    tables.storeSdkConfigVersion(key, 1);

                    // Store the current certificates
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction;
                    // All six certificates are written unconditionally from the mapper, whereas
                    // initialize compares before writing. If any write fails, the remaining ones
                    // are skipped through the outer catch.
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_1;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_2;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_1;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_2;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    break;
                default:
                    // Reached only by a table name that none of the seven cases lists.
                    throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error"));
            }
        }
        catch (Exception e) {
            throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Unable to set default values"));
        }
    }

    /**
     * Default writer used by checkSecuredDatabaseIntegrity. It has cases only for SDK config,
     * files and LC messages. The SDK config case also writes the registration, BLE, device-info
     * and certificate values through the same setters that setDefaultValues uses for its separate
     * tables. The files and LC message cases write the magic words and versions that the secured
     * check compares. Every failure, including the default case, is reported as 'Unable to set
     * default values' with no cause.
     */
    public final void setSecuredDefaultValues(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName which) throws StatusWrapperException {

        try {
            com.telmerex.mobile.sdk.storage.StorageKey key;
            switch (which) {
                case TABLE_SDK_CONFIG:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataVersion;
                    tables.storeSdkConfigVersion(key, 1);
                    // Uses the securityCategory field, which initialize sets before initDatabase,
                    // rather than a parameter.
                    tables.storeCurrentSecurity(securityCategory);

                    // the SDK config table also carries registration, BLE, device and certificate defaults
                    setRegistered(false);
                    setMobileInstanceId("NOT SET");
                    setMobileAppId(-1L);
                    setDeviceId("AAAAAAAAAAA=");
                    try {
                        byte[] bleRegistered = Base64Codec.booleanToBytes(false);
                        KeyRecord bleEntry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBleRegistered, bleRegistered);
                        tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, bleEntry, true);
                        byte[] hceRegistered = Base64Codec.booleanToBytes(false);
                        tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kHceRegistered, hceRegistered), true);
                    } catch (Exception e) {
                        throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                    }
                    setBleRole("central");
                    setRssi(-70);
                    setBlePowerLevel(DefaultSettings.POWER_LEVEL);
                    setPushType(DefaultSettings.PUSH_PROVIDER);
                    setPushToken("");
                    setOsType(DefaultSettings.PLATFORM);

                    DeviceInfo devInfo;
                    try {
                        devInfo = ((MobileSdkSession) listener).peekTask();
                    }
                    catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
                        throw new StatusWrapperException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error fetching device infos", e));
                    }
                    setPhoneVendor(devInfo.manufacturer);
                    setPhoneModel(devInfo.model);
                    setOsVersion(devInfo.osVersion);
                    setSdkVersion(devInfo.sdkVersion);
                    setSupportFlags(devInfo.rfStatus);

                    // The certificates are written last in this single pass. A failure in any
                    // earlier setter therefore leaves them, and every value after the failing one,
                    // unwritten.
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_1;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_2;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_1;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_2;
                    tables.storeCertData(key, tables.scheme.getCertificate(key));
                    break;
                case TABLE_FILES:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataVersion;
                    tables.storeSdkConfigVersion(key, 1);
                    break;
                case TABLE_LC_MESSAGES:

                    // Magic Word and DB Version
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataMagicWord;
                    tables.storeSdkConfigString(key, tables.getMagicWord(key));
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataVersion;
                    tables.storeSdkConfigVersion(key, 1);
                    break;
                default:
                    // Registration, BLE config, device info and cert data have no case here, so
                    // they end as 'Unable to set default values'.
                    throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error"));
            }
        }
        catch (Exception e) {
            throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Unable to set default values"));
        }
    }

    /**
     * Key roles are fixed per table and must be identical here, in loadTableKeys, and in the applyKeyAndVersion/verifyAndExtract
     * calls on records: SDK config 1, registration 2, files 3, cert data 4, BLE config 5, device
     * info 6, LC messages 7. Only roles 1, 2, 3 and 7 can be created here. BLE config, device info
     * and cert data keys can only be loaded, and any other table throws.
     */
    public final void createTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName which) throws StatusWrapperException {

        try {
            // these are the table keys used to protect each of the tables

            com.telmerex.mobile.sdk.storage.StorageKey ivKey;
            com.telmerex.mobile.sdk.storage.StorageKey keyKey;
            com.telmerex.mobile.sdk.storage.StorageKey keyVerKey;
            com.telmerex.mobile.sdk.storage.StorageKey dbkeyKey;
            int keyRole;
            // Only the four tables that the integrity checks can create have a case. BLE config,
            // device info and cert data fall to the default and throw.
            switch (which) {
                case TABLE_SDK_CONFIG:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataTableSecret;
                    keyRole = 1;
                    break;
                case TABLE_FILES:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataTableSecret;
                    keyRole = 3;
                    break;
                case TABLE_LC_MESSAGES:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataTableSecret;
                    keyRole = 7;
                    break;
                case TABLE_REGISTRATION:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataTableSecret;
                    keyRole = 2;
                    break;
                default:
                    throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error"));
            }

            // create 16 random bytes for the IV

            byte[] dump = ((BaseCryptoProvider) keystore).randomBytes(16);

            // all key material is kept in the SDK config table

            com.telmerex.mobile.sdk.storage.CertificateStorage.TableName sdkConfig = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG;
            // The IV is stored before any key material, in both branches, with flag false.
            // keystore must be a BaseCryptoProvider for randomBytes; otherwise the cast throws and
            // the outer catch reports it.
            try {
                KeyRecord ivEntry = tables.scheme.wrapRecord(ivKey, dump);
                tables.storeEncrypted(sdkConfig, ivEntry, false);
            } catch (Exception e) {
                throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            }

            // Not ready: the key data from getResponse() is stored with version 1, plus a
            // computeMac secret unless the keystore is open. Ready: only a secret from
            // encrypt(keyRole, iv) is stored. loadTableKeys must take the matching branch to find
            // these records.
            if (!keystore.isReady()) {

                byte[] keyData = keystore.getResponse();

                try {
                    tables.storeEncrypted(sdkConfig, tables.scheme.wrapRecord(keyKey, keyData), false);
                } catch (Exception e) {
                    throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                }

                // always save key version

                try {
                    // Version 1 is the only value ever written here. loadTableKeys parses it but
                    // does not use the number.
                    byte[] keyVersion = Base64Codec.intToBytes(1);
                    tables.storeEncrypted(sdkConfig, tables.scheme.wrapRecord(keyVerKey, keyVersion), false);
                } catch (Exception e) {
                    throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                }

                // open keystores don't have secrets

                if (!keystore.isOpen()) {
                    // The secret is computed from the role, the IV and the key data, and it is
                    // written with storeSdkConfigBytes rather than as a wrapped record.
                    byte[] secret = keystore.computeMac(keyRole, dump, keyData);
                    tables.storeSdkConfigBytes(dbkeyKey, secret);
                }
            }
            else {
                // The ready branch stores a secret even for an open keystore, while loadTableKeys
                // skips reading it when isOpen() is true.
                byte[] secret = keystore.encrypt(keyRole, dump);
                tables.storeSdkConfigBytes(dbkeyKey, secret);
            }
        }
        catch (Exception e) {
            // Every failure, including the default case's StatusWrapperException, is wrapped again
            // with the cause attached both to the error and to the exception.
            throw new StatusWrapperException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e), e);
        }
    }

    /**
     * IV, secret, version and key are read from SDK config and registered with the keystore under
     * keyRole. Any failure, including a missing IV, is wrapped in StatusWrapperException with its cause.
     */
    public final void loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName which) throws StatusWrapperException {
        try {
            // these are the table keys used to protect each of the tables

            com.telmerex.mobile.sdk.storage.StorageKey ivKey;
            com.telmerex.mobile.sdk.storage.StorageKey keyKey;
            com.telmerex.mobile.sdk.storage.StorageKey keyVerKey;
            com.telmerex.mobile.sdk.storage.StorageKey dbkeyKey;
            int keyRole;
            // All seven tables have a case here. The key names and roles are the same ones
            // createTableKeys uses for the four tables it can create.
            switch (which) {
                case TABLE_SDK_CONFIG:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataTableSecret;
                    keyRole = 1;
                    break;
                case TABLE_FILES:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataTableSecret;
                    keyRole = 3;
                    break;
                case TABLE_LC_MESSAGES:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataTableSecret;
                    keyRole = 7;
                    break;
                case TABLE_REGISTRATION:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataTableSecret;
                    keyRole = 2;
                    break;
                case TABLE_BLE_CONFIG:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataTableSecret;
                    keyRole = 5;
                    break;
                case TABLE_DEVICE_INFO:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataTableSecret;
                    keyRole = 6;
                    break;
                case TABLE_CERT_DATA:
                    ivKey = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataIv;
                    keyKey = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataKey;
                    keyVerKey = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataKeyVersion;
                    dbkeyKey = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataTableSecret;
                    keyRole = 4;
                    break;
                default:
                    throw new StatusWrapperException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error"));
            }

            // all key material is read from the SDK config table

            com.telmerex.mobile.sdk.storage.CertificateStorage.TableName sdkConfig = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG;
            // The IV is required in every branch. A missing IV throws and is wrapped with its
            // cause.
            byte[] iv = tables.readTableBytes(sdkConfig, ivKey, false);

            // open keystores don't have secrets

            byte[] secret;
            // An open keystore gets an empty secret. This matches createTableKeys, which writes no
            // secret for an open keystore that is not ready.
            if (keystore.isOpen()) {
                secret = new byte[0];
            } else {
                try {
                    secret = tables.readTableBytes(sdkConfig, dbkeyKey, false);
                } catch (Exception e) {
                    throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
                }
            }

            if (!keystore.isReady()) {

                try {
                    // The key version is parsed only to prove that it exists and decodes. Its
                    // value is discarded.
                    Base64Codec.bytesToInt(tables.readTableBytes(sdkConfig, keyVerKey, false));
                } catch (Exception e) {
                    throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                }

                byte[] keyData;
                try {
                    keyData = tables.readTableBytes(sdkConfig, keyKey, false);
                } catch (Exception e) {
                    throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                }

                // writeRecord also receives the stored key data. storeKey receives only the secret
                // and IV, which is all that the ready branch of createTableKeys wrote.
                keystore.writeRecord(keyRole, secret, iv, keyData);
            }
            else {
                keystore.storeKey(keyRole, secret, iv);
            }
        }
        catch (Exception e) {
            throw new StatusWrapperException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e), e);
        }
    }

    /**
     * The push token, registration flag, instance id and device id are copied from the legacy
     * database. A push token failure is ignored, and any other failure aborts with StatusException. BLE is
     * then marked registered and HCE not registered, whatever the legacy state was.
     */
    public final void registerMobile() throws StatusException {
        try {
            try {
                // A null legacy token leaves the push type and token untouched. A present token
                // sets PushProvider.GCM and the token itself.
                String pushToken = database.getPushToken();
                if (pushToken != null) {
                    setPushType(PushProvider.GCM);
                    setPushToken(pushToken);
                }
            } catch (StatusWrapperException | com.telmerex.mobile.sdk.f0.LegacyDatabaseException e) {
            }

            try {
                setRegistered(database.isRegistered());
            }
            catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException e) {
                throw new StatusException(e);
            }

            try {
                setMobileInstanceId(database.getMobileInstanceId());
            }
            catch (StatusWrapperException | com.telmerex.mobile.sdk.f0.LegacyDatabaseException e) {
                throw new StatusException(e);
            }

            try {
                // The legacy device id bytes are Base64-encoded through ByteCodec.encodeBase64
                // before setDeviceId stores them as a string.
                setDeviceId(ByteCodec.encodeBase64(database.getDeviceId()));
            }
            catch (StatusWrapperException | com.telmerex.mobile.sdk.f0.LegacyDatabaseException e) {
                throw new StatusException(e);
            }

            try {
                byte[] bleRegistered = Base64Codec.booleanToBytes(true);
                KeyRecord bleEntry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBleRegistered, bleRegistered);
                tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, bleEntry, true);
                byte[] hceRegistered = Base64Codec.booleanToBytes(false);
                tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kHceRegistered, hceRegistered), true);
            } catch (Exception e) {
                throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            }
        }
        catch (Exception e) {
            // The outer catch also wraps the StatusException instances thrown by the inner
            // catches. Callers can therefore receive a StatusException whose cause is another
            // StatusException.
            throw new StatusException(e);
        }
    }

    /**
     * Values are pushed to the session and not persisted here. The lowercase key is tried before
     * the uppercase one. A missing or unparsable RSSI skips to the power level, and the method
     * fails only if getStatus() on com.telmerex.mobile.sdk.core.SdkException throws. Power level failures are ignored
     * entirely.
     */
    public final void loadBleSettings() throws StatusException {
        String powerValue = null;
        String rssiValue = null;
        // The readRssi label lets the catch break past the debug log when RSSI cannot be read.
        readRssi: {
            int value;
            try {
                try {
                    // A LegacyDatabaseException on the lowercase key is ignored so that the
                    // uppercase key is tried. An exception on the uppercase lookup goes straight
                    // to the catch.
                    rssiValue = database.getSetting("rssi");
                }
                catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException ss) {}
                if (rssiValue == null) {
                    rssiValue = database.getSetting("RSSI");
                }
                if (rssiValue == null) {
                    throw new com.telmerex.mobile.sdk.f0.LegacyDatabaseException("RSSI Value not found");
                }
                // parseInt accepts an optional sign, so "-65" gives -65. Text such as "abc" throws
                // NumberFormatException, and RSSI is skipped.
                value = Integer.parseInt(rssiValue);
                ((MobileSdkSession) listener).setRssi(value);
            }
            catch (Exception e2) {
                try {
                    if (e2 instanceof com.telmerex.mobile.sdk.core.SdkException) {
                        ((com.telmerex.mobile.sdk.core.SdkException) e2).getStatus();
                    }
                } catch (Exception e3) {
                    throw new StatusException(e3);
                }
                break readRssi;
            }
            try {
                // Logging failures are ignored so that they cannot stop the power level step.
                logDebug("Converted RSSI Value " + value);
            } catch (Exception e) {
            }
        }
        try {
            try {
                powerValue = database.getSetting("powerlevel");
            }
            catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException ss) {}
            if (powerValue == null) {
                powerValue = database.getSetting("POWERLEVEL");
            }
            if (powerValue == null) {
                throw new com.telmerex.mobile.sdk.f0.LegacyDatabaseException("Power level value not found");
            }
            BleOutputPower pwrLevel;
            // The match is exact and case-sensitive. "high" maps to HIGH, but "HIGH" hits the
            // default, and the whole power step is dropped silently. A null cannot reach this
            // switch, because of the check above.
            switch (powerValue) {
                case "high":
                    pwrLevel = BleOutputPower.HIGH;
                    break;
                case "medium":
                    pwrLevel = BleOutputPower.MEDIUM;
                    break;
                case "low":
                    pwrLevel = BleOutputPower.LOW;
                    break;
                case "ultralow":
                    pwrLevel = BleOutputPower.ULTRALOW;
                    break;
                default:
                    throw new com.telmerex.mobile.sdk.f0.LegacyDatabaseException("Power level value not valid: " + powerValue);
            }
            ((MobileSdkSession) listener).setOutputPower(pwrLevel);
            // Logged only after setOutputPower returns, so the message confirms that the value
            // reached the session.
            logDebug("Converted BLE Output Power " + pwrLevel);
        }
        catch (Exception e) {
        }
    }

    /**
     * Children with a non-empty parent id are skipped, and so are media definitions. Because &&
     * binds tighter than ||, the condition reads (has parent) || media. Apps that
     * fromWalletApplication rejects with com.telmerex.mobile.sdk.config.ConfigContext are dropped silently, and
     * input order is kept.
     */
    public final ArrayList<SdkFile> convertApplications(List<WalletApplication> apps) throws StatusException {
        ArrayList<SdkFile> result = new ArrayList<>(0);
        try {
            // A null list throws inside the try and comes back as StatusException.
            for (WalletApplication file : apps) {
                // child applications and media definitions are not converted
                if (file.getParentId() != null && !file.getParentId().isEmpty()
                        || file.isMediaDefinition()) {
                    continue;
                }
                SdkFile converted;
                try {
                    // Only a ConfigContext from the conversion is skipped per app. Any other
                    // exception ends the whole conversion as StatusException.
                    converted = SdkFile.fromWalletApplication(file);
                } catch (com.telmerex.mobile.sdk.config.ConfigContext e) {
                    continue;
                }
                result.add(converted);
            }
            return result;
        }
        catch (Exception e) {
            throw new StatusException(e);
        }
    }

    /**
     * Maps the category to a provider class: NONE to NoneCryptoProvider, NO_PROTECTION and
     * SW_PROTECTION to SoftwareCryptoProvider, OS_PROTECTION and HW_PROTECTION to
     * HardwareCryptoProvider. Any other value, UNKNOWN included, throws. The chosen provider
     * receives the category and SdkComponent.CORE through transmit before it is returned, and a
     * failure there propagates as CryptoProviderException.
     */
    public final CardSession createKeystore(SecurityCategory category) throws com.telmerex.mobile.sdk.t0.CryptoProviderException {

        // based on the passed in tier, we will construct the appropriate keystore

        CardSession ks;
        switch (category) {
            case NONE:
                ks = new NoneCryptoProvider();
                break;
            case NO_PROTECTION:
            case SW_PROTECTION:
                ks = new SoftwareCryptoProvider();
                break;
            case OS_PROTECTION:
            case HW_PROTECTION:
                ks = new HardwareCryptoProvider();
                break;
            default:
                throw new com.telmerex.mobile.sdk.t0.CryptoProviderException("Unable to init keystore");
        }

        ks.transmit(category, com.telmerex.mobile.sdk.core.SdkComponent.CORE);
        return ks;
    }

    /**
     * Store deviceInfoCipher is opened with beginTransaction(), closed with commitTransaction() on success and endTransaction() on any failure, the same
     * bracket insertFile uses. This returns false instead of throwing so that initDatabase can
     * reset the tables and retry.
     */
    public final boolean initStorage(SecurityCategory category) {
        try {
            try {
                tables.deviceInfoCipher.beginTransaction();
            }
            catch (Exception e) {
                throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "error", e));
            }

            // A false result from either check ends the open transaction and returns false. An
            // exception from a check goes to the outer catch, which does the same.
            if (category == SecurityCategory.NONE ? !checkDatabaseIntegrity() : !checkSecuredDatabaseIntegrity()) {
                try {
                    tables.deviceInfoCipher.endTransaction();
                } catch (Exception e2) {
                }
                return false;
            }

            try {
                // A failure of getDeviceInfo() is not fatal. storeDeviceInfo(UNKNOWN) is called and initialization still
                // commits.
                tables.getDeviceInfo();
            } catch (Exception e) {
                tables.storeDeviceInfo(SecurityCategory.UNKNOWN);
            }

            try {
                // Only a successful commit returns true. A commit failure is thrown, caught below
                // and turned into false after endTransaction.
                tables.deviceInfoCipher.commitTransaction();
                return true;
            }
            catch (Exception e) {
                throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "error", e));
            }
        } catch (Exception e) {
            try {
                tables.deviceInfoCipher.endTransaction();
            } catch (Exception e2) {
            }

            return false;
        }
    }

    /**
     * Writes at verbose level with a "StorageManager:" prefix. For example, "Converted RSSI Value
     * -70" is logged as "StorageManager:Converted RSSI Value -70".
     */
    public final void logDebug(String msg) {
        StringBuilder log = new StringBuilder();
        log.append("StorageManager").append(":");
        log.append(msg);
        Log.v("TELMEREX-SDK-Core", log.toString());
    }

    /**
     * Drops the files and registration tables through deviceInfoCipher and the LC message table
     * through certCipher, each in its own try with failures ignored. SDK config, BLE config,
     * device info and cert data remain, including the key and magic-word records that SDK config
     * holds for the dropped tables.
     */
    public void wipeDeviceDependent() {
        try {
            String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES);
            tables.deviceInfoCipher.dropTable(sql);
        }
        catch (Exception e) {
        }

        try {
            String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION);
            tables.deviceInfoCipher.dropTable(sql);
        }
        catch (Exception e) {
        }

        try {
            String sql = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
            tables.certCipher.dropTable(sql);
        }
        catch (Exception e) {
        }
    }

    /**
     * Migrates legacy data once initialize has found an unconverted helix.db, storing appid as the
     * mobile app id. Success marks the legacy database connected and running, sets started, and
     * clears four legacy tables. Failure stores not-registered and marks the database
     * disconnected. No exception leaves this method.
     */
    public void performSync(long appid) {

        if (!needsConversion) {
            return;
        }

        // migrate the settings, the registration and the files of the legacy database

        boolean failed = true;
        try {
            // These steps run in order, and any exception among them leaves failed true: BLE
            // settings, registration copy, app id, then conversion and insertion of legacy
            // applications.
            loadBleSettings();
            registerMobile();
            setMobileAppId(appid);
            for (SdkFile f : convertApplications(database.getApplications())) {
                try {
                    insertFile(f);
                } catch (StatusWrapperException e2) {
                }
            }
            failed = false;
        }
        catch (Exception e) {
        }

        try {
            // On failure the registration flag is reset to false. Records written by the earlier
            // steps are not removed here.
            if (failed) {
                setRegistered(false);
                database.setConnected(false);
                return;
            }
            // If setConnected(true) throws, the method returns without setting started or clearing
            // the legacy tables.
            database.setConnected(true);
        } catch (Exception e) {
            return;
        }

        try {
            // started is set before setRunning, so it stays true even when setRunning throws.
            started = true;
            database.setRunning(true);
        } catch (Exception e) {
        }

        // delete the converted legacy tables

        try {
            // Each legacy table is cleared independently, and only failures of type
            // com.telmerex.mobile.sdk.f0.LegacyDatabaseException are skipped inside the group.
            try {
                // Only LegacyDatabaseException is caught per table. Any other exception skips the
                // remaining clears through the enclosing catch.
                database.clearTable("TABLE_CONFIG");
            } catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException e2) {
            }
            try {
                database.clearTable("TABLE_BLE");
            } catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException e2) {
            }
            try {
                database.clearTable("TABLE_CARDS");
            } catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException e2) {
            }
            try {
                database.clearTable("TABLE_ACTIVE");
            } catch (com.telmerex.mobile.sdk.f0.LegacyDatabaseException e2) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each setter encodes its value with Base64Codec, wraps it for its key through tables.scheme.wrapRecord and
     * writes it to its table with the flag true. Any failure becomes INVALID_STORAGE_DATA.
     */
    public void setRegistered(boolean isReg) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.booleanToBytes(isReg);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kIsRegistered, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * The string goes through Base64Codec.stringToBytes. registerMobile passes Base64 text, and
     * the defaults pass a fixed string.
     */
    public void setDeviceId(String devId) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(devId);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kDeviceId, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setMobileInstanceId(String mobileInstanceId) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(mobileInstanceId);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kMobileInstanceId, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setPhoneVendor(String vendor) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(vendor);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kPhoneVendor, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setPhoneModel(String phoneModel) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(phoneModel);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kPhoneModel, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setOsVersion(String osVersion) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(osVersion);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kOsVersion, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * Stores the platform's getCode() as an int. getOsType maps 1 and 2 back and reads every other
     * code as UNKNOWN.
     */
    public void setOsType(PlatformType osType) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.intToBytes(osType.getCode());
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kOsType, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setSdkVersion(String sdkVersion) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(sdkVersion);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kSdkVersion, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * Writes two records, kBleSupported and then kHceSupported. getSupportedFlags reads both back.
     */
    public void setSupportFlags(RfStatus supportFlags) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            boolean bleSupported = supportFlags.ble;
            boolean hceSupported = supportFlags.hce;
            byte[] bleValue = Base64Codec.booleanToBytes(bleSupported);
            KeyRecord bleEntry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBleSupported, bleValue);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, bleEntry, true);
            byte[] hceValue = Base64Codec.booleanToBytes(hceSupported);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kHceSupported, hceValue), true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * Reads both flags with flag true, the same flag setSupportFlags wrote with. A missing or
     * undecodable record fails the whole call as INVALID_STORAGE_DATA.
     */
    public RfStatus getSupportedFlags() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            com.telmerex.mobile.sdk.storage.CertificateStorage.TableName deviceInfo = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO;
            boolean bleSupported = Base64Codec.bytesToBoolean(tables.readTableBytes(deviceInfo, com.telmerex.mobile.sdk.storage.StorageKey.kBleSupported, true));
            boolean hceSupported = Base64Codec.bytesToBoolean(tables.readTableBytes(deviceInfo, com.telmerex.mobile.sdk.storage.StorageKey.kHceSupported, true));
            return new RfStatus(bleSupported, hceSupported);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * The int code written here is decoded by getPushType, which recognizes 1 and 2.
     */
    public void setPushType(PushProvider pushType) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.intToBytes(pushType.getCode());
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kPushType, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setPushToken(String pushToken) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            // A null token is stored as an empty string, so stringToBytes never receives null.
            byte[] value = Base64Codec.stringToBytes(pushToken == null ? "" : pushToken);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kPushToken, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public void setBleRole(String bleRole) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(bleRole);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBleRole, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * RSSI is stored as an int record in BLE config. Its default is -70, and getRssi reads it back
     * with bytesToInt.
     */
    public void setRssi(int rssi) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.intToBytes(rssi);
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kRSSI, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * getBlePowerLevel parses the stored text with valueOf, so what getValue() writes must be a name
     * valueOf accepts.
     */
    public void setBlePowerLevel(com.telmerex.mobile.sdk.config.VerbosityLevel powerLevel) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = Base64Codec.stringToBytes(powerLevel.getValue());
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBlePowerLevel, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * Stored in the registration table. The default is -1, performSync writes the caller's appid,
     * and getMobileAppId decodes the bytes as a big-endian long.
     */
    public void setMobileAppId(long mobileAppId) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value;
            try {
                // A longToBytes failure becomes a StatusException, which the outer catch then
                // rewraps as INVALID_STORAGE_DATA.
                value = ByteCodec.longToBytes(mobileAppId);
            }
            catch (Exception e) {
                throw new com.telmerex.mobile.sdk.status.StatusException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Serialization error", e));
            }
            KeyRecord entry = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kMobileAppId, value);
            tables.storeEncrypted(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION, entry, true);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * Message sizes are walked in the order listStates(tableName) returns them, and the walk stops at the
     * first one that would overflow the limit, so later smaller messages are never counted.
     * Example: sizes 100, 200, 50 with maxLength 300 give totals 100 and 300; adding 50 would
     * reach 350, so count is 2. The sum is kept in a long, and size + total is computed as a long,
     * so large sizes cannot wrap around.
     */
    public int countMessagesWithin(int maxLength) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
            List<Integer> sizes = tables.certCipher.listStates(tableName);

            // count the leading messages whose total size fits into maxLength
            long total = 0L;
            int count = 0;
            Iterator<Integer> iterator = sizes.iterator();
            while (iterator.hasNext()) {
                Integer size = iterator.next();
                // A null size in the list throws NullPointerException, which is reported as
                // GENERAL_ERROR. A zero-size message fits whenever the running total is still
                // within maxLength.
                if (size.intValue() + total > maxLength) {
                    break;
                }
                total += (long) size.intValue();
                count++;
            }
            // The result comes from markOldest(tableName, count), not the count itself. When the first
            // message alone exceeds maxLength, markOldest is not called and 0 is returned.
            return count > 0 ? tables.certCipher.markOldest(tableName, count) : 0;
        } catch (com.telmerex.mobile.sdk.session2.SessionContext e) {
            // SessionContext failures keep their own status, and all others become GENERAL_ERROR
            // with the cause. deleteFile, getLcMessageCount, getLcMessageSize, getLcMessages and
            // getFiles map errors the same way.
            throw new com.telmerex.mobile.sdk.storage.StorageException(e.status);
        } catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    /**
     * Store certCipher is bracketed with beginTransaction() and commitTransaction(), and endTransaction() runs on failure. Role 7 in applyKeyAndVersion(record, 7) must
     * match the LC message key role and the verifyAndExtract(record, 7) call in getLcMessages. A
     * com.telmerex.mobile.sdk.session2.SessionContext from endTransaction() is swallowed so that the original error is the one
     * reported.
     */
    public void storeLcMessage(MessageEntry messageEntry) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
            tables.certCipher.beginTransaction();
            // createWriter turns the entry into a record, and applyKeyAndVersion applies role 7
            // before updateMessage writes it. All three steps run inside one certCipher
            // transaction.
            MessageRecord record = tables.scheme.createWriter(messageEntry);
            tables.applyKeyAndVersion(record, 7);
            tables.certCipher.updateMessage(tableName, record);
            tables.certCipher.commitTransaction();
        } catch (Exception e) {
            try {
                tables.certCipher.endTransaction();
            } catch (com.telmerex.mobile.sdk.session2.SessionContext e2) {
            }
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    /**
     * Writes one file record inside a deviceInfoCipher transaction. createReader builds the record
     * from the entry, and storeData writes it to TABLE_FILES with flag true. On failure,
     * endTransaction runs, a SessionContext from it is ignored, and INVALID_STORAGE_DATA is thrown
     * with the cause. performSync calls this once per converted application, and getFiles reads
     * the rows back with role 3.
     */
    public void insertFile(SdkFile fileEntry) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            tables.deviceInfoCipher.beginTransaction();
            FileRecord record = tables.scheme.createReader(fileEntry);
            tables.storeData(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES, record, true);
            tables.deviceInfoCipher.commitTransaction();
        } catch (Exception e) {
            try {
                tables.deviceInfoCipher.endTransaction();
            } catch (com.telmerex.mobile.sdk.session2.SessionContext e2) {
            }
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * The legacy layout addresses rows by legacyId and the new layout by id. tables.useNewFormat is set in
     * initialize.
     */
    public void deleteFile(SdkFile fileEntry) throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES);
            // useNewFormat holds the result of the legacy-table check in initialize. True selects
            // removeById with fileEntry.digest, and false selects deleteById with
            // fileEntry.localId.
            if (tables.useNewFormat) {
                tables.deviceInfoCipher.removeById(tableName, fileEntry.digest);
            } else {
                tables.deviceInfoCipher.deleteById(tableName, fileEntry.localId);
            }
        }
        catch (com.telmerex.mobile.sdk.session2.SessionContext e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(e.status);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    /**
     * Returns certCipher's countRows for the LC message table.
     */
    public int getLcMessageCount() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
            return tables.certCipher.countRows(tableName);
        }
        catch (com.telmerex.mobile.sdk.session2.SessionContext e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(e.status);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    /**
     * Returns the int that certCipher.deleteFlagged produces for the LC message table.
     */
    public int getLcMessageSize() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
            return tables.certCipher.deleteFlagged(tableName);
        }
        catch (com.telmerex.mobile.sdk.session2.SessionContext e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(e.status);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    /**
     * The stored text is decoded with bytesToString and passed to valueOf. Text that valueOf
     * rejects, or a missing record, is reported as INVALID_STORAGE_DATA.
     */
    public com.telmerex.mobile.sdk.config.VerbosityLevel getBlePowerLevel() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            return com.telmerex.mobile.sdk.config.VerbosityLevel.valueOf(Base64Codec.bytesToString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG,
                    com.telmerex.mobile.sdk.storage.StorageKey.kBlePowerLevel, true)));
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public int getRssi() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            return Base64Codec.bytesToInt(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG, com.telmerex.mobile.sdk.storage.StorageKey.kRSSI, true));
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public PushProvider getPushType() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            int value = Base64Codec.bytesToInt(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kPushType, true));
            // Codes other than 1 and 2 read back as UNKNOWN instead of throwing. Only a missing or
            // undecodable record fails.
            switch (value) {
                case 1:
                    return PushProvider.GCM;
                case 2:
                    return PushProvider.FCM;
                default:
                    return PushProvider.UNKNOWN;
            }
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public long getMobileAppId() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            byte[] value = tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION,
                    com.telmerex.mobile.sdk.storage.StorageKey.kMobileAppId, true);

            // the id is stored as 8 big-endian bytes
            long appId = 0L;
            // Example: bytes 00 00 00 00 00 00 01 02 give (1 << 8) | 2 = 258, and eight 0xFF bytes
            // give -1. The & 0xff stops sign extension; without it, byte 0x80 would widen to -128
            // and overwrite the upper bits.
            for (int index = 0; index < 8; index++) {
                try {
                    // Fewer than eight bytes, or a null array, throws inside this try, and the
                    // failure surfaces as INVALID_STORAGE_DATA. Bytes after the eighth are
                    // ignored.
                    appId = appId << 8 | value[index] & 0xff;
                } catch (Exception e) {
                    throw new com.telmerex.mobile.sdk.status.StatusException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Serialization error", e));
                }
            }
            return appId;
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    public JSONArray getLcMessages() throws com.telmerex.mobile.sdk.storage.StorageException {
        JSONArray messages = new JSONArray();
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES);
            Iterator<MessageRecord> iterator = tables.certCipher.listMessages(tableName).iterator();
            while (iterator.hasNext()) {
                MessageRecord record = iterator.next();
                try {
                    // Role 7 matches storeLcMessage. The content is decoded as UTF-8, parsed as
                    // JSON and passed through MessageNormalizer.normalize. A record that fails any
                    // step is skipped, so the array keeps listMessages order minus those records.
                    byte[] content = tables.verifyAndExtract(record, 7);
                    messages.put(MessageNormalizer.normalize(new JSONObject(new String(content, "UTF-8"))));
                } catch (Exception e) {
                }
            }
            return messages;
        }
        catch (com.telmerex.mobile.sdk.session2.SessionContext e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(e.status);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    public ArrayList<SdkFile> getFiles() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            String tableName = tables.scheme.getTableSql(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES);
            ArrayList<SdkFile> files = new ArrayList<>();
            Iterator<FileRecord> iterator = tables.deviceInfoCipher.listFiles(tableName).iterator();
            while (iterator.hasNext()) {
                FileRecord record = iterator.next();
                try {
                    // Each row is verified and extracted with role 3, decoded with
                    // Base64Codec.bytesToString and parsed as JSON. A row that fails any step is
                    // skipped, so the list can be shorter than the table.
                    String content = Base64Codec.bytesToString(tables.verifyAndExtract(record, 3));
                    JSONObject object = new JSONObject(content);
                    // fromJson also receives the row's id and reference, which come from the
                    // record and not from the decrypted JSON.
                    files.add(SdkFile.fromJson(record.id, record.reference, object));
                } catch (Exception e) {
                }
            }
            return files;
        }
        catch (com.telmerex.mobile.sdk.session2.SessionContext e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(e.status);
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e));
        }
    }

    /**
     * Returns three certificates in key order: production, backup 1, backup 2. There is no try
     * here, so a failure in getCertData or parseCertificate propagates unwrapped and no partial
     * array is returned.
     */
    public Certificate[] getProductionCertificates() throws com.telmerex.mobile.sdk.storage.StorageException {
        ArrayList<Certificate> certs = new ArrayList<>();
        certs.add(ByteCodec.parseCertificate(tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction)));
        certs.add(ByteCodec.parseCertificate(tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_1)));
        certs.add(ByteCodec.parseCertificate(tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertProduction_Backup_2)));
        return certs.toArray(new Certificate[0]);
    }

    /**
     * Same as getProductionCertificates, for the three non-production keys in the same order.
     */
    public Certificate[] getNonProductionCertificates() throws com.telmerex.mobile.sdk.storage.StorageException {
        ArrayList<Certificate> certs = new ArrayList<>();
        certs.add(ByteCodec.parseCertificate(tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction)));
        certs.add(ByteCodec.parseCertificate(tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_1)));
        certs.add(ByteCodec.parseCertificate(tables.getCertData(com.telmerex.mobile.sdk.storage.StorageKey.kCertNonProduction_Backup_2)));
        return certs.toArray(new Certificate[0]);
    }

    public PlatformType getOsType() throws com.telmerex.mobile.sdk.storage.StorageException {
        try {
            int value = Base64Codec.bytesToInt(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kOsType, true));
            // Codes follow setOsType's getCode(). Any code other than 1 or 2 reads back as UNKNOWN
            // instead of throwing.
            switch (value) {
                case 1:
                    return PlatformType.ANDROID;
                case 2:
                    return PlatformType.IOS;
                default:
                    return PlatformType.UNKNOWN;
            }
        }
        catch (Exception e) {
            throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
        }
    }

    /**
     * Integrity check for the protected categories, run inside initStorage's transaction. It
     * handles only SDK config, files and LC messages. Each one is either created with fresh keys
     * and secured defaults or has its keys loaded, and then the three magic words must match. SDK
     * config comes first, because createTableKeys and setSecuredDefaultValues write the IVs, keys,
     * versions and magic words of every table into it. Newly created tables are not passed to
     * loadTableKeys here, unlike in checkDatabaseIntegrity.
     */
    public final boolean checkSecuredDatabaseIntegrity() throws StatusWrapperException {

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName sdkConfig = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG;
        // A table is created only if it is absent. An existing table has its keys loaded instead,
        // so its stored data is not re-keyed here.
        if (!tables.tableExists(sdkConfig)) {
            tables.createTable(sdkConfig);
            createTableKeys(sdkConfig);
            setSecuredDefaultValues(sdkConfig);
        } else {
            loadTableKeys(sdkConfig);
        }

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName files = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES;
        if (!tables.tableExists(files)) {
            tables.createTable(files);
            createTableKeys(files);
            setSecuredDefaultValues(files);
        } else {
            loadTableKeys(files);
        }

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName messages = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES;
        if (!tables.tableExists(messages)) {
            try {
                // The LC message table lives in store certCipher, which is prepared first. A failure there
                // aborts with GENERAL_ERROR, while the later createMessageIndex(...) step is allowed to fail.
                tables.certCipher.enableAutoVacuum();
            }
            catch (Exception e) {
                throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "error", e));
            }
            tables.createMessageTable(messages);
            try {
                tables.createMessageIndex(messages, "index0", "val2");
            } catch (Exception e) {
            }
            // Keys and defaults for the LC table come after the index attempt, so a failed index
            // does not stop them.
            createTableKeys(messages);
            setSecuredDefaultValues(messages);
        } else {
            loadTableKeys(messages);
        }

        // Make sure the magic words are present

        boolean intact = false;
        com.telmerex.mobile.sdk.storage.StorageKey key;
        key = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataMagicWord;
        // The checks stop at the first mismatch. A null from getSdkConfigString would throw, and initStorage turns
        // that into false.
        if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
            key = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataMagicWord;
            if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                key = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataMagicWord;
                if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                    intact = true;
                }
            }
        }
        return intact;
    }

    /**
     * SDK config keys are only loaded here, never created. BLE config, device info and cert data
     * must already exist, because their keys are only loaded, and a failure throws StatusWrapperException, which
     * initStorage turns into false.
     */
    public final boolean checkDatabaseIntegrity() throws StatusWrapperException {

        // SDK config is assumed to exist. A missing table or key throws, and initStorage reports
        // that as false.
        loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_SDK_CONFIG);

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName registration = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION;
        if (!tables.tableExists(registration)) {
            tables.createTable(registration);
            // After createTableKeys the keys are loaded at once, so keystore has the role
            // registered through writeRecord or storeKey before setDefaultValues writes encrypted
            // records.
            createTableKeys(registration);
            loadTableKeys(registration);
            setDefaultValues(registration);
        }
        else {
            loadTableKeys(registration);
        }

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName files = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_FILES;
        if (!tables.tableExists(files)) {
            tables.createTable(files);
            createTableKeys(files);
            loadTableKeys(files);
            setDefaultValues(files);
        }
        else {
            loadTableKeys(files);
        }

        loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_BLE_CONFIG);
        loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO);
        loadTableKeys(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_CERT_DATA);

        com.telmerex.mobile.sdk.storage.CertificateStorage.TableName messages = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_LC_MESSAGES;
        if (!tables.tableExists(messages)) {
            try {
                tables.certCipher.enableAutoVacuum();
            }
            catch (Exception sl) {
                throw new com.telmerex.mobile.sdk.storage.StorageException(ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "error", sl));
            }
            tables.createMessageTable(messages);
            createTableKeys(messages);
            // Loaded before the index attempt and the defaults, in the same create-then-load order
            // as registration and files.
            loadTableKeys(messages);
            try {
                tables.createMessageIndex(messages, "index0", "val2");
            } catch (Exception e4) {
            }
            setDefaultValues(messages);
        }
        else {
            loadTableKeys(messages);
        }

        // Make sure the magic words are present

        boolean intact = false;
        com.telmerex.mobile.sdk.storage.StorageKey key;
        key = com.telmerex.mobile.sdk.storage.StorageKey.kSdkConfigDataMagicWord;
        // Seven magic words are compared in table order. The first mismatch leaves intact false,
        // and the version steps below are then skipped.
        if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
            key = com.telmerex.mobile.sdk.storage.StorageKey.kRegistrationDataMagicWord;
            if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                key = com.telmerex.mobile.sdk.storage.StorageKey.kFileDataMagicWord;
                if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                    key = com.telmerex.mobile.sdk.storage.StorageKey.kBleConfigDataMagicWord;
                    if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                        key = com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataMagicWord;
                        if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                            key = com.telmerex.mobile.sdk.storage.StorageKey.kCertDataMagicWord;
                            if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                                key = com.telmerex.mobile.sdk.storage.StorageKey.kLcMessageDataMagicWord;
                                if (tables.getSdkConfigString(key).equals(tables.getMagicWord(key))) {
                                    intact = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // An integrity failure returns false before any version record is read or written.
        if (!intact) return false;

        // store missing table versions

        try {
            // getSdkConfigVersion() throws when a version is missing, and such a table is stamped with version 1.
            // For device info, that stamp lets the upgrade below run.
            tables.getSdkConfigVersion(com.telmerex.mobile.sdk.storage.StorageKey.kCertDataVersion);
        }
        catch (Exception e) {
            tables.storeSdkConfigVersion(com.telmerex.mobile.sdk.storage.StorageKey.kCertDataVersion, 1);
        }

        try {
            tables.getSdkConfigVersion(com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataVersion);
        }
        catch (Exception e) {
            tables.storeSdkConfigVersion(com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataVersion, 1);
        }

        // upgrade the device info table from version 1 to version 2

        if (tables.getSdkConfigVersion(com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataVersion) == 1) {
            setOsType(PlatformType.UNKNOWN);
            tables.storeSdkConfigVersion(com.telmerex.mobile.sdk.storage.StorageKey.kDeviceInfoDataVersion, 2);
        }
        return true;
    }
}
