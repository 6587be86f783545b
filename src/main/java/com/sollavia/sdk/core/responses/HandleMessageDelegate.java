package com.sollavia.sdk.core.responses;

import com.sollavia.sdk.domain.response.HandleMessageType;
import com.telmerex.mobile.sdk.api.types.RfInterface;

/**
 * Gets each message read from a reader, or the error of sending one, with the interface it came over.
 */
public interface HandleMessageDelegate {
    void onHandleMessage(HandleMessageType handleMessageType, RfInterface rfInterface);
}
