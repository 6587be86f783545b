/*
 * Declares operations for push registration, BLE and NFC switching, reading the SDK version, and
 * sending a message on a chosen RfInterface, with failures reported to a HandleMessageDelegate. It
 * also inherits the RfTargetHandler callbacks.
 */
package com.sollavia.sdk.feature.utils.manager;

import com.sollavia.sdk.core.responses.HandleMessageDelegate;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import listener.RfTargetHandler;

public interface TelmerexUtils extends RfTargetHandler {

    void setPushToken(String token, TelmerexMobileSdkPushType pushType);

    void setBleEnabled(boolean bleEnabled);

    void setNfcEnabled(boolean nfcEnabled);

    String getTelmerexSdkVersion();
    
    void sendDataToPeripheral(boolean userInteraction, RfInterface rfInterface, HandleMessageDelegate delegate);
}
