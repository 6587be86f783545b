/*
 * Declares the operations the SDK exposes over the TELMEREX mobile SDK. These cover starting with
 * a configuration, registration (initRegister, confirmRegister, logout, isRegistered), listing,
 * activating and deactivating keys, backend setup and sync, push tokens, two flags and RF message
 * relay. Most operations report their outcome through a delegate object passed in rather than a
 * return value. Only start, getMainKeys, getTelmerexSdkVersion and isRegistered return something.
 */
package com.sollavia.sdk.feature;

import com.sollavia.sdk.core.responses.ActivateKeysDelegate;
import com.sollavia.sdk.core.responses.AddKeyDelegate;
import com.sollavia.sdk.core.responses.BackendSynchronizeDelegate;
import com.sollavia.sdk.core.responses.ConfirmRegisterDelegate;
import com.sollavia.sdk.core.responses.DeactivateKeysDelegate;
import com.sollavia.sdk.core.responses.HandleMessageDelegate;
import com.sollavia.sdk.core.responses.InitRegisterDelegate;
import com.sollavia.sdk.core.responses.LogoutDelegate;
import com.sollavia.sdk.domain.Configuration;
import com.sollavia.sdk.domain.ConfirmMethod;
import com.sollavia.sdk.domain.PushType;
import com.sollavia.sdk.domain.assets.base.KeyType;
import com.sollavia.sdk.domain.assets.base.MainKey;
import com.sollavia.sdk.domain.assets.base.VirtualKey;
import com.sollavia.sdk.domain.response.StartResponse;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

/**
 * Entry point for the TELMEREX features used by this SDK. TelmerexManagerImpl splits the calls across
 * its start, register, access, backend and utils parts.
 */
public interface TelmerexManager {

    /**
     * This is the Kotlin suspend signature: the result arrives through the continuation, and the
     * returned Object is either the StartResponse or the coroutine suspension marker.
     */
    Object start(Configuration configuration, Continuation<? super StartResponse> continuation);

    void setPushToken(String token, PushType pushType);

    /**
     * In TelmerexManagerImpl the keyTypes list is passed to access.getAllKeys, and that call's
     * list is returned unchanged.
     */
    List<MainKey> getMainKeys(List<? extends KeyType> keyTypes);

    /**
     * This is the only operation here that declares TelmerexMobileSdkException, so callers must
     * handle it.
     */
    void initBackend() throws TelmerexMobileSdkException;

    void setVerbose(boolean verbose);

    void addKey(String keyName, Map<String, String> params, AddKeyDelegate delegate);

    void disconnectBackend();

    void setSilent(boolean silent);

    void confirmRegister(String token, ConfirmRegisterDelegate confirmRegisterDelegate);

    void logout(LogoutDelegate logoutDelegate);

    /**
     * In TelmerexManagerImpl this only stores the delegate on the access part; nothing is sent or
     * received during the call.
     */
    void handleMessage(HandleMessageDelegate handleMessageDelegate);

    void synchronizeBackend(BackendSynchronizeDelegate synchronizeDelegate);

    String getTelmerexSdkVersion();

    void initRegister(String id, ConfirmMethod confirm, InitRegisterDelegate delegate);

    boolean isRegistered();

    void deactivateKeys(List<? extends KeyType> keyTypes, VirtualKey key, DeactivateKeysDelegate delegate);

    void handleRfMessage(boolean isTelmerexMessage, RfInterface rfInterface, HandleMessageDelegate handleMessageDelegate);

    void activateKeys(List<? extends KeyType> keyTypes, VirtualKey key, ActivateKeysDelegate activateKeysDelegate);
}
