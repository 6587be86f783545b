package cmac;

/**
 * AES-CMAC subkeys K1 and K2 (RFC 4493) of the current MAC key, and the result of the last
 * Cmac.process.
 */
public class CmacState {
    public byte[] k1 = new byte[16];
    public byte[] k2 = new byte[16];
    public int count;
    public byte[] tag;

    /** The 16-byte MAC of the data last processed. */
    public byte[] finish() {
        if (tag == null) {
            throw new IllegalStateException("No data processed");
        }
        return tag.clone();
    }
}
