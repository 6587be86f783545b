/*
 * Declares registration operations: start registration for an id with a confirmation method,
 * confirm with a token, log out, and query registration state, with outcomes delivered through
 * delegates.
 */
package com.sollavia.sdk.feature.register.interactor;

import com.sollavia.sdk.core.responses.ConfirmRegisterDelegate;
import com.sollavia.sdk.core.responses.InitRegisterDelegate;
import com.sollavia.sdk.core.responses.LogoutDelegate;
import com.sollavia.sdk.domain.ConfirmMethod;

public interface RegisterInteractor {

    abstract void confirmRegister(String token, ConfirmRegisterDelegate delegate);

    abstract void logout(LogoutDelegate delegate);

    abstract void initRegister(String id, ConfirmMethod confirm, InitRegisterDelegate delegate);

    abstract boolean isRegistered();
}
