/*
 * Declares utility operations: BLE and NFC switches driven by a caller or by a repository, two SDK
 * version strings, and push token registration.
 */
package com.sollavia.sdk.feature.utils.interactor;

import com.sollavia.sdk.domain.PushType;

public interface UtilsInteractor {

    void setBleEnabled(boolean bleEnabled);

    void setNfcEnabled(boolean nfcEnabled);
    
    void setNfcStateFromRepository(boolean nfcEnabled);

    void setBleStateFromRepository(boolean bleEnabled);

    String getDKSdkVersion();

    String getTelmerexSdkVersion();

    void setPushToken(String token, PushType pushType);
}
