package records;

/**
 * One stored SdkFile: its JSON (encrypted with the files key) and the IV, with the row id and the
 * file's lookup ("FILE" or "DEF") and reference in the current layout, or its label (legacyId) in
 * the legacy one.
 */
public class FileRecord implements app.error.FileRecord {
    public long id;
    public String legacyId;
    public String lookup;
    public String reference;
    public byte[] payload;
    public byte[] extra;

    public FileRecord(long id, byte[] payload, String lookup, String reference, byte[] extra) {
        this.id = id;
        this.payload = payload.clone();
        this.lookup = lookup;
        this.reference = reference;
        this.extra = extra.clone();
        this.legacyId = "";
    }

    public FileRecord(String legacyId, byte[] payload) {
        this.id = 0;
        this.legacyId = legacyId;
        this.payload = payload.clone();
        this.extra = new byte[0];
        this.lookup = "";
        this.reference = legacyId;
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
