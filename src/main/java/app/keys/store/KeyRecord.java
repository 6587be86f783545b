/*
 * Keeps an id, payload, extra bytes and a label as a FileRecord, cloning byte arrays on the way in
 * and out; its encoded form carries only the id.
 */
package app.keys.store;

import app.error.FileRecord;

import app.codec.ByteCodec;

public class KeyRecord implements FileRecord {
    public long id;
    public byte[] payload;
    public byte[] extra;
    public String label;

    public KeyRecord(long id, byte[] payload, byte[] extra) {
        this.id = id;
        this.payload = payload.clone();
        this.extra = extra.clone();
        this.label = "";
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public byte[] getExtra() {
        return extra.clone();
    }

    @Override
    public byte[] getPayload() {
        return payload.clone();
    }

    @Override
    public byte[] encode() {
        try {
            return ByteCodec.longToBytes(id);
        } catch (Exception e) {
            // Failure returns an empty array, which callers must not take for a valid encoding of
            // an id.
            return new byte[0];
        }
    }

    @Override
    public void setPayload(byte[] payload) {
        this.payload = payload.clone();
    }


    /**
     * Every record built this way shares id 0 and empty extra, so encode gives the same bytes for
     * each of them.
     */
    public KeyRecord(String label, byte[] payload) {
        this.id = 0;
        this.payload = payload.clone();
        this.extra = new byte[0];
        this.label = label;
    }
}
