package crypto;

import app.error.FileRecord;

import com.telmerex.mobile.sdk.t0.CryptoProviderException;

/**
 * Security category NONE (tables of the legacy layout): records are stored as they are.
 */
public class NoneCryptoProvider extends BaseCryptoProvider {

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void writeRecord(int slot, byte[] secret, byte[] iv, byte[] key) throws CryptoProviderException {
        tableKeys.put(slot, key.clone());
    }

    @Override
    public void storeKey(int slot, byte[] secret, byte[] iv) throws CryptoProviderException {
    }

    @Override
    public byte[] encrypt(int slot, byte[] data) throws CryptoProviderException {
        return data.clone();
    }

    @Override
    public void closeSession(int slot, FileRecord record) throws CryptoProviderException {
    }

    @Override
    public void initSession(int slot, FileRecord record) throws CryptoProviderException {
    }
}
