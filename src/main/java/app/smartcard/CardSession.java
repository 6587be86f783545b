package app.smartcard;

import app.error.FileRecord;
import com.telmerex.mobile.sdk.core.d_2;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.t0.b_2;

/**
 * Every call that reaches the card can throw b_2. isOpen and isReady are the only members that
 * declare no exception.
 */
public interface CardSession {

    void initSession(int slot, FileRecord record) throws b_2;
    byte[] getResponse() throws b_2;

    void writeRecord(int slot, byte[] first, byte[] second, byte[] third) throws b_2;
    void closeSession(int slot, FileRecord record) throws b_2;

    boolean isOpen();
    boolean isReady();

    byte[] computeMac(int slot, byte[] data, byte[] key) throws b_2;
    void storeKey(int slot, byte[] data, byte[] key) throws b_2;
    byte[] encrypt(int slot, byte[] data) throws b_2;
    void transmit(SecurityCategory first, d_2 second) throws b_2;
}
