package rssi;

import app.codec.ByteCodec;
import app.codec.CardSession;
import app.codec.MobileSdkSession;

import com.telmerex.mobile.sdk.config.MessageDestination;
import com.telmerex.mobile.sdk.config.MessageSource;
import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.types.NfcTechnology;
import com.telmerex.mobile.sdk.y.MessageQueueException;

import org.json.JSONArray;

import storage.StorageMonitor;
import wallet.file.FileName;
import wallet.file.MessageEntry;

/**
 * The queue of messages to the backend (LC messages a reader left for a project). Messages are
 * kept in the SDK's LC message table until the next sync takes them; rssi is the number queued.
 */
public class RssiMonitor {
    public static final int CAPACITY = 20;
    public static final int MAX_SYNC_LENGTH = 10 * 32768;

    public final CardSession session;
    public final Object lock = new Object();
    public int rssi;

    public RssiMonitor(CardSession session) {
        this.session = session;
    }

    /** Reads the number of queued messages from storage. */
    public void start() throws MessageQueueException {
        try {
            int count = ((MobileSdkSession) session).coreManager.getLcMessageCount();
            update(count);
        } catch (SdkException e) {
            throw new MessageQueueException(e.status, e);
        }
    }

    public void send(MessageSource source, MessageDestination destination, FileName fileName, long appId, String instanceId,
            NfcTechnology technology, byte[] data) throws MessageQueueException {
        MobileSdkSession sdkSession = (MobileSdkSession) session;
        synchronized (lock) {
            if (rssi >= CAPACITY) {
                throw new MessageQueueException(ByteCodec.createCoreError(ResultCode.LC_MESSAGE_TO_BACKEND_QUEUE_FULL, "Message queue full"));
            }
            try {
                sdkSession.coreManager.storeLcMessage(new MessageEntry(source, destination, fileName, appId, instanceId, technology, data));
            } catch (SdkException e) {
                throw new MessageQueueException(e.status, e);
            }
            update(rssi + 1);
        }
        sdkSession.notifyRssiChanged(technology);
    }

    /**
     * The queued messages in the backend's form, oldest first; they leave the queue.
     */
    public JSONArray takeMessages() throws SdkException {
        MobileSdkSession sdkSession = (MobileSdkSession) session;
        synchronized (lock) {
            if (rssi == 0) {
                return new JSONArray();
            }
            sdkSession.coreManager.countMessagesWithin(MAX_SYNC_LENGTH);
            JSONArray messages = sdkSession.coreManager.getLcMessages();
            sdkSession.coreManager.getLcMessageSize();
            update(sdkSession.coreManager.getLcMessageCount());
            return messages;
        }
    }

    public final void update(int count) {
        rssi = count;
        StorageMonitor monitor = ((MobileSdkSession) session).storageMonitor;
        synchronized (monitor.lock) {
            monitor.freeSpace = CAPACITY - count;
        }
    }
}
