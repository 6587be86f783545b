package app.storage;

import app.error.FileRecord;

/**
 * One queued LC message: its JSON (encrypted with the messages key) and IV. state holds the
 * message's length in the current layout and its date in the legacy one.
 */
public class MessageRecord implements FileRecord {
    public long id;
    public long state;
    public byte[] payload;
    public byte[] extra;

    public MessageRecord(long id, long state, byte[] payload, byte[] extra) {
        this.id = id;
        this.state = state;
        this.payload = payload.clone();
        this.extra = extra.clone();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public byte[] getPayload() {
        return payload.clone();
    }

    @Override
    public byte[] getExtra() {
        return extra.clone();
    }

    @Override
    public byte[] encode() {
        return payload.clone();
    }

    @Override
    public void setPayload(byte[] payload) {
        this.payload = payload.clone();
    }
}
