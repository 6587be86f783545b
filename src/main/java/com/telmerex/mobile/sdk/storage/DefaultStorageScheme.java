/*
 * Maps each StorageKey and TableName to the fixed labels, names, table identifiers and version
 * numbers that SecureStorage uses to find and process stored records. It also turns SdkFile and
 * MessageEntry objects into records that hold their JSON text as UTF-8 bytes. The string lookups
 * throw StorageException with GENERAL_ERROR for a value they do not list, while the three int
 * lookups fall back to 10000. The int lookups give each data group one shared number, so a record
 * written with one lookup can be read back with another for the same group.
 */
package com.telmerex.mobile.sdk.storage;

import app.codec.ByteCodec;
import records.FileRecord;
import app.keys.store.KeyRecord;
import app.storage.MessageRecord;

import com.telmerex.mobile.sdk.statuses.ResultCode;

import wallet.file.MessageEntry;
import wallet.file.SdkFile;

public final class DefaultStorageScheme extends CertificateStorage {
    @Override
    public FileRecord createReader(SdkFile sdkFile) throws StorageException {
        try {
            // updateDigest runs before sdkFile.digest is read on the next line, so the record gets
            // the digest recomputed for the file as it is now, paired with its JSON text encoded
            // as UTF-8.
            sdkFile.updateDigest();
            return new FileRecord(sdkFile.digest, SdkFile.toJson(sdkFile).toString().getBytes("UTF-8"));
        } catch (Exception e) {
            // Any failure, such as in the digest, JSON or encoding step, becomes GENERAL_ERROR,
            // with the exception kept both in the status and as the cause.
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e), e);
        }
    }

    @Override
    public MessageRecord createWriter(MessageEntry messageEntry) throws StorageException {
        try {
            byte[] bytes = MessageEntry.toJson(messageEntry).toString().getBytes("UTF-8");
            // The record gets 0 as its first value and the byte count as its second, e.g. 42 for a
            // 42-byte JSON text, followed by the bytes and an empty array.
            return new MessageRecord(0L, bytes.length, bytes, new byte[0]);
        } catch (Exception e) {
            throw new StorageException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e), e);
        }
    }

    @Override
    public int countRecords(StorageKey storageKey) throws StorageException {
        throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not implemented in V2.3"));
    }

    @Override
    public String getCertificateLabel(StorageKey storageKey) throws StorageException {
        // Each listed key has its own fixed string. wrapRecord stores it with every record, and
        // SecureStorage looks records up by it when useNewFormat is set, so changing a string
        // leaves records already written under the old one unfound by label.
        switch (storageKey) {
            case kSdkConfigDataIv:
                return "VZZGG";
            case kRegistrationDataIv:
                return "GBDEJ";
            case kFileDataIv:
                return "GNMUQ";
            case kBleConfigDataIv:
                return "YBHEY";
            case kDeviceInfoDataIv:
                return "OMXXQ";
            case kCertDataIv:
                return "XLMUM";
            case kLcMessageDataIv:
                return "NJSGS";
            case kSdkConfigDataKey:
                return "FNCXI";
            case kRegistrationDataKey:
                return "LDDAB";
            case kFileDataKey:
                return "HLZGL";
            case kBleConfigDataKey:
                return "SSCVY";
            case kDeviceInfoDataKey:
                return "EATIO";
            case kCertDataKey:
                return "FILCM";
            case kLcMessageDataKey:
                return "MVPPR";
            case kSdkConfigDataKeyVersion:
                return "FSKSV";
            case kRegistrationDataKeyVersion:
                return "FFHBZ";
            case kFileDataKeyVersion:
                return "OYRDM";
            case kBleConfigDataKeyVersion:
                return "DBIYD";
            case kDeviceInfoDataKeyVersion:
                return "YZIRQ";
            case kCertDataKeyVersion:
                return "ZZATF";
            case kLcMessageDataKeyVersion:
                return "ZGUKU";
            case kCurrentSecurityCategory:
                return "FEFLA";
            case kCertProduction:
                return "UZWEW";
            case kCertProduction_Backup_1:
                return "AOSMK";
            case kCertProduction_Backup_2:
                return "FCMCZ";
            case kCertNonProduction:
                return "FIYJZ";
            case kCertNonProduction_Backup_1:
                return "CEASO";
            case kCertNonProduction_Backup_2:
                return "KMQUI";
            case kIsRegistered:
                return "FBOAO";
            case kBleRegistered:
                return "HLSJL";
            case kHceRegistered:
                return "IKOZH";
            case kMobileInstanceId:
                return "UWXTR";
            case kMobileAppId:
                return "TXXGD";
            case kDeviceId:
                return "RZCGT";
            case kBleRole:
                return "FHZOD";
            case kRSSI:
                return "CCWFM";
            case kBlePowerLevel:
                return "CDTRZ";
            case kPhoneVendor:
                return "TQSCU";
            case kPhoneModel:
                return "FPUIB";
            case kOsVersion:
                return "NIAPE";
            case kSdkVersion:
                return "IGSPQ";
            case kPushType:
                return "QBQDJ";
            case kPushToken:
                return "HUEJX";
            case kBleSupported:
                return "UEJZW";
            case kHceSupported:
                return "XXAHE";
            case kOsType:
                return "LXQNF";
            case kDeviceInfoSecurityCategory:
                return "TQMPA";
            case kSdkConfigDataMagicWord:
                return "TOLYM";
            case kRegistrationDataMagicWord:
                return "NJRLJ";
            case kFileDataMagicWord:
                return "VVZMW";
            case kBleConfigDataMagicWord:
                return "YMKXY";
            case kDeviceInfoDataMagicWord:
                return "QTJQP";
            case kCertDataMagicWord:
                return "TYVEI";
            case kLcMessageDataMagicWord:
                return "ZXTAF";
            case kSdkConfigDataVersion:
                return "CDVHX";
            case kRegistrationDataVersion:
                return "WSMMZ";
            case kFileDataVersion:
                return "TSRIU";
            case kBleConfigDataVersion:
                return "YONUT";
            case kDeviceInfoDataVersion:
                return "ZNWRW";
            case kCertDataVersion:
                return "BOFAJ";
            case kLcMessageDataVersion:
                return "YBTKZ";
            // A key without a case throws here, which also makes wrapRecord and getKeyName fail
            // for it.
            default:
                throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "error"));
        }
    }

    @Override
    public String getCertificateName(StorageKey storageKey) throws StorageException {
        // Only the seven magic-word keys have a name here; every other key, including ones
        // getCertificateLabel accepts, reaches default and throws.
        switch (storageKey) {
            case kSdkConfigDataMagicWord:
                return "WMJYL";
            case kRegistrationDataMagicWord:
                return "RYIBO";
            case kFileDataMagicWord:
                return "HHPHM";
            case kBleConfigDataMagicWord:
                return "YNCRK";
            case kDeviceInfoDataMagicWord:
                return "BEXKM";
            case kCertDataMagicWord:
                return "IXPZN";
            case kLcMessageDataMagicWord:
                return "FJEAI";
            default:
                throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "error"));
        }
    }

    @Override
    public String getTableSql(TableName tableName) throws StorageException {
        // Each table maps to one fixed identifier that SecureStorage passes to its record stores
        // as the table argument; storing, reading, creating and dropping all resolve the table
        // here first.
        switch (tableName) {
            case TABLE_DEVICE_INFO:
                return "RUNWC";
            case TABLE_SDK_CONFIG:
                return "JDRJK";
            case TABLE_LC_MESSAGES:
                return "OWPAC";
            case TABLE_BLE_CONFIG:
                return "HVGAO";
            case TABLE_CERT_DATA:
                return "JPXBG";
            case TABLE_FILES:
                return "TPBYN";
            case TABLE_REGISTRATION:
                return "LHTEG";
            default:
                throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "table not found"));
        }
    }

    @Override
    public KeyRecord wrapRecord(StorageKey storageKey, byte[] data) throws StorageException {
        // Pairs data with the key's label, so a key without a label throws before any record is
        // created.
        return new KeyRecord(getCertificateLabel(storageKey), data);
    }

    @Override
    public int getCertificateLength(StorageKey storageKey) {
        // Only the seven data-version keys have a number here. The same number marks a group in
        // getCertificateVersion and getTableVersion too: SDK config 1, registration 2, files 3,
        // cert 4, BLE config 5, device info 6, LC messages 7. SecureStorage uses this one as the
        // processing version for storeSdkConfigVersion and getSdkConfigVersion.
        switch (storageKey) {
            case kSdkConfigDataVersion:
                return 1;
            case kRegistrationDataVersion:
                return 2;
            case kFileDataVersion:
                return 3;
            case kBleConfigDataVersion:
                return 5;
            case kDeviceInfoDataVersion:
                return 6;
            case kCertDataVersion:
                return 4;
            case kLcMessageDataVersion:
                return 7;
            default:
                // Any other key gets 10000 rather than an exception; writes and reads still line
                // up as long as both pass the same key.
                return 10000;
        }
    }

    @Override
    public int getCertificateVersion(StorageKey storageKey) {
        // Same numbers, keyed by the magic-word keys. storeSdkConfigString and getSdkConfigString
        // use it, so kSdkConfigDataMagicWord is processed with 1, equal to the TABLE_SDK_CONFIG
        // table version.
        switch (storageKey) {
            case kSdkConfigDataMagicWord:
                return 1;
            case kRegistrationDataMagicWord:
                return 2;
            case kFileDataMagicWord:
                return 3;
            case kBleConfigDataMagicWord:
                return 5;
            case kDeviceInfoDataMagicWord:
                return 6;
            case kCertDataMagicWord:
                return 4;
            case kLcMessageDataMagicWord:
                return 7;
            default:
                return 10000;
        }
    }

    @Override
    public int getTableVersion(TableName tableName) {
        // Version used by storeEncrypted, storeData and readTableBytes when no version is given.
        // For example, TABLE_CERT_DATA gives 4, so storeCertData and getCertData both process cert
        // records with 4.
        switch (tableName) {
            case TABLE_DEVICE_INFO:
                return 6;
            case TABLE_SDK_CONFIG:
                return 1;
            case TABLE_LC_MESSAGES:
                return 7;
            case TABLE_BLE_CONFIG:
                return 5;
            case TABLE_CERT_DATA:
                return 4;
            case TABLE_FILES:
                return 3;
            case TABLE_REGISTRATION:
                return 2;
            default:
                // An unlisted table gets 10000 instead of throwing, unlike getTableSql.
                return 10000;
        }
    }

    @Override
    public void insertRecord(app.error.FileRecord dataRecord) {
    }

    @Override
    public void deleteRecord(app.error.FileRecord dataRecord) {
    }
}
