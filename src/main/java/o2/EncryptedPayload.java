package o2;

/**
 * A biometric-encrypted token: the ciphertext and the IV its decryption needs.
 */
public final class EncryptedPayload {
    private final byte[] ciphertext;
    private final byte[] iv;

    public EncryptedPayload(byte[] ciphertext, byte[] iv) {
        this.ciphertext = ciphertext;
        this.iv = iv;
    }

    public byte[] getCiphertext() {
        return ciphertext;
    }

    public byte[] getIv() {
        return iv;
    }
}
