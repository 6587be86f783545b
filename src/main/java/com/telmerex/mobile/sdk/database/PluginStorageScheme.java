package com.telmerex.mobile.sdk.database;

import app.error.FileId;
import app.error.FileRecord;
import app.keys.store.KeyBundle;
import app.keys.store.KeyRecord;
import app.smartcard.CardSession;

import crypto.BaseCryptoProvider;

import java.security.MessageDigest;
import java.util.Arrays;

import storage.SqliteTableStore;

/**
 * Layout of the reader plugin's database: the config table keeps its values in fixed slots, the
 * files table one row a key file. Stored blobs end with their SHA-256, checked when read back.
 */
public class PluginStorageScheme extends DbPlugin {
    public CardSession cipher;
    public SqliteTableStore store;

    @Override
    public void bindStores(CardSession fileStore, SqliteTableStore keyStore) {
        this.cipher = fileStore;
        this.store = keyStore;
    }

    @Override
    public String getTableName(TableKind id) throws DatabaseException {
        switch (id) {
            case TABLE_PLUGIN_CONFIG:
                return "ROURI";
            case TABLE_PLUGIN_FILES:
                return "XUVNB";
            default:
                throw new DatabaseException("ID not found");
        }
    }

    /** The key role that protects the table. */
    @Override
    public int getTableId(TableKind id) {
        return id == TableKind.TABLE_PLUGIN_FILES ? 11 : 10;
    }

    @Override
    public int getFileId(DbKey id) throws DatabaseException {
        return 100 + id.ordinal();
    }

    @Override
    public String getFileKey(DbKey id) throws DatabaseException {
        return id.name();
    }

    /** The magic word a table's rows are checked against. */
    @Override
    public String getFileTableName(DbKey id) throws DatabaseException {
        switch (id) {
            case kDbConfigMagicWord:
                return "PQGKT";
            case kPluginFilesMagicWord:
                return "WMTRD";
            default:
                throw new DatabaseException("No magic word for " + id);
        }
    }

    /** The key role a text value is protected with. */
    @Override
    public int getFlags(DbKey id) {
        return 10;
    }

    /** The key role a number value is protected with. */
    @Override
    public int getKeyId(DbKey id) {
        return 10;
    }

    @Override
    public KeyRecord buildTable(DbKey file, byte[] record) throws DatabaseException {
        return new KeyRecord(getFileId(file), record, iv());
    }

    @Override
    public KeyBundle encrypt(long secId, FileId aid, FileId id, byte[] data) throws DatabaseException {
        return new KeyBundle(secId, data, aid, id, iv());
    }

    @Override
    public KeyBundle decrypt(FileId aid, FileId id, byte[] buffer) throws DatabaseException {
        return new KeyBundle(0, buffer, aid, id, iv());
    }

    @Override
    public void saveRecord(FileRecord record) throws DatabaseException {
        byte[] content = record.getPayload();
        byte[] hash = hash(content);
        byte[] mix = Arrays.copyOf(content, content.length + hash.length);
        System.arraycopy(hash, 0, mix, content.length, hash.length);
        record.setPayload(mix);
    }

    @Override
    public void deleteRecord(FileRecord record) throws DatabaseException {
        byte[] mix = record.getPayload();
        if (mix.length < 32) {
            throw new DatabaseException("Record too short");
        }
        byte[] content = Arrays.copyOf(mix, mix.length - 32);
        if (!MessageDigest.isEqual(hash(content), Arrays.copyOfRange(mix, mix.length - 32, mix.length))) {
            throw new DatabaseException("Record hash not valid");
        }
        record.setPayload(content);
    }

    public final byte[] iv() {
        return ((BaseCryptoProvider) cipher).randomBytes(16);
    }

    public final byte[] hash(byte[] content) throws DatabaseException {
        try {
            return ((BaseCryptoProvider) cipher).hash(content);
        } catch (Exception e) {
            throw new DatabaseException(e);
        }
    }
}
