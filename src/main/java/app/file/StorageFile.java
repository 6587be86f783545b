/*
 * Holds one storage record as a flat set of public fields and converts it between a binary layout,
 * a JSON description and a legacy binary record. fromStorageBytes parses a 154-byte header
 * followed by the data and precondition blocks, and serialize writes the same fields back in the
 * same order, adding a CRC only for version 1. fromJson builds a version 3 record and checks key
 * lengths and sizes, while fromLegacyBytes turns a version 0, type 0 record into version 2.
 * readData and writeData work on the data buffer in 16-byte pages, and writeData refreshes
 * dataHash through computeDataHash after each change.
 */
package app.file;

import com.telmerex.mobile.sdk.errors.BaseException;

import app.error.FileId;
import app.codec.ByteCodec;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Equality and hash code depend only on fileId, so two records with the same id but different data
 * or keys are treated as the same record.
 */
public class StorageFile {


  /**
   * Number of data bytes fromStorageBytes copies, which is physicalSize clamped to
   * Integer.MAX_VALUE; fromLegacyBytes sets it to the data length, and fromJson leaves it at 0.
   */
  public int dataLength;

  /**
   * valid starts false and serialize rejects such a record; fromStorageBytes and fromJson set it
   * to true. Key arrays start zero-filled at the lengths serialize writes: 16 bytes each, and 4
   * for keyDeriveInfo.
   */
  public StorageFile(){
    version = -1;
    fileType = -1;
    flags = 0;
    reserved1 = 0;
    reserved2 = 0;
    reserved3 = 0;
    reserved4 = 0;
    fileId = null;
    expectedFileId = null;
    fileSize = 0;
    keyK2RO = new byte[16];
    keyK2RW = new byte[16];
    keyK2WO = new byte[16];
    keyK2E = new byte[16];
    keyDeriveInfo = new byte[4];
    keyRO = new byte[16];
    keyRW = new byte[16];
    keyWO = new byte[16];
    preconditionLength = 0;
    physicalSize = 0;
    data = new byte[0];
    dataHash = new byte[0];
    valid = false;
    smallFile = false;
    hasPrecondition = false;
    matchesExpectedId = false;
    rfInterfaces = 0 ;
    storageId = 0;

  }

  /**
   * Two-byte big-endian header value. fromStorageBytes accepts 0 to 3, and serialize appends a
   * trailing CRC only when it is 1.
   */
  public int version;
  public byte fileType;
  public byte flags;
  public short reserved1;
  public short reserved2;
  public short reserved3;
  public short reserved4;
  public FileId fileId;
  public FileId expectedFileId;
  /**
   * Logical size, stored as an unsigned 32-bit value; smallFile is true when it is at most 65535.
   */
  public long fileSize;
  /**
   * Serialized as an unsigned 16-bit value at offsets 28-29.
   */
  public int rfInterfaces;
  public byte[] keyK2RO;
  public byte[] keyK2RW;
  public byte[] keyK2WO;
  public byte[] keyK2E;
  public byte[] keyDeriveInfo;
  public byte[] keyRO;
  public byte[] keyRW;
  public byte[] keyWO;
  /**
   * Length of dataHash, stored as a signed 32-bit value at offset 146. fromStorageBytes uses it to
   * find where the hash block ends.
   */
  public int preconditionLength;
  /**
   * Byte length of data; fromJson requires it to be a multiple of 16 and at least fileSize.
   */
  public long physicalSize;
  public byte[] data;
  public byte[] dataHash;
  /**
   * Record id passed into fromStorageBytes as kid; writePageAt and writeDataAt hand it back when
   * re-encrypting the record.
   */
  public long storageId;
  public boolean valid;
  public boolean smallFile;
  public boolean hasPrecondition;
  public boolean matchesExpectedId;



