package app.error;

/**
 * A stored record: its id, its replaceable payload, its extra bytes (the IV) and its encoded form.
 */
public interface FileRecord
{
    long getId();

    byte[] getPayload();

    byte[] getExtra();

    byte[] encode();

    void setPayload(byte[] payload);
}
