package com.telmerex.mobile.sdk.y;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;

/**
 * Message queue to the backend (rssi.RssiMonitor) failure carrying the SDK status that describes it.
 */
public class MessageQueueException extends SdkException {

    public MessageQueueException(SdkStatus status) {
        super(status);
    }

    public MessageQueueException(SdkStatus status, Throwable cause) {
        super(status, cause);
    }
}