  /**
   * Reads the layout as follows: bytes 0-1 version, 2 type, 3 flags, 4-7 reserved, 8-23 fileId,
   * 24-27 fileSize, 28-29 rfInterfaces, 30-93 four 16-byte K2 keys, 94-97 keyDeriveInfo, 98-145
   * three 16-byte keys, 146-149 preconditionLength, 150-153 physicalSize, then data and hash from
   * 154. Any exception is rethrown wrapped in BaseException.
   */
  public static StorageFile fromStorageBytes(long kid,byte[] bytes,FileId expected) throws BaseException {
    StorageFile file = new StorageFile();
    try {
      int version = readVersion(bytes);
      byte type = bytes[2];
      if (version == 1) {
        // The CRC is checked before the version range check, and only for version 1; verifyCrc
        // throws on a mismatch.
        verifyCrc(bytes);
      }
      if (version == 0 || version == 1 || version == 2 || version == 3) {
      } else {
        throw new BaseException("Unknown Storage version " + version);
      }
      file.storageId=kid;
      file.version = version;
      file.fileType = type;
      file.flags = bytes[3];
      // Each reserved field holds a single signed byte even though it is a short, matching the
      // single byte serialize writes for it.
      file.reserved1 = bytes[4];
      file.reserved2 = bytes[5];
      file.reserved3 = bytes[6];
      file.reserved4 = bytes[7];
      byte[] id = Arrays.copyOfRange(bytes, 8, 24);
      file.fileId = new FileId(id);
      // fileSize and physicalSize are read unsigned into longs, so values up to 4294967295 fit;
      // preconditionLength is read signed.
      file.fileSize = ByteCodec.readUInt32(Arrays.copyOfRange(bytes, 24, 28));
      file.rfInterfaces = ByteCodec.readUInt16(Arrays.copyOfRange(bytes,28,30));
      file.keyK2RO = Arrays.copyOfRange(bytes, 30, 46);
      file.keyK2RW = Arrays.copyOfRange(bytes, 46, 62);
      file.keyK2WO = Arrays.copyOfRange(bytes, 62, 78);
      file.keyK2E = Arrays.copyOfRange(bytes, 78, 94);
      file.keyDeriveInfo = Arrays.copyOfRange(bytes, 94, 98);
      file.keyRO = Arrays.copyOfRange(bytes, 98, 114);
      file.keyRW = Arrays.copyOfRange(bytes, 114, 130);
      file.keyWO = Arrays.copyOfRange(bytes, 130, 146);
      file.preconditionLength = ByteCodec.readInt32(Arrays.copyOfRange(bytes, 146, 150));
      file.physicalSize = ByteCodec.readUInt32(Arrays.copyOfRange(bytes, 150, 154));


      // A null expected id counts as a match.
      file.expectedFileId = expected;
      file.matchesExpectedId = true;
      if (expected != null) {
        if (!expected.equals(file.fileId)) {
          file.matchesExpectedId = false;
        }
      }


      // data must fit in a Java array, so physicalSize is clamped to the int range before the
      // block offsets are computed.
      if (file.physicalSize > Integer.MAX_VALUE) {
        file.dataLength = Integer.MAX_VALUE;
      } else {
        file.dataLength = (int) file.physicalSize;
      }

      // Worked example: physicalSize 32 and preconditionLength 16 give data = bytes[154..186) and
      // dataHash = bytes[186..202). For a version 1 record, the four CRC bytes sit after end_hash.
      // If an end offset runs past the array, copyOfRange zero-pads instead of throwing, provided
      // the start lies inside it.
      int begin_datat = 154;
      int end_datat   = begin_datat + file.dataLength;
      int end_hash    = end_datat   + file.preconditionLength;
      file.data = Arrays.copyOfRange(bytes, begin_datat, end_datat);
      file.dataHash = Arrays.copyOfRange(bytes, end_datat, end_hash);
      // Derived from the logical fileSize, not from physicalSize.
      file.smallFile = file.fileSize <= 65535;
      file.valid = true;
      return file;
    }catch(Exception e){
      throw new BaseException(e);
    }
  }

