/*
 * Keeps a record id, payload bytes, two FileId parts and extra bytes behind the FileRecord
 * interface. Byte arrays are cloned when stored and when returned, so outside code never shares
 * the arrays this object holds. encode packs the id and both parts into one array, and the label
 * comes from the primary part.
 */
package app.keys.store;

import com.telmerex.mobile.sdk.exception.SdkException;

import app.error.FileId;
import app.error.FileRecord;

import app.codec.ByteCodec;

public class KeyBundle implements FileRecord {
    public long id;
    public byte[] payload;
    public FileId primaryPart;
    public FileId secondaryPart;
    public byte[] extra;

    /**
     * A null payload or extra fails here with NullPointerException from clone.
     */
    public KeyBundle(long id, byte[] payload, FileId primaryPart, FileId secondaryPart, byte[] extra) {
        this.id = id;
        this.payload = payload.clone();
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
        this.extra = extra.clone();
    }

    @Override
    public long getId() {
        return id;
    }

    public String getLabel() {
        try {
            // never taken; lets the SDK exception be caught here
            if (false) {
                throw (SdkException) null;
            }
            return this.primaryPart.fileName;
        } catch (SdkException e) {
            return "";
        }
    }

    @Override
    public byte[] getExtra() {
        return extra.clone();
    }

    @Override
    public byte[] getPayload() {
        return payload.clone();
    }

    // id bytes followed by the bytes of both parts
    @Override
    public byte[] encode() {
        try {
            byte[] idBytes = ByteCodec.longToBytes(id);
            byte[] primaryIdBytes = primaryPart.toBytes();
            byte[] secondaryIdBytes = secondaryPart.toBytes();

            // The length is the sum of the three pieces; with 8 id bytes and 4 bytes per part it
            // is 16, the primary part starting at offset 8 and the secondary at 12.
            byte[] result = new byte[idBytes.length + primaryIdBytes.length + secondaryIdBytes.length];
            System.arraycopy(idBytes, 0, result, 0, idBytes.length);
            System.arraycopy(primaryIdBytes, 0, result, idBytes.length, primaryIdBytes.length);
            System.arraycopy(secondaryIdBytes, 0, result, idBytes.length + primaryIdBytes.length, secondaryIdBytes.length);

            return result;
        } catch (Exception e) {
            // Any failure, a null part included, yields an empty array instead of an exception, so
            // callers should check the length.
            return new byte[0];
        }
    }

    @Override
    public void setPayload(byte[] payload) {
        this.payload = payload.clone();
    }


    /**
     * Parts come before payload here, and extra is left empty.
     */
    public KeyBundle(long id, FileId primaryPart, FileId secondaryPart, byte[] payload) {
        this.id = id;
        this.payload = payload.clone();
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
        this.extra = new byte[0];
    }
}
