package storage;

import app.codec.CardSession;

/**
 * Free places in the queue of messages to the backend, kept by rssi.RssiMonitor; read under lock.
 */
public class StorageMonitor {
    public final CardSession session;
    public final Object lock = new Object();
    public int freeSpace;

    public StorageMonitor(CardSession session) {
        this.session = session;
    }
}
