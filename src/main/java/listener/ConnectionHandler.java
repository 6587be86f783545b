package listener;

import app.telmerex.neon.SdkStatus;

import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;

/**
 * Synchronization with the backend: connect when a sync started, disconnect with its result.
 */
public interface ConnectionHandler extends FileSession {
    void connect();

    void disconnect(SdkStatus result) throws TelmerexMobileSdkException;
}
