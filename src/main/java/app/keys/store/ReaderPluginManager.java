/*
 * Keeps key files in a two-table plugin database (config and files) whose table keys are held by a
 * crypto provider chosen at setup. initProtection must run first: it picks the provider, opens the
 * DatabaseManager, prepares the storage folder and calls isDatabaseReadable. On first use that
 * method creates the config table and writes fresh table keys and magic words; otherwise it
 * restores the stored keys into the provider, and in both cases it checks the magic words. Key
 * files are then stored, read, listed and deleted in the files table under key type 11.
 * importPluginsFromInternalDb reads a FileIndex from the storage folder, decrypts each listed file
 * through the CipherStore and copies it into the files table inside one index transaction.
 */
package app.keys.store;

import android.content.Context;

import app.error.FileId;
import app.file.StorageFile;
import com.telmerex.mobile.sdk.core.SdkComponent;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.errors.BaseException;
import com.telmerex.mobile.sdk.file2.FileException;
import com.telmerex.mobile.sdk.database.DatabaseException;
import com.telmerex.mobile.sdk.database.DatabaseManager;
import com.telmerex.mobile.sdk.database.DbKey;
import com.telmerex.mobile.sdk.database.DbPlugin;
import com.telmerex.mobile.sdk.plugins.PluginSecurityCategory;
import com.telmerex.mobile.sdk.t0.CryptoProviderException;
import app.codec.ByteCodec;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import crypto.NoneCryptoProvider;
import crypto.HardwareCryptoProvider;
import crypto.BaseCryptoProvider;
import crypto.SoftwareCryptoProvider;
import app.smartcard.CardSession;
import app.cipher.CipherStore;
import app.index.FileIndex;
import app.index.IndexEntry;

public class ReaderPluginManager {

    public Context context;
    /**
     * Stays true unless initProtection picks a category other than NONE, and is passed to
     * database.open, so it sets how the database is opened.
     */
    public boolean unprotected;
    /**
     * Set by initProtection; writeTableKeys and restoreTableKeys take different paths depending on
     * its isReady and isOpen states.
     */
    public CardSession protection;
    public DatabaseManager database;
    /**
     * Null until importPluginsFromInternalDb builds it, so importPlugin before that ends in its
     * catch block and returns without effect.
     */
    public FileIndex fileIndex;
    public CipherStore cipherStore;

    public ReaderPluginManager(Context context)
    {
        this.context = context;
        this.fileIndex = null;
        this.unprotected = true;
    }

