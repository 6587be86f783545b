package crypto;

import app.error.FileRecord;

import com.telmerex.mobile.sdk.t0.b_2;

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
    public void writeRecord(int slot, byte[] secret, byte[] iv, byte[] key) throws b_2 {
        tableKeys.put(slot, key.clone());
    }

    @Override
    public void storeKey(int slot, byte[] secret, byte[] iv) throws b_2 {
    }

    @Override
    public byte[] encrypt(int slot, byte[] data) throws b_2 {
        return data.clone();
    }

    @Override
    public void closeSession(int slot, FileRecord record) throws b_2 {
    }

    @Override
    public void initSession(int slot, FileRecord record) throws b_2 {
    }
}
