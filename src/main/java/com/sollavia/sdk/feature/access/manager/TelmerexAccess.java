package com.sollavia.sdk.feature.access.manager;

import com.sollavia.sdk.core.responses.ActivateKeysDelegate;
import com.sollavia.sdk.core.responses.DeactivateKeysDelegate;
import com.sollavia.sdk.core.responses.HandleMessageDelegate;
import com.sollavia.sdk.domain.assets.base.KeyType;
import com.sollavia.sdk.domain.assets.base.MainKey;
import com.sollavia.sdk.domain.assets.base.VirtualKey;

import java.util.List;

import listener.ProjectSession;
import listener.RfInterfaceHandler;

/**
 * Combines the key operations with the SDK session and RF interface callbacks, so one object
 * serves as both the key API and the event listener.
 */
public interface TelmerexAccess extends ProjectSession, RfInterfaceHandler {
    /**
     * Returns only deployed keys whose type is in keyTypes, sorted by key id ignoring case; the
     * result is empty when reading fails.
     */
    List<MainKey> getAllKeys(List<? extends KeyType> keyTypes);
    void setHandleMessageDelegate(HandleMessageDelegate handler);

    /**
     * Deactivates the deployed keys of the given types, or only the one matching {@code masterKey} if it is given.
     * Failures are reported to the delegate.
     */
    void deactivateKeys(List<? extends KeyType> keyTypes, VirtualKey masterKey, DeactivateKeysDelegate alternateMethodToDelegate);

    /**
     * Activates the deployed keys of the given types, or only the one matching {@code masterKey} if it is given.
     * Failures are reported to the delegate.
     */
    void activateKeys(List<? extends KeyType> keyTypes, VirtualKey masterKey, ActivateKeysDelegate activateKeysDelegate);
}
