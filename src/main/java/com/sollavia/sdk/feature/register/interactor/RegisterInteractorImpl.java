/*
 * Gates init and confirm requests on the started flag stored in PreferenceService and on the
 * registration state reported by TelmerexManager. Rejections carry errors whose text is loaded
 * from Context resources. Logout always proceeds: it wipes stored preferences first and then hands
 * over to the manager.
 */
package com.sollavia.sdk.feature.register.interactor;

import android.content.Context;

import com.sollavia.sdk.R;
import com.sollavia.sdk.core.cache.PreferenceService;
import com.sollavia.sdk.core.responses.ConfirmRegisterDelegate;
import com.sollavia.sdk.core.responses.InitRegisterDelegate;
import com.sollavia.sdk.core.responses.LogoutDelegate;
import com.sollavia.sdk.domain.ConfirmMethod;
import com.sollavia.sdk.domain.response.RegisterResponse;
import com.sollavia.sdk.domain.response.error.RegisterError;
import com.sollavia.sdk.feature.TelmerexManager;

/**
 * Checks SDK state before handing registration calls to TelmerexManager. Every rejected call reports
 * through its delegate before returning.
 */
public final class RegisterInteractorImpl implements RegisterInteractor{

    /**
     * Used only to load localized error messages for rejected calls.
     */
    public final Context context;
    /**
     * Supplies the started flag that gates init and confirm, and holds the state that logout
     * wipes.
     */
    public final PreferenceService preferenceService;
    public final TelmerexManager telmerexManager;

    public RegisterInteractorImpl(final Context context,
                                  final PreferenceService preferenceService,
                                  final TelmerexManager telmerexManager) {

        this.context = context;
        this.preferenceService = preferenceService;
        this.telmerexManager = telmerexManager;
    }

    @Override
    public void confirmRegister(final String token, final ConfirmRegisterDelegate delegate) {
        // The started check comes first, so when the SDK is not started the manager is never asked
        // about registration and SDK_NOT_STARTED is reported.
        if (preferenceService.isSdkStarted()){
            if(telmerexManager.isRegistered()) {

                // The message is the default empty text. Unlike initRegister, no
                // localized text is attached here.
                final RegisterError registerError = new RegisterError(RegisterError.ErrorType.ALREADY_REGISTERED, "");
                delegate.confirmRegisterComplete(new RegisterResponse.Error(registerError));

            }else {
                // Accepted calls hand the caller's delegate to the manager unchanged, and this
                // class sends no response on this path.
                telmerexManager.confirmRegister(token, delegate);
            }
        } else {

            final String message = context.getString(R.string.sdkNotStarted);
            final RegisterError registerError = new RegisterError(RegisterError.ErrorType.SDK_NOT_STARTED, message);

            delegate.confirmRegisterComplete(new RegisterResponse.Error(registerError));
        }
    }

    @Override
    public void logout(final LogoutDelegate delegate) {
        // Local state is cleared before the manager is asked to log out, so it stays cleared even
        // if the logout later reports an error; setRegistered(false) then writes the flag
        // explicitly after clearAll.
        preferenceService.clearAll();
        preferenceService.setRegistered(false);

        // Logout is not gated on the started flag, and its result reaches the caller only through
        // the manager.
        telmerexManager.logout(delegate);
    }

    @Override
    public void initRegister(final String id, final ConfirmMethod confirm, final InitRegisterDelegate delegate) {

        if (preferenceService.isSdkStarted()){
            if(telmerexManager.isRegistered()) {
                // Here ALREADY_REGISTERED carries the localized alreadyRegistered text.
                final String message = context.getString(R.string.alreadyRegistered);
                final RegisterError registerError = new RegisterError(RegisterError.ErrorType.ALREADY_REGISTERED, message);

                delegate.initRegisterComplete(new RegisterResponse.Error(registerError));
            }
            else {
                telmerexManager.initRegister(id, confirm, delegate);
            }
        } else {

            final String message = context.getString(R.string.sdkNotStarted);
            final RegisterError registerError = new RegisterError(RegisterError.ErrorType.SDK_NOT_STARTED, message);

            delegate.initRegisterComplete(new RegisterResponse.Error(registerError));
        }
    }

    /**
     * The answer comes from TelmerexManager, not from the registered flag kept in PreferenceService.
     */
    @Override
    public boolean isRegistered() {
        return telmerexManager.isRegistered();
    }
}
