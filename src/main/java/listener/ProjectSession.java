package listener;

import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;

/**
 * Reader events: a reader connected, polls for a message, sent a message, or the queue of
 * messages to the reader changed.
 */
public interface ProjectSession extends FileSession {
    void onReaderConnect(long id, TelmerexMobileSdkFileAddressingMode fileAddressingMode, int readerType, RfInterface rfInterface);

    void onReaderLcMessagePolling(LcMessageMode messageMode, RfInterface rfInterface);

    void onMessageReceived(byte[] message, LcMessageMode mode, RfInterface rfInterface);

    void onLcMessageAdded(int messageNumber, RfInterface rfInterface);
}
