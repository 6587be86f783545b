/*
 * Declares the operations of a card session: opening and closing it for a slot and FileRecord,
 * fetching response bytes, writing a record from three byte arrays, computing a MAC or storing a
 * key from data and key arrays, encrypting data for a slot, transmitting a SecurityCategory with
 * an SdkComponent, and reporting open and ready status.
 */
package app.smartcard;

import app.error.FileRecord;
import com.telmerex.mobile.sdk.core.SdkComponent;
import com.telmerex.mobile.sdk.core.SecurityCategory;
import com.telmerex.mobile.sdk.t0.CryptoProviderException;

/**
 * Every call that reaches the card can throw CryptoProviderException. isOpen and isReady are the only members that
 * declare no exception.
 */
public interface CardSession {

    void initSession(int slot, FileRecord record) throws CryptoProviderException;
    byte[] getResponse() throws CryptoProviderException;

    void writeRecord(int slot, byte[] first, byte[] second, byte[] third) throws CryptoProviderException;
    void closeSession(int slot, FileRecord record) throws CryptoProviderException;

    boolean isOpen();
    boolean isReady();

    byte[] computeMac(int slot, byte[] data, byte[] key) throws CryptoProviderException;
    void storeKey(int slot, byte[] data, byte[] key) throws CryptoProviderException;
    byte[] encrypt(int slot, byte[] data) throws CryptoProviderException;
    void transmit(SecurityCategory first, SdkComponent second) throws CryptoProviderException;
}
