/*
 * Declares registration operations and, by extending ResultHandler, the result callbacks. One
 * implementation can therefore start each request and later answer the delegate it was given.
 */
package com.sollavia.sdk.feature.register.manager;

import com.sollavia.sdk.core.responses.ConfirmRegisterDelegate;
import com.sollavia.sdk.core.responses.InitRegisterDelegate;
import com.sollavia.sdk.core.responses.LogoutDelegate;
import com.sollavia.sdk.domain.ConfirmMethod;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;

import listener.ResultHandler;

public interface TelmerexRegister extends ResultHandler {

    abstract void confirmRegister(String token, ConfirmRegisterDelegate delegate);

    abstract void logout(LogoutDelegate delegate);

    /**
     * Implementations map confirm onto the SDK's LcConfirmationMethod before sending the request.
     */
    abstract void initRegister(String id, ConfirmMethod confirm, InitRegisterDelegate delegate);

    /**
     * Unlike RegisterInteractor.isRegistered, this may throw TelmerexMobileSdkException.
     */
    abstract boolean isRegistered() throws TelmerexMobileSdkException;
}
