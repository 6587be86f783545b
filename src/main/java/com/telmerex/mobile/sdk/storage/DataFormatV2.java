/*
 * Maps storage keys and table names to fixed numeric slots, table identifiers, versions and names,
 * and builds file, message and key records that each carry a fresh 16-byte IV. The crypto session
 * and the two record stores are null after construction and are only set through onRecordChanged.
 * Every record-building or hashing method first needs those fields set, because each one reaches
 * the session or a store. insertRecord and deleteRecord form a pair: a payload written with the
 * first must later be read back through the second.
 */
package com.telmerex.mobile.sdk.storage;

import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.status.StatusWrapperException;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import crypto.BaseCryptoProvider;
import app.codec.ByteCodec;
import records.FileRecord;
import app.keys.store.KeyRecord;
import app.storage.MessageRecord;
import app.smartcard.CardSession;
import storage.RecordStore;
import wallet.file.MessageEntry;
import wallet.file.SdkFile;

import java.util.Arrays;

public final class DataFormatV2 extends CertificateStorage {
  /**
   * Store that saves file records and returns their ids. createReader uses it.
   */
  public RecordStore fileCounter;
  /**
   * Store that hands out message ids. createWriter uses it.
   */
  public RecordStore messageCounter;
  /**
   * Session that is cast to BaseCryptoProvider wherever random bytes or hashes are needed; any
   * other implementation fails with a ClassCastException, which is then wrapped as a
   * StorageException.
   */
  public CardSession cipher;

  /**
   * Leaves all three collaborators null. A call before onRecordChanged hits a
   * NullPointerException, and the method's catch turns it into a GENERAL_ERROR StorageException.
   */
  public DataFormatV2() {
    fileCounter = null;
    messageCounter = null;
    cipher = null;
  }