  /**
   * Builds a version 3 record from JSON. fileName is parsed into fileId, fileSize and fileType are
   * range-checked, and the rfInterfaces flags become a bit mask. Each of the seven keys must parse
   * to exactly 16 bytes and keyDeriveInfo to 4 bytes. flags, reserved fields and storageId keep
   * their constructor defaults, and a missing JSON member raises JSONException from the org.json
   * getter.
   */
  public static StorageFile fromJson(JSONObject json, FileId fileId) throws BaseException, com.telmerex.mobile.sdk.exception.ParseException2, JSONException {
    StorageFile storageFile = new StorageFile();
    storageFile.version = 3;
    FileId fileIdEntity = FileId.fromJson(json.getJSONObject("fileName"));
    storageFile.fileId = fileIdEntity;
    storageFile.expectedFileId = fileId;
    storageFile.matchesExpectedId = true;
    if( fileId != null) {
      if (!fileId.equals(fileIdEntity)) {
        storageFile.matchesExpectedId = false;
      }
    }
    storageFile.fileSize=json.getLong("fileSize");
    // The bound matches the four bytes serialize writes for fileSize.
    if(storageFile.fileSize>0xFFFFFFFFL){
      throw new BaseException("File size too large.");
    }

    int type = json.getInt("fileType");
    // The mask and cast keep the low eight bits, so a type of 200 is stored as the signed byte -56
    // and written back as 200.
    if(type>0xFF){
      throw new BaseException("File type too large.");
    }
    storageFile.fileType= (byte)(type & 0xFF);
    JSONObject jRfInterfaces = json.getJSONObject("rfInterfaces");
    boolean ble = jRfInterfaces.getBoolean("ble");
    boolean hce = jRfInterfaces.getBoolean("hce");
    storageFile.rfInterfaces = 0;

    // ble sets the value to 1 and hce ORs in 2, giving 0, 1, 2 or 3.
    if(ble) {
      storageFile.rfInterfaces=1;
    }
    if(hce) {
      storageFile.rfInterfaces|=2;
    }
    //-----keys-----------------------------------------------------------------------------------
    byte[] ka = ByteCodec.parseBytes(json.getString("keyK2ROHash"));
    // Each parse result is checked for null as well as length, so an unparsable string and a
    // wrong-length one fail the same way.
    storageFile.keyK2RO  = ka;
    if(ka==null || ka.length!=16){
      throw new BaseException("Key Hash K2ARO not valid");
    }
    byte[] ka_rw = ByteCodec.parseBytes(json.getString("keyK2RWHash"));
    storageFile.keyK2RW  = ka_rw;
    if(ka_rw==null || ka_rw.length!=16){
      throw new BaseException("Key Hash K2ARW not valid");
    }
    byte[] ka_wo = ByteCodec.parseBytes(json.getString("keyK2WOHash"));
    storageFile.keyK2WO  = ka_wo;
    if(ka_wo==null || ka_wo.length!=16){
      throw new BaseException("Key Hash K2AWO not valid");
    }

    byte[] ke = ByteCodec.parseBytes(json.getString("keyK2EHash"));
    storageFile.keyK2E  = ke;
    if(ke==null || ke.length!=16){
      throw new BaseException("Key Hash K2E not valid");
    }
    //-----infokdf--------------------------------------------------------------------------------
    byte[] kdf = ByteCodec.parseBytes(json.getString("keyDeriveInfo"));
    storageFile.keyDeriveInfo  = kdf;
    if(kdf==null || kdf.length!=4){
      throw new BaseException("KDF not valid");
    }

    //-----keys-----------------------------------------------------------------------------------
    byte[] kro = ByteCodec.parseBytes(json.getString("keyRO"));
    storageFile.keyRO  = kro;
    if(kro==null || kro.length!=16){
      throw new BaseException("Key RO not valid");
    }
    byte[] krw = ByteCodec.parseBytes(json.getString("keyRW"));
    storageFile.keyRW  = krw;
    if(krw==null || krw.length!=16){
      throw new BaseException("Key RW not valid");
    }
    byte[] kwo = ByteCodec.parseBytes(json.getString("keyWO"));
    storageFile.keyWO  = kwo;
    if(kwo==null || kwo.length!=16){
      throw new BaseException("Key WO not valid");
    }
    byte[] dat = ByteCodec.parseBytes(json.getString("data"));
    storageFile.data  = dat;
    if(dat==null){
      throw new BaseException("data not valid");
    }
    storageFile.physicalSize = dat.length;
    // Example: 48 data bytes pass with any fileSize up to 48. 40 bytes fail the alignment check,
    // and 32 bytes with fileSize 33 fail the size check.
    if((storageFile.physicalSize % 16)!=0){
      throw new BaseException("The physical date size not page aligned.");
    }
    if(storageFile.physicalSize<storageFile.fileSize){
      throw new BaseException("The physical data size is smaller than the file size.");
    }

    // When precondition is absent, dataHash is empty and preconditionLength becomes 0, so
    // serialize writes no hash bytes.
    if(json.has("precondition")) {
      storageFile.hasPrecondition = true;
      storageFile.dataHash = ByteCodec.parseBytes(json.getString("precondition"));
      if (storageFile.dataHash == null) {
        throw new BaseException("Precondition is found but not valid");
      }
    }else{
      storageFile.hasPrecondition = false;
      storageFile.dataHash = new byte[]{};
    }
    storageFile.preconditionLength = storageFile.dataHash.length;
    storageFile.smallFile = storageFile.fileSize <= 65535;
    storageFile.valid = true;
    return storageFile;
  }

