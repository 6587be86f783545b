package crypto;

import app.error.FileRecord;

import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.t0.CryptoProviderException;

import java.security.MessageDigest;

/**
 * Security categories NO_PROTECTION and SW_PROTECTION: the table keys are kept in the SDK config
 * table. Under SW_PROTECTION records are encrypted, and a key is accepted only with the table
 * secret made from it when the table was created; under NO_PROTECTION records stay as they are.
 */
public class SoftwareCryptoProvider extends BaseCryptoProvider {

    /** No table secret under NO_PROTECTION. */
    @Override
    public boolean isOpen() {
        return category != SecurityCategory.SW_PROTECTION;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void closeSession(int slot, FileRecord record) throws CryptoProviderException {
        if (!isOpen()) {
            super.closeSession(slot, record);
        }
    }

    @Override
    public void initSession(int slot, FileRecord record) throws CryptoProviderException {
        if (!isOpen()) {
            super.initSession(slot, record);
        }
    }

    @Override
    public void writeRecord(int slot, byte[] secret, byte[] iv, byte[] key) throws CryptoProviderException {
        if (!isOpen() && !MessageDigest.isEqual(secret, computeMac(slot, iv, key))) {
            throw new CryptoProviderException("Table secret does not match key of role " + slot);
        }
        tableKeys.put(slot, key.clone());
    }

    @Override
    public void storeKey(int slot, byte[] secret, byte[] iv) throws CryptoProviderException {
        throw new CryptoProviderException("Keys are not kept by the platform in this category");
    }

    @Override
    public byte[] encrypt(int slot, byte[] data) throws CryptoProviderException {
        throw new CryptoProviderException("Keys are not kept by the platform in this category");
    }
}
