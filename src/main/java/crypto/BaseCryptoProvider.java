package crypto;

import app.error.FileRecord;
import app.smartcard.CardSession;

import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.core.SdkComponent;
import com.telmerex.mobile.sdk.t0.CryptoProviderException;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Common part of the key-protection providers: one AES-128 table key per key role (slot), records
 * encrypted with AES/CBC/PKCS5Padding under the record's own IV (its extra bytes), random values
 * and SHA-256.
 */
public abstract class BaseCryptoProvider implements CardSession {
    public final SecureRandom random = new SecureRandom();
    public final Map<Integer, byte[]> tableKeys = new HashMap<>();
    public SecurityCategory category = SecurityCategory.UNKNOWN;
    public SdkComponent component;

    public byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    public byte[] hash(byte[] data) throws CryptoProviderException {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to hash", e);
        }
    }

    @Override
    public void transmit(SecurityCategory category, SdkComponent component) throws CryptoProviderException {
        this.category = category;
        this.component = component;
    }

    /** A new random table key. */
    @Override
    public byte[] getResponse() throws CryptoProviderException {
        return randomBytes(16);
    }

    /**
     * The table secret of a new table key: its HMAC over the table's IV. The key is the role's
     * key from then on.
     */
    @Override
    public byte[] computeMac(int slot, byte[] data, byte[] key) throws CryptoProviderException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            tableKeys.put(slot, key.clone());
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to compute table secret", e);
        }
    }

    /** Encrypts the record's payload with the slot's key. */
    @Override
    public void closeSession(int slot, FileRecord record) throws CryptoProviderException {
        record.setPayload(crypt(Cipher.ENCRYPT_MODE, slot, record.getPayload(), record.getExtra()));
    }

    /** Decrypts the record's payload with the slot's key. */
    @Override
    public void initSession(int slot, FileRecord record) throws CryptoProviderException {
        record.setPayload(crypt(Cipher.DECRYPT_MODE, slot, record.getPayload(), record.getExtra()));
    }

    public final byte[] crypt(int mode, int slot, byte[] data, byte[] iv) throws CryptoProviderException {
        byte[] key = tableKeys.get(slot);
        if (key == null) {
            throw new CryptoProviderException("No key loaded for role " + slot);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv, 0, 16));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new CryptoProviderException("Unable to process record", e);
        }
    }
}