  /**
   * Treats the last four bytes as a signed 32-bit CRC over everything before them, returning true
   * on a match and throwing on a mismatch. An array shorter than four bytes makes copyOfRange
   * throw.
   */
  public static boolean verifyCrc(byte[] data) throws BaseException{
    byte[] crc = Arrays.copyOfRange(data,0,data.length -4);
    int calc = ByteCodec.computeCrc(crc);
    int crc_int = ByteCodec.readInt32(Arrays.copyOfRange(data,data.length -4,data.length));
    if(calc != crc_int)
      throw new BaseException ("wrong crc value " + calc);
    return true;
  }

  /**
   * Reads bytes 0 and 1 as a big-endian unsigned 16-bit value: 0x00 0x03 gives 3, and 0x01 0x00
   * gives 256.
   */
  public static int readVersion(byte[] data) throws BaseException {
    try {
      byte[] tmp = Arrays.copyOfRange(data, 0, 2);
      int version = ((tmp[0] & 0xff) << 8) + (tmp[1] & 0xff);
      return version;
    }catch(ArrayIndexOutOfBoundsException | IllegalArgumentException oob_e){
      throw new BaseException(oob_e);
    }
  }

  /**
   * Writes fields in the order and widths fromStorageBytes reads them, after rejecting any record
   * whose valid flag is false. That includes what fromLegacyBytes returns.
   */
  public static byte[] serialize(StorageFile storageFile) throws BaseException {
    if (!storageFile.valid) throw new BaseException("Object not valid");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      out.write(ByteCodec.uint16ToBytes(storageFile.version));
      // ByteArrayOutputStream.write(int) keeps only the low eight bits, so each of these fields
      // takes one byte.
      out.write(storageFile.fileType);
      out.write(storageFile.flags);
      out.write(storageFile.reserved1);
      out.write(storageFile.reserved2);
      out.write(storageFile.reserved3);
      out.write(storageFile.reserved4);
      out.write(storageFile.fileId.toBytes());
      out.write(ByteCodec.uint32ToBytes(storageFile.fileSize));
      out.write(ByteCodec.uint16ToBytes(storageFile.rfInterfaces));
      out.write(storageFile.keyK2RO);
      out.write(storageFile.keyK2RW);
      out.write(storageFile.keyK2WO);
      out.write(storageFile.keyK2E);
      out.write(storageFile.keyDeriveInfo);
      out.write(storageFile.keyRO);
      out.write(storageFile.keyRW);
      out.write(storageFile.keyWO);
      // Both length fields come from the stored values, not from the arrays. Code that changes
      // data or dataHash must keep physicalSize and preconditionLength in step, or the record
      // cannot be parsed back.
      out.write(ByteCodec.int32ToBytes(storageFile.preconditionLength));
      out.write(ByteCodec.uint32ToBytes(storageFile.physicalSize));
      out.write(storageFile.data);
      out.write(storageFile.dataHash);
      // The CRC covers every byte written so far and goes last, which is what verifyCrc checks.
      if (storageFile.version == 1) {
        byte[] begin = out.toByteArray();
        int crc = ByteCodec.computeCrc(begin);
        out.write(ByteCodec.int32ToBytes(crc));
      }
    } catch (Exception e) {
      throw new BaseException(e);
    }
    return out.toByteArray();
  }
  /**
   * Accepts only a version 0, type 0 record. keyRO comes from bytes 4-19, and keyRW and keyWO both
   * from bytes 20-35. keyDeriveInfo comes from 36-39, fileSize is an unsigned 16-bit value from
   * 40-41, and bytes from 42 on become data. The K2 keys stay zero-filled and fileId stays null.
   */
  public static StorageFile fromLegacyBytes(byte[] bytes) throws BaseException {
    if(bytes==null) throw new BaseException("File data is null");
    StorageFile file = new StorageFile();
    //version
    int version   = readVersion(bytes);
    byte type     = bytes[2];
    if((type !=0) || (version !=0)) throw new BaseException("File can not be converted");
    file.version  = 2;
    file.fileType = type;
    file.flags    = 0;
    file.reserved1= 0;
    file.reserved2= 0;
    file.reserved3= 0;
    file.reserved4= 0;
    file.fileId   = null;
    file.expectedFileId = null;
    file.fileSize = ByteCodec.readUInt16(Arrays.copyOfRange(bytes,40,42));
    file.rfInterfaces = 1;
    file.keyK2RO  = new byte[16];
    file.keyK2RW  = new byte[16];
    file.keyK2WO  = new byte[16];
    file.keyK2E   = new byte[16];
    file.keyDeriveInfo  = Arrays.copyOfRange(bytes,36,40);
    file.keyRO    = Arrays.copyOfRange(bytes,4,20);
    file.keyRW    = Arrays.copyOfRange(bytes,20,36);
    file.keyWO    = Arrays.copyOfRange(bytes,20,36);
    file.preconditionLength = 16;
    file.physicalSize = 0;
    file.dataLength = 0;
    file.data = new byte[0];
    file.dataHash = new byte[0];

    if(bytes.length >42) {
      file.data = Arrays.copyOfRange(bytes, 42, bytes.length);
      file.physicalSize = file.data.length;
      file.dataLength = (int)file.physicalSize;
      // the MD5 of the whole legacy record serves as the precondition
      MessageDigest md5;
      try {
        md5 = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
        throw new BaseException("Unable to create MD5: "+e.getLocalizedMessage(),e);
      }
      md5.update(bytes);
      file.dataHash = md5.digest();
      file.preconditionLength = 16;
      file.hasPrecondition = true;
    }
    // A 16-bit fileSize is at most 65535, so the smallFile rule holds for every converted record.
    file.smallFile = true;
    // serialize throws for this record while valid stays false.
    file.valid = false;
    file.matchesExpectedId = false;
    return file;
  }

  /**
   * Both arguments are cast to int and must be non-negative multiples of 16. offset plus length may
   * not exceed physicalSize. The result is a copy, e.g. readData(16, 32) returns data[16..47].
   */
  public byte[]   readData(long o,long l) throws BaseException {
    if (data == null) throw new BaseException("Data is null..no valid object");
    int offset = (int)o;
    int length = (int)l;
    if (offset < 0) throw new BaseException("offset out of range");
    if (length < 0) throw new BaseException("length out of range");
    if (offset % 16 != 0) throw new BaseException("offset not page aligned");
    if (length % 16 != 0) throw new BaseException("Length not page aligned");
    // The sum is taken in long, so a large offset plus length cannot wrap to a negative int and
    // pass the check.
    if ((long) offset + length > physicalSize) {
      throw new BaseException("expected length (" + length + ") > file length (" + physicalSize + ")");
    }
    byte[] tmpBuffer = new byte[length];
    System.arraycopy(data, offset, tmpBuffer, 0, length);
    return tmpBuffer;
  }


  /**
   * Replaces dataHash with the 32-byte SHA-256 of the whole data buffer and updates
   * preconditionLength and hasPrecondition to match, so serialize then writes a 32-byte hash
   * block. saveFile calls it before serializing, and writeData calls it after each change.
   */
  public final void computeDataHash() throws BaseException {
    byte[] hash;
    try {
      hash = data;
      try {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(hash);
        hash = digest.digest();
      } catch (NoSuchAlgorithmException e) {
        // without SHA-256 the raw data is kept as the hash
      }
      dataHash = hash;
    } catch (Exception e) {
      throw new BaseException(e);
    }
    this.preconditionLength = hash.length;
    this.hasPrecondition = true;
  }

  /**
   * Overwrites data in place and never grows it. If offset lies past the end of data, copyOfRange
   * throws before anything is written. If dat runs past the end, System.arraycopy throws, and
   * neither exception is wrapped in BaseException.
   */
  public void     writeData(long o,byte[] dat) throws BaseException {
    int offset = (int)o;
    if (dat == null) throw new BaseException("Data is null..no valid object");
    if (offset < 0) throw new BaseException("offset out of range");
    if (offset % 16 != 0) throw new BaseException("offset not page aligned");
    if (dat.length % 16 != 0) throw new BaseException("data is not page aligend");
    // This slice runs from offset to the end of data. The early return below fires only when dat
    // equals that whole tail.
    byte[] current = Arrays.copyOfRange(data, offset, data.length);

    if (Arrays.equals(dat, current)) {
      return;
    }
    // The copy and the rehash share the object's lock, so two concurrent writeData calls cannot
    // interleave one copy with the other's hash computation.
    synchronized (this) {
      System.arraycopy(dat, 0, data, offset, dat.length);
      computeDataHash();
    }
  }


  /**
   * Records are equal when their fileId values are equal or both null; data, keys and version are
   * ignored.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    StorageFile that = (StorageFile) o;
    return this.fileId == null ? that.fileId == null : this.fileId.equals(that.fileId);
  }

  /**
   * Consistent with equals: 0 for a null fileId, otherwise the fileId's own hash.
   */
  @Override
  public int hashCode() {
    if(fileId==null)
      return 0;
    else
      return fileId.hashCode();
  }

  /**
   * These getters return clones, so changing a returned array does not change the record.
   */
  public final byte[]  getKeyK2E(){
    return keyK2E.clone();
  }
  public final byte[] getKeyK2RO(){
    return keyK2RO.clone();
  }
  public final byte[] getKeyK2RW(){
    return keyK2RW.clone();
  }
  public final byte[]  getKeyK2WO(){
    return keyK2WO.clone();
  }
  public final byte[]  getKeyDeriveInfo(){
    return keyDeriveInfo.clone();
  }
  public final byte[]  getDataHash(){
    return dataHash.clone();
  }

}