  /**
   * Each of the seven tables has five consecutive slots starting at 100 + 5n, in this order: IV,
   * version, key, magic word, key version. For example, the file table is n = 2, so kFileDataIv is
   * 110 and kFileDataKey is 112. Table secrets use 137 to 143, the security category uses 135, and
   * the other groups start at 200, 300, 400 and 500.
   */
  @Override
  public int countRecords(final StorageKey storageKey) throws StorageException {
    switch (storageKey) {
      case kSdkConfigDataVersion:
        return 101;
      case kRegistrationDataVersion:
        return 106;
      case kFileDataVersion:
        return 111;
      case kBleConfigDataVersion:
        return 116;
      case kDeviceInfoDataVersion:
        return 121;
      case kCertDataVersion:
        return 126;
      case kLcMessageDataVersion:
        return 131;
      case kSdkConfigDataMagicWord:
        return 103;
      case kRegistrationDataMagicWord:
        return 108;
      case kFileDataMagicWord:
        return 113;
      case kBleConfigDataMagicWord:
        return 118;
      case kDeviceInfoDataMagicWord:
        return 123;
      case kCertDataMagicWord:
        return 128;
      case kLcMessageDataMagicWord:
        return 133;
      case kSdkConfigDataIv:
        return 100;
      case kRegistrationDataIv:
        return 105;
      case kFileDataIv:
        return 110;
      case kBleConfigDataIv:
        return 115;
      case kDeviceInfoDataIv:
        return 120;
      case kCertDataIv:
        return 125;
      case kLcMessageDataIv:
        return 130;
      case kSdkConfigDataKey:
        return 102;
      case kRegistrationDataKey:
        return 107;
      case kFileDataKey:
        return 112;
      case kBleConfigDataKey:
        return 117;
      case kDeviceInfoDataKey:
        return 122;
      case kCertDataKey:
        return 127;
      case kLcMessageDataKey:
        return 132;
      case kSdkConfigDataKeyVersion:
        return 104;
      case kRegistrationDataKeyVersion:
        return 109;
      case kFileDataKeyVersion:
        return 114;
      case kBleConfigDataKeyVersion:
        return 119;
      case kDeviceInfoDataKeyVersion:
        return 124;
      case kCertDataKeyVersion:
        return 129;
      case kLcMessageDataKeyVersion:
        return 134;
      case kCurrentSecurityCategory:
        return 135;
      case kSdkConfigDataTableSecret:
        return 137;
      case kRegistrationDataTableSecret:
        return 138;
      case kFileDataTableSecret:
        return 139;
      case kBleConfigDataTableSecret:
        return 140;
      case kDeviceInfoDataTableSecret:
        return 141;
      case kCertDataTableSecret:
        return 142;
      case kLcMessageDataTableSecret:
        return 143;
      case kCertProduction:
        return 500;
      case kCertProduction_Backup_1:
        return 501;
      case kCertProduction_Backup_2:
        return 502;
      case kCertNonProduction:
        return 503;
      case kCertNonProduction_Backup_1:
        return 504;
      case kCertNonProduction_Backup_2:
        return 505;
      case kIsRegistered:
        return 200;
      case kBleRegistered:
        return 201;
      case kHceRegistered:
        return 202;
      case kMobileInstanceId:
        return 203;
      case kMobileAppId:
        return 204;
      case kDeviceId:
        return 205;
      case kBleRole:
        return 300;
      case kRSSI:
        return 301;
      case kBlePowerLevel:
        return 302;
      case kPhoneVendor:
        return 400;
      case kPhoneModel:
        return 401;
      case kOsVersion:
        return 402;
      case kSdkVersion:
        return 403;
      case kPushType:
        return 404;
      case kPushToken:
        return 405;
      case kBleSupported:
        return 406;
      case kHceSupported:
        return 407;
      case kOsType:
        return 408;
      case kDeviceInfoSecurityCategory:
        return 409;
      // Any key not listed above has no slot, so it is rejected rather than given a default.
      default: {
        final SdkStatus sdkStatus = ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "error");
        throw new StorageException(sdkStatus);
      }
    }
  }

  /**
   * Several tables share one identifier string. The files and messages identifiers must match the
   * literals that createReader and createWriter pass to the stores.
   */
  @Override
  public String getTableSql(final TableName tableName) throws StorageException {
    switch (tableName) {
      case TABLE_SDK_CONFIG:
      case TABLE_REGISTRATION:
        return "AFSPV";
      case TABLE_FILES:
        return "NRIVT";
      case TABLE_BLE_CONFIG:
      case TABLE_DEVICE_INFO:
      case TABLE_CERT_DATA:
        return "AFSPV";
      case TABLE_LC_MESSAGES:
        return "WZBXN";
      default: {
        final SdkStatus sdkStatus = ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "table not found");
        throw new StorageException(sdkStatus);
      }
    }
  }

  /**
   * Always throws a GENERAL_ERROR StorageException, whatever key is passed.
   */
  @Override
  public String getCertificateLabel(final StorageKey storageKey) throws StorageException {
    throw new StorageException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Not implemented in V2.4"));
  }

  /**
   * Gives 1 for most tables, 3 for files and 7 for LC messages. Any other table gets 0x2710
   * instead of an exception.
   */
  @Override
  public int getTableVersion(final TableName tableName) {
    switch (tableName) {
      case TABLE_SDK_CONFIG:
      case TABLE_REGISTRATION:
      case TABLE_BLE_CONFIG:
      case TABLE_DEVICE_INFO:
      case TABLE_CERT_DATA:
        return 1;
      case TABLE_FILES:
        return 3;
      case TABLE_LC_MESSAGES:
        return 7;
      default:
        return 0x2710;
    }
  }

  /**
   * Returns, for each table's version key, the same number that getTableVersion gives for that
   * table. For example, kFileDataVersion gives 3 and matches TABLE_FILES. Every other key gets
   * 0x2710.
   */
  @Override
  public int getCertificateLength(final StorageKey storageKey) {
    switch (storageKey) {
      case kSdkConfigDataVersion:
      case kRegistrationDataVersion:
      case kBleConfigDataVersion:
      case kDeviceInfoDataVersion:
      case kCertDataVersion:
        return 1;
      case kFileDataVersion:
        return 3;
      case kLcMessageDataVersion:
        return 7;
      default:
        return 0x2710;
    }
  }

  /**
   * Uses the same 1/3/7 pattern as getCertificateLength, but keyed by the magic-word keys.
   */
  @Override
  public int getCertificateVersion(final StorageKey storageKey) {
    switch (storageKey) {
      case kSdkConfigDataMagicWord:
      case kRegistrationDataMagicWord:
      case kBleConfigDataMagicWord:
      case kDeviceInfoDataMagicWord:
      case kCertDataMagicWord:
        return 1;
      case kFileDataMagicWord:
        return 3;
      case kLcMessageDataMagicWord:
        return 7;
      default:
        return 0x2710;
    }
  }

  /**
   * Only three magic-word keys have a name. Every other key, including the other magic-word keys,
   * throws.
   */
  @Override
  public String getCertificateName(final StorageKey storageKey) throws StorageException {
    switch (storageKey) {
      case kSdkConfigDataMagicWord:
        return "WMJYL";
      case kFileDataMagicWord:
        return "HHPHM";
      case kLcMessageDataMagicWord:
        return "FJEAI";
      default: {
        final SdkStatus sdkStatus = ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "error");
        throw new StorageException(sdkStatus);
      }
    }
  }

  /**
   * Builds the record for a file that has just been stored, under the files identifier from
   * getTableSql.
   */
  @Override
  public FileRecord createReader(final SdkFile sdkFile) throws StorageException {
    try {
      final byte[] rec = ByteCodec.encode(SdkFile.toJson(sdkFile).toString());
      final long fId = fileCounter.saveFile("NRIVT", sdkFile);
      final byte[] iv = newRandomBytes();
      sdkFile.localId = fId;
      final String fRef;
      final String fLookup;
      // A file with its own id is indexed as FILE by that id. Otherwise it is indexed as DEF by an
      // identifier computed from its definition.
      if (sdkFile.hasFileId()) {
        fLookup = "FILE";
        fRef = sdkFile.fileId.getIdString();
      } else {
        fLookup = "DEF";
        fRef = sdkFile.fileDefinitionId.computeIdentifier();
      }
      return new FileRecord(fId, rec, fLookup, fRef, iv);
    } catch (Exception e) {
      final SdkStatus sdkStatus = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e);
      throw new StorageException(sdkStatus, e);
    }
  }

  /**
   * Reserves a message id in the message store and packages the encoded JSON with a fresh IV.
   */
  @Override
  public MessageRecord createWriter(final MessageEntry messageEntry) throws StorageException {
    try {
      final byte[] rec = ByteCodec.encode(MessageEntry.toJson(messageEntry).toString());
      // This is the length of the encoded JSON bytes, taken before anything else is done to them.
      final long rawMessageLength = rec.length;
      final long mId = messageCounter.addRecord("WZBXN");
      final byte[] iv = newRandomBytes();
      return new MessageRecord(mId, rawMessageLength, rec, iv);
    } catch (Exception e) {
      final SdkStatus sdkStatus = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e);
      throw new StorageException(sdkStatus, e);
    }
  }

  /**
   * A key with no slot makes countRecords throw. The catch below rewraps that error as a new
   * GENERAL_ERROR StorageException with the original as its cause.
   */
  @Override
  public KeyRecord wrapRecord(final StorageKey storageKey, final byte[] raw) throws StorageException {
    try {
      final int index = countRecords(storageKey);
      // Gets 16 random bytes, the same length that newRandomBytes produces.
      final byte[] iv = ((BaseCryptoProvider) cipher).randomBytes(16);
      return new KeyRecord(index, raw, iv);
    } catch (Exception e) {
      final SdkStatus sdkStatus = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e);
      throw new StorageException(sdkStatus, e);
    }
  }

  /**
   * Must run before any record, hash or IV method is used, because those methods read the fields
   * set here.
   */
  @Override
  public void onRecordChanged(final CardSession cipher, final RecordStore fileCounter, final RecordStore messageCounter) {
    this.cipher = cipher;
    this.fileCounter = fileCounter;
    this.messageCounter = messageCounter;
  }

  // Appends the hash of the content to the stored data.
  @Override
  public void insertRecord(final app.error.FileRecord storedData) throws StorageException {
    // The payload becomes content followed directly by the hash. deleteRecord only splits it
    // correctly when the provider's hash is 32 bytes long.
    byte[] mix;
    try {
      final byte[] content = storedData.getPayload();
      final byte[] hash = ((BaseCryptoProvider) cipher).hash(content);
      mix = new byte[content.length + hash.length];
      System.arraycopy(content, 0, mix, 0, content.length);
      System.arraycopy(hash, 0, mix, content.length, hash.length);
      storedData.setPayload(mix);
    } catch (Exception e) {
      final SdkStatus sdkStatus = ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error");
      throw new StorageException(sdkStatus, e);
    }
  }

  // Checks the trailing 32-byte hash and strips it from the stored data.
  @Override
  public void deleteRecord(final app.error.FileRecord storedData) throws StorageException {
    try {
      final byte[] mix = storedData.getPayload();
      // A payload shorter than 32 bytes makes this array size negative. The resulting exception is
      // caught and reported as a GENERAL_ERROR StorageException.
      final byte[] content = new byte[mix.length - 32];
      final byte[] hash = new byte[32];
      System.arraycopy(mix, 0, content, 0, mix.length - 32);
      System.arraycopy(mix, mix.length - 32, hash, 0, 32);
      final byte[] check = ((BaseCryptoProvider) cipher).hash(content);
      // Hashes the remaining content and compares the result byte by byte with the stored tail.
      // The payload is only replaced once they match.
      if (!Arrays.equals(check, hash)) {
        final SdkStatus sdkStatus = ByteCodec.createCoreError(ResultCode.INVALID_STORAGE_DATA, "Error");
        throw new StatusWrapperException(sdkStatus);
      }
      storedData.setPayload(content);
      return;
    } catch (Exception e) {
      final SdkStatus sdkStatus = ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Error");
      throw new StorageException(sdkStatus, e);
    }
  }

  /**
   * Gives the 16-byte IV used by createReader and createWriter.
   */
  public final byte[] newRandomBytes() throws StorageException {
    try {
      return ((BaseCryptoProvider) cipher).randomBytes(16);
    } catch (Exception e) {
      final SdkStatus sdkStatus = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", e);
      throw new StorageException(sdkStatus, e);
    }
  }
}