    /**
     * Uses key type 11, the same type storePlugin writes with and the type the key methods tie to
     * the files table; needs initProtection to have set database.
     */
    public KeyBundle readPlugin(FileId keyId) throws DatabaseException
    {
        return this.database.retrieveFile(DbPlugin.TableKind.TABLE_PLUGIN_FILES, 11, keyId, null);
    }
    /**
     * Reverse of writeTableKeys: config uses the default keys and type 10, files switches to the
     * plugin-files keys and type 11, and any other kind throws. Every failure, including a version
     * check failure, leaves as a FileException.
     */
    public final void restoreTableKeys(DbPlugin.TableKind tableKind) throws FileException
    {
        try {
            DbKey kIvkey = DbKey.kDbConfigIv;
            DbKey kSecretKey = DbKey.kDbConfigKey;
            DbKey kVersionKey = DbKey.kDbConfigKeyVersion;
            DbKey kTableSecretKey = DbKey.kDbConfigTableSecret;
            int kKeyType = 10;
            switch (tableKind) {
                case TABLE_PLUGIN_FILES:
                    kIvkey = DbKey.kPluginFilesIv;
                    kSecretKey = DbKey.kPluginFilesKey;
                    kVersionKey = DbKey.kPluginFilesKeyVersion;
                    kTableSecretKey = DbKey.kkPluginFilesTableSecret;
                    kKeyType = 11;
                    break;
                case TABLE_PLUGIN_CONFIG:
                    break;
                default:
                    throw new FileException("Error");
            }
            byte[] ivBytes = this.database.readBytes(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kIvkey, false);
            // An open provider gets an empty array instead of a stored table secret, matching
            // writeTableKeys, which stores none for open providers.
            byte[] tableSecret = this.protection.isOpen() ? new byte[0] : this.database.readSecret(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kTableSecretKey);
            // A ready provider only needs the IV and table secret; the key version and raw key are
            // read only on the other path, just as writeTableKeys writes them only when the
            // provider is not ready.
            if (this.protection.isReady()) {
                this.protection.storeKey(kKeyType, tableSecret, ivBytes);
                return;
            }
            byte[] keyVersionBytes = this.database.readSecret(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kVersionKey);
            try {
                // The stored version must pass checkVersion; writeTableKeys writes
                // ByteCodec.ofVersion(1).
                ByteCodec.checkVersion(keyVersionBytes);
            } catch (Exception ex) {
                throw new DatabaseException(new FileException(ex));
            }
            this.protection.writeRecord(kKeyType, tableSecret, ivBytes, this.database.readSecret(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kSecretKey));
        } catch (Exception ex2) {
            throw new FileException(ex2);
        }
    }
    /**
     * Each category creates a provider and registers it with transmit under that category for
     * READER_PLUGIN. NO_PROTECTION and SW_PROTECTION share the software provider, OS_PROTECTION
     * and HW_PROTECTION share the hardware provider, and only NONE leaves unprotected true.
     */
    public void initProtection(PluginSecurityCategory pluginSecurityCategory) throws FileException {
        try
        {
            switch (pluginSecurityCategory) {
                case NONE:
                {
                    NoneCryptoProvider nonePlugin = new NoneCryptoProvider();
                    this.protection = nonePlugin;
                    nonePlugin.transmit(SecurityCategory.NONE, SdkComponent.READER_PLUGIN);
                    this.unprotected = true;
                    break;
                }
                case NO_PROTECTION:
                {
                    SoftwareCryptoProvider softwarePlugin = new SoftwareCryptoProvider();
                    this.protection = softwarePlugin;
                    softwarePlugin.transmit(SecurityCategory.NO_PROTECTION, SdkComponent.READER_PLUGIN);
                    this.unprotected = false;
                    break;
                }
                case SW_PROTECTION:
                {
                    SoftwareCryptoProvider softwarePlugin = new SoftwareCryptoProvider();
                    this.protection = softwarePlugin;
                    softwarePlugin.transmit(SecurityCategory.SW_PROTECTION, SdkComponent.READER_PLUGIN);
                    this.unprotected = false;
                    break;
                }
                case OS_PROTECTION:
                {
                    HardwareCryptoProvider osHwPlugin = new HardwareCryptoProvider();
                    this.protection = osHwPlugin;
                    osHwPlugin.transmit(SecurityCategory.OS_PROTECTION, SdkComponent.READER_PLUGIN);
                    this.unprotected = false;
                    break;
                }
                case HW_PROTECTION:
                {
                    HardwareCryptoProvider osHwPlugin = new HardwareCryptoProvider();
                    this.protection = osHwPlugin;
                    osHwPlugin.transmit(SecurityCategory.HW_PROTECTION, SdkComponent.READER_PLUGIN);
                    this.unprotected = false;
                    break;
                }
                default:
                    // An unknown category fails before the database is created, surfacing as
                    // FileException.
                    throw new CryptoProviderException("Error");

            }
        }
        catch (CryptoProviderException ex)
        {
            throw new FileException(ex);
        }

        this.database = new DatabaseManager(this.context);
        // Opened only after the switch, because unprotected gets its final value there.
        this.database.open(this.unprotected);

        // The key store must be set before isDatabaseReadable, which reads and writes table keys
        // through it.
        this.database.setKeyStore(this.protection);

        this.cipherStore = new CipherStore();

        // Storage lives in a "telmerex" folder under the app files directory. It is created when
        // absent. A plain file with that name is rejected.
        String folder = this.context.getFilesDir() + "/" + "telmerex";
        // importPluginsFromInternalDb later builds its FileIndex from this same path.
        this.cipherStore.path = folder;

        File folderFile = new File(folder);

        if (!folderFile.exists())
        {
            if(!folderFile.mkdirs())
                throw new FileException("Error while creating folder on filesystem");
        }

        if (!folderFile.isDirectory())
            throw new FileException("Folder name already taken by a file");

        // On a first failure the whole database is dropped and checked again, which creates fresh
        // tables and keys and so discards stored files; a second failure aborts setup.
        if (!isDatabaseReadable())
        {
            this.database.dropDatabase();

            if (!isDatabaseReadable())
                throw new FileException("Database not readable..abort");
        }
    }
    /**
     * Writes under key type 11, the type readPlugin reads with.
     */
    public void storePlugin(FileId keyId, FileId availableKey, byte[] entry) throws DatabaseException
    {
        this.database.putFile(DbPlugin.TableKind.TABLE_PLUGIN_FILES, 11, keyId, availableKey, entry);
    }
    /**
     * A sha not in the index returns quietly. Any error in lookup, hex parsing or decryption is
     * swallowed, so one bad entry never stops a batch.
     */
    public final void importPlugin(String sha) {
        FileId encFileId;
        byte[] fileContent;
        try {
            IndexEntry entry = this.fileIndex.find(sha);
            if (entry == null)
                return;
            String hexString = entry.hex;
            int len = hexString.length();
            // Two hex digits per byte; with an odd length the loop reads one character past the
            // end and throws, ending this import silently.
            byte[] data = new byte[len / 2];

            // hex string -> file id bytes
            for (int i = 0; i < len; i += 2) {
                // For "0a1b", digits 0 and 10 give (0 << 4) + 10 = 0x0A, then 1 and 11 give 0x1B.
                data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
            }
            encFileId = new FileId(data);

            // The encrypted file is looked up under the storage path by the encoded form of the id
            // bytes.
            fileContent = this.cipherStore.decrypt(this.cipherStore.path, ByteCodec.encode(encFileId.toBytes()));
        }
        catch(Exception ex)
        {
            return;
        }

        try {
            StorageFile file = StorageFile.fromLegacyBytes(fileContent);

            byte fileType = file.fileType;
            // Only file type 0 is imported; other types return before anything is stored or
            // committed.
            if (fileType != 0)
                return;

            if (fileType == 0)
            {
                // Both ids are set to the id from the index, so the record is stored under that id
                // whatever the legacy bytes held.
                file.fileId = encFileId;
                file.expectedFileId = encFileId;
                file.valid = true;
            }

            byte[] fileBytes = StorageFile.serialize(file);
            this.storePlugin(file.fileId, file.expectedFileId, fileBytes);

            // Reached only after storePlugin succeeded; BaseException and FileException from
            // parsing, storing or commit are dropped below.
            this.cipherStore.commit(encFileId);
        } catch (BaseException exl) {
        } catch (FileException ex) {
        }
    }
    /**
     * All imports share one index transaction. Because importPlugin swallows its own errors,
     * rollback is reached mainly when begin or commit fails; rollback errors are ignored and
     * nothing is rethrown.
     */
    public final void importPlugins(List<String> newFiles)
    {
        try {
            this.database.beginIndexTransaction();
            Iterator iterator = newFiles.iterator();
            while (iterator.hasNext()) {
                String sha = (String) iterator.next();
                this.importPlugin(sha);
            }
            this.database.commitIndexTransaction();
        } catch (Exception ex) {
            try
            {
                this.database.rollbackIndexTransaction();
            }
            catch(FileException exx)
            {

            }
        }
    }

