/*
 * Declares key access operations: listing, adding, activating and deactivating one key or all
 * keys, and synchronizing. Apart from getAllKeys, which returns its list directly, every operation
 * is void and takes a delegate for its outcome. setAccessDelegate registers an AccessDelegate
 * separately.
 */
package com.sollavia.sdk.feature.access.interactor;

import com.sollavia.sdk.core.responses.AccessDelegate;
import com.sollavia.sdk.core.responses.ActivateKeysDelegate;
import com.sollavia.sdk.core.responses.AddKeyDelegate;
import com.sollavia.sdk.core.responses.DeactivateKeysDelegate;
import com.sollavia.sdk.core.responses.SynchronizeDelegate;
import com.sollavia.sdk.domain.assets.base.VirtualKey;

import java.util.List;
import java.util.Map;

public interface AccessInteractor {
    void activateAllKeys(ActivateKeysDelegate activateKeysDelegate);

    void activateKey(VirtualKey virtualKey, ActivateKeysDelegate activateKeysDelegate);

    void addKey(String masterAppName, Map<String, String> masterTokenData, AddKeyDelegate addKeyDelegate);

    void deActivateAllKeys(DeactivateKeysDelegate deActivateKeysDelegate);

    void deActivateKey(VirtualKey virtualKey, DeactivateKeysDelegate deActivateKeysDelegate);

    /**
     * Takes no filter, unlike TelmerexManager.getMainKeys, which receives key types.
     */
    List<VirtualKey> getAllKeys();

    void setAccessDelegate(AccessDelegate accessDelegate);

    void synchronize(SynchronizeDelegate synchronizeDelegate);
}
