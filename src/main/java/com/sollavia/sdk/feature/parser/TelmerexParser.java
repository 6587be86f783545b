package com.sollavia.sdk.feature.parser;

import com.sollavia.sdk.core.responses.HandleMessageDelegate;
import com.sollavia.sdk.domain.response.AccessResponse;
import com.sollavia.sdk.domain.response.HandleMessageType;
import com.sollavia.sdk.domain.response.error.AccessError;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;

/**
 * Reads the messages a reader sends to the app. They are laid out like the ones the sdk sends
 * (TelmerexUtilsImpl.sendDataToPeripheral): version 1, message type, two length bytes, the data. A
 * door response (type 0x12) holds the result (0 for access granted, else the ordinal of the
 * AccessError type) and a tap-and-go flag.
 */
public class TelmerexParser {

    public static final byte MESSAGE_VERSION = 1;
    public static final byte DOOR_RESPONSE = 0x12;

    public void parseMessage(byte[] message, RfInterface rfInterface, HandleMessageDelegate delegate) {
        HandleMessageType result;
        if (message == null || message.length == 0) {
            result = new HandleMessageType.Error(new AccessError(AccessError.ErrorType.LC_MESSAGE_WAS_NIL_OR_EMPTY, ""));
        } else if (message.length < 4 || message[0] != MESSAGE_VERSION || message[1] != DOOR_RESPONSE) {
            result = new HandleMessageType.Error(new AccessError(AccessError.ErrorType.DOOR_RESPONSE_UNKNOWN, ""));
        } else {
            int length = ((message[2] & 0xFF) << 8) | (message[3] & 0xFF);
            if (length == 0 || message.length < 4 + length) {
                result = new HandleMessageType.Error(new AccessError(AccessError.ErrorType.DATA_RECOVER_EMPTY, ""));
            } else {
                int code = message[4] & 0xFF;
                boolean tapGo = length > 1 && message[5] != 0;
                AccessError.ErrorType[] types = AccessError.ErrorType.values();
                if (code == 0) {
                    result = new HandleMessageType.Access(new AccessResponse.Success(null, tapGo));
                } else if (code < types.length) {
                    result = new HandleMessageType.Access(new AccessResponse.Error(new AccessError(types[code], ""), tapGo));
                } else {
                    result = new HandleMessageType.Access(new AccessResponse.Error(
                            new AccessError(AccessError.ErrorType.DOOR_RESPONSE_UNKNOWN, ""), tapGo));
                }
            }
        }
        delegate.onHandleMessage(result, rfInterface);
    }

    public String stateToString(RfInterfaceState state) {
        return state == null ? "-" : state.name();
    }

    public String modeToString(TelmerexMobileSdkFileAddressingMode mode) {
        return mode == null ? "-" : mode.name();
    }
}