    /**
     * Runs inside a config transaction. Returns true only when both magic-word pairs match and
     * upgradeDatabase returns true; any exception rolls back and returns false.
     */
    public final boolean isDatabaseReadable() {
        try {
            this.database.beginTransaction();
            boolean initFailed = false;
            if (!this.database.exists(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG)) {
                this.database.createTable(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG);
                // Keys are written before magic words, config before files, on the first-run path
                // only.
                this.writeTableKeys(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG);
                this.writeTableKeys(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
                this.writeMagicWords(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG);
                this.writeMagicWords(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
            } else {
                this.restoreTableKeys(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG);
                this.restoreTableKeys(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
            }
            // A missing files table is recreated and seeded with three entries; seeding errors are
            // ignored so the magic-word check still runs.
            if (!this.database.exists(DbPlugin.TableKind.TABLE_PLUGIN_FILES)) {
                this.database.dropTable(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
                this.database.createTable(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
                try {
                    this.database.writeEntry(DbPlugin.TableKind.TABLE_PLUGIN_FILES, "index0", "val0");
                    this.database.writeEntry(DbPlugin.TableKind.TABLE_PLUGIN_FILES, "index1", "val2");
                    this.database.writeEntry(DbPlugin.TableKind.TABLE_PLUGIN_FILES, "index2", "val0,val1");
                } catch (Exception ex) {
                }
            }
            // stored magic words must match the expected ones
            if(this.database.readText(DbKey.kDbConfigMagicWord).equals(this.database.readEntry(DbKey.kDbConfigMagicWord)))
                if(this.database.readText(DbKey.kPluginFilesMagicWord).equals(this.database.readEntry(DbKey.kPluginFilesMagicWord)))
                    initFailed = true;
            // initFailed is true only when both magic-word pairs matched; then the transaction is
            // committed and the result comes from upgradeDatabase.
            if (initFailed) {
                this.database.commitTransaction();
                if(database.upgradeDatabase() == true)
                    return true;
                return false;
            } else {
                // A mismatch rolls back, so keys written on this call are not kept, and
                // initProtection then drops the database and tries once more.
                this.database.rollbackTransaction();
                return false;
            }
        } catch (Exception ex) {
            try {
                this.database.rollbackTransaction();
            } catch (Exception rollbackEx) {

            }
            return false;
        }
    }
    /**
     * Each stored value is turned back into FileId bytes with ByteCodec.decode, in the order
     * listValues returns them; an empty table gives an empty list, and any error is rethrown as
     * FileException.
     */
    public ArrayList<FileId> listPluginFiles() throws FileException {
        ArrayList retList;
        try {
            List<String> values;
            try {
                values = this.database.listValues(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
            } catch (Exception e) {
                throw new DatabaseException(e);
            }
            retList = new ArrayList(values.size());
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                String value = (String) iterator.next();
                byte[] idBytes = ByteCodec.decode(value);
                retList.add(new FileId(idBytes));
            }
        } catch (Exception ex) {
            throw new FileException(ex);
        }
        return retList;
    }
    /**
     * Chooses keys and key type exactly as restoreTableKeys does, so both sides agree on where
     * each table's values live.
     */
    public final void writeTableKeys(DbPlugin.TableKind tableKind) throws FileException {
        try {
            DbKey kIvkey = DbKey.kDbConfigIv;
            DbKey kSecretKey = DbKey.kDbConfigKey;
            DbKey kVersionKey = DbKey.kDbConfigKeyVersion;
            DbKey kTableSecretKey = DbKey.kDbConfigTableSecret;
            int kKeyType = 10;
            switch (tableKind) {
                case TABLE_PLUGIN_FILES:
                    kIvkey = DbKey.kPluginFilesIv;
                    kSecretKey = DbKey.kPluginFilesKey;
                    kVersionKey = DbKey.kPluginFilesKeyVersion;
                    kTableSecretKey = DbKey.kkPluginFilesTableSecret;
                    kKeyType = 11;
                    break;
                case TABLE_PLUGIN_CONFIG:
                    break;
                default:
                    throw new FileException("Error");
            }
            // A fresh 16-byte IV per table is kept in the config table for restoreTableKeys to
            // read.
            byte[] ivBytes = ((BaseCryptoProvider) this.protection).randomBytes(16);
            this.database.writeKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kIvkey, ivBytes);
            // A ready provider encrypts the IV under the key type and only that result is stored;
            // the raw key and version are skipped.
            if (this.protection.isReady()) {
                byte[] tableSecret = this.protection.encrypt(kKeyType, ivBytes);
                this.database.writeSecret(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kTableSecretKey, tableSecret);
                return;
            }

            // Otherwise the provider's key bytes are stored with version 1, which restoreTableKeys
            // checks before using the key.
            byte[] keyBytes = this.protection.getResponse();
            this.database.writeKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kSecretKey, keyBytes);
            byte[] versionBytes;
            try {
                versionBytes = ByteCodec.ofVersion(1);
            } catch (Exception ex) {
                throw new DatabaseException(new FileException(ex));
            }

            this.database.writeKey(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kVersionKey, versionBytes);

            // An open provider gets no table secret; restoreTableKeys substitutes an empty array.
            if (this.protection.isOpen() == false) {
                byte[] tableSecret = this.protection.computeMac(kKeyType, ivBytes, keyBytes);
                this.database.writeSecret(DbPlugin.TableKind.TABLE_PLUGIN_CONFIG, kTableSecretKey, tableSecret);
            }
        } catch (Exception ex) {
            throw new FileException(ex);
        }
    }

    /**
     * Stores the expected magic word from readEntry as text, the pair isDatabaseReadable later
     * compares, and sets data version 1 for files and 2 for config.
     */
    public final void writeMagicWords(DbPlugin.TableKind tableKind) throws FileException {
        try {
            switch (tableKind) {
                case TABLE_PLUGIN_FILES:
                    this.database.storeText(DbKey.kPluginFilesMagicWord, this.database.readEntry(DbKey.kPluginFilesMagicWord));
                    this.database.storeRandomKey(DbKey.kPluginFilesDataVersion, 1);
                    return;
                case TABLE_PLUGIN_CONFIG:
                    this.database.storeText(DbKey.kDbConfigMagicWord, this.database.readEntry(DbKey.kDbConfigMagicWord));
                    this.database.storeRandomKey(DbKey.kDbConfigDataVersion, 2);
                    return;
                default:
                    throw new FileException("Error");

            }
        } catch (Exception ex) {
            throw new FileException(ex);
        }
    }

    public void deleteFile(FileId keyId) throws FileException
    {
        // Removes by id from the files table only; the table keys in the config table are
        // untouched.
        this.database.removeFile(DbPlugin.TableKind.TABLE_PLUGIN_FILES, keyId);
    }

    /**
     * Ends an open transaction on the files, keeping its writes.
     */
    public void commit() throws FileException
    {
        // Does nothing when no index transaction is open, so calling it twice is harmless.
        if (this.database.indexTransaction) {
            this.database.commitIndexTransaction();
        }
    }

    /**
     * Ends an open transaction on the config, keeping its writes.
     */
    public void flush() throws FileException
    {
        // Does nothing when no config transaction is open.
        if (this.database.configTransaction) {
            this.database.commitTransaction();
        }
    }

    /**
     * Removes every key file; errors are dropped.
     */
    public void clear()
    {
        try {
            reset();
        } catch (FileException ex) {
        }
    }

    /**
     * Removes every key file.
     */
    public void reset() throws FileException
    {
        // Dropping then recreating leaves an empty files table; the keys and magic words in the
        // config table stay, so a later isDatabaseReadable still restores them.
        this.database.dropTable(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
        this.database.createTable(DbPlugin.TableKind.TABLE_PLUGIN_FILES);
    }

    /**
     * Takes in the key files an older version left in the plugin folder, listed by their index.
     */
    public void importPluginsFromInternalDb() throws FileException
    {
        this.fileIndex = new FileIndex(this.cipherStore.path);
        List<String> names = this.fileIndex.names();
        // An empty index skips opening an index transaction altogether.
        if (!names.isEmpty()) {
            importPlugins(names);
        }
    }
}
