/*
 * Sends registration, confirmation and logout requests to TelmerexWrapper and turns SdkStatus
 * callbacks into RegisterResponse results. Each request first stores its delegate in a field and
 * logs an outgoing event through LogsRepository. The matching callback later logs the incoming
 * outcome and answers that stored delegate, so a request must precede its callback.
 * onRegistrationStartDone answers initDelegate, onConfirmRegisterDone answers
 * confirmRegisterDelegate and onUnregisterDone answers logoutDelegate, and in each of them a null
 * status is reported as UNEXPECTED_ERROR.
 */
package com.sollavia.sdk.feature.register.manager;

import android.content.Context;


import com.sollavia.sdk.R;
import com.sollavia.sdk.core.repository.LogsRepository;
import com.sollavia.sdk.core.responses.ConfirmRegisterDelegate;
import com.sollavia.sdk.core.responses.InitRegisterDelegate;
import com.sollavia.sdk.core.responses.LogoutDelegate;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.ConfirmMethod;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.logs.LogType;
import com.sollavia.sdk.domain.response.RegisterResponse;
import com.sollavia.sdk.domain.response.error.ErrorMappersKt;
import com.sollavia.sdk.domain.response.error.RegisterError;
import com.sollavia.sdk.wrapper.TelmerexWrapper;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;

import java.util.Date;
import java.util.Map;

import app.telmerex.neon.SdkErrorReason;
import app.telmerex.neon.SdkStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class TelmerexRegisterImpl implements TelmerexRegister {

    /**
     * Used only to load localized strings for log entries and error texts.
     */
    public final Context context;
    public final LogsRepository logsRepository;
    public final TelmerexWrapper telmerexWrapper;

    /**
     * These delegates are held between a request and its callback; each new request replaces the
     * one stored before it, so only the latest caller of each kind is answered.
     */
    public ConfirmRegisterDelegate confirmRegisterDelegate;
    public LogoutDelegate logoutDelegate;
    public InitRegisterDelegate initDelegate;

    public TelmerexRegisterImpl(final Context context,
                      final LogsRepository logsRepository,
                      final TelmerexWrapper telmerexWrapper) {

        this.context = context;
        this.logsRepository = logsRepository;
        this.telmerexWrapper = telmerexWrapper;
    }

    @Override
    public void confirmRegister(final String token, final ConfirmRegisterDelegate delegate) {

        this.confirmRegisterDelegate = delegate;

        // The token is logged as *** rather than its value, and only setToken receives the raw
        // token.
        final Map<String, String> mapOfStrings = MapsKt.mapOf(
                TuplesKt.to("status", "launchCofirmReg"),
                TuplesKt.to("token", "***")
        );
        // 32: the date argument takes its default value
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.CLOUD,
                LogType.INFO,
                "launchCofirmReg",
                mapOfStrings,
                Direction.OUTPUT,
                null,
                32,
                null
        );
        // No result is returned here; confirmRegisterDelegate is answered only from
        // onConfirmRegisterDone.
        telmerexWrapper.setToken(token);
    }

    @Override
    public void logout(final LogoutDelegate delegate) {
        this.logoutDelegate = delegate;

        // 48: the direction and date arguments take their default values
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.SDK,
                LogType.INFO,
                "launchLogout",
                MapsKt.mapOf(TuplesKt.to("status", "unregister")),
                null,
                null,
                48,
                null
        );

        // logoutDelegate is answered only from onUnregisterDone, not from this call.
        telmerexWrapper.reset();
    }

    @Override
    public void initRegister(final String id, final ConfirmMethod confirm, final InitRegisterDelegate delegate) {

        this.initDelegate = delegate;

        // confirm.name() is evaluated here, so a null confirm throws NullPointerException before
        // any request is sent.
        LogsRepository.DefaultImpls.logMessage$default(
                logsRepository,
                ComponentType.CLOUD,
                LogType.INFO,
                "launchInitialReg",
                MapsKt.mapOf(
                        TuplesKt.to("status", "launchInitialReg"),
                        TuplesKt.to("id", id),
                        TuplesKt.to("confirmMethod", confirm.name())
                    ),
                Direction.OUTPUT,
                null,
                32,
                null
        );
        // Maps ConfirmMethod onto LcConfirmationMethod: SMS and EMAIL keep their names, while
        // CUSTOM sends NONE, so CUSTOM yields requestConfirmation(id, NONE).
        final LcConfirmationMethod method;
        switch (confirm) {
            case SMS:
                method = LcConfirmationMethod.SMS;
                break;
            case EMAIL:
                method = LcConfirmationMethod.EMAIL;
                break;
            case CUSTOM:
                method = LcConfirmationMethod.NONE;
                break;
            default:
                // An enum constant outside these three throws NoWhenBranchMatchedException after
                // the log entry has already been written.
                throw new NoWhenBranchMatchedException();
        }
        // initDelegate is answered only from onRegistrationStartDone.
        telmerexWrapper.requestConfirmation(id, method);
    }

    @Override
    public void onRegistrationStartDone(final SdkStatus status) {
        // Set to Unit when a non-null status was handled; it stays null only when status is null,
        // which selects the fallback after the if.
        final Unit makeUnitTypeInstance;
        if (status != null){
            if (status.isOk()){
                LogsRepository.DefaultImpls.logMessage$default(logsRepository,
                        ComponentType.CLOUD,
                        LogType.INFO,
                        "backendRegistrationStartDoneEvent",
                        MapsKt.mapOf(TuplesKt.to("status", "registerSuccessfully")),
                        Direction.INPUT,
                        null,
                        32,
                        null);

                initDelegate.initRegisterComplete(RegisterResponse.Success.INSTANCE);
            }else{
                // A status that is not ok but whose error is TelmerexMobileSdkError.OK still
                // counts as success: the reason description is logged as a warning detail while
                // the delegate gets Success.
                if (status.error == TelmerexMobileSdkError.OK){
                    LogsRepository.DefaultImpls.logMessage$default(logsRepository,
                            ComponentType.CLOUD,
                            LogType.INFO,
                            "backendRegistrationStartDoneEvent",
                            MapsKt.mapOf(TuplesKt.to("status", "registerSuccessfullyWithWarning"),
                                    TuplesKt.to("reason", ((SdkErrorReason) status.reason).description)),
                            Direction.INPUT,
                            null,
                            32,
                            null);

                    initDelegate.initRegisterComplete(RegisterResponse.Success.INSTANCE);
                }else{

                    // Any other error is mapped by toRegisterError, and its text is both logged as
                    // the reason and sent in the Error response.
                    final RegisterError initRegisterError = ErrorMappersKt.toRegisterError(status, null);
                    LogsRepository.DefaultImpls.logMessage$default(logsRepository,
                            ComponentType.CLOUD,
                            LogType.WARNING,
                            "backendRegistrationStartDoneEvent",
                            MapsKt.mapOf(TuplesKt.to("status", "regiterFail"),
                                    TuplesKt.to("reason", initRegisterError.getText())),
                            Direction.INPUT,
                            null,
                            32,
                            null);

                    initDelegate.initRegisterComplete(new RegisterResponse.Error(initRegisterError));
                }
            }
            makeUnitTypeInstance = Unit.INSTANCE;
        } else{
            makeUnitTypeInstance = null;
        }
        if (makeUnitTypeInstance == null){
            LogsRepository.DefaultImpls.logMessage$default(logsRepository,
                    ComponentType.CLOUD,
                    LogType.WARNING,
                    "backendRegistrationStartDoneEvent",
                    MapsKt.mapOf(TuplesKt.to("status", "regiterFail"),
                            TuplesKt.to("reason", context.getString(R.string.registrationResponseNull))),
                    Direction.INPUT,
                    null,
                    32,
                    null);


            // The same registrationResponseNull text serves as the log reason and as the
            // UNEXPECTED_ERROR message.
            final String registrationResponseNullError = context.getString(R.string.registrationResponseNull);
            final RegisterError registrationError = new RegisterError(RegisterError.ErrorType.UNEXPECTED_ERROR, registrationResponseNullError);
            initDelegate.initRegisterComplete(new RegisterResponse.Error(registrationError));
        }
    }

    @Override
    public void onUnregisterDone(final SdkStatus status) {

        // Success needs a non-null ok status; unlike onRegistrationStartDone, a non-ok status
        // whose error is OK counts as a failure here.
        if (status != null && status.isOk()){
            LogsRepository.DefaultImpls.logMessage$default(logsRepository,
                    ComponentType.CLOUD,
                    LogType.INFO,
                    "backendUnregisterDoneEvent",
                    MapsKt.mapOf(TuplesKt.to("status", "unRegisterSuccessfully")),
                    Direction.INPUT,
                    null,
                    32,
                    null);

            logoutDelegate.logoutDidComplete(RegisterResponse.Success.INSTANCE);

        }else {
            final RegisterError registerError;
            if (status == null) {
                registerError = null;
            } else {
                registerError = ErrorMappersKt.toRegisterError(status, null);
            }

            // A null status falls back to UNEXPECTED_ERROR with empty text, so the logged message
            // is the unregisterFail string followed by a single space.
            final RegisterError error = registerError == null ? new RegisterError(RegisterError.ErrorType.UNEXPECTED_ERROR, "") : registerError;
            LogsRepository.DefaultImpls.logMessage$default(logsRepository,
                    ComponentType.CLOUD,
                    LogType.WARNING,
                    context.getString(R.string.unregisterFail) + " " + error.getText(),
                    MapsKt.emptyMap(),
                    Direction.INPUT,
                    null,
                    32,
                    null);

            logoutDelegate.logoutDidComplete(new RegisterResponse.Error(error));

        }
    }

    @Override
    public void onConfirmRegisterDone(final SdkStatus status) {
        final Unit makeUnitTypeInstance;
        if (status != null) {

            if (status.isOk()) {
                LogsRepository.DefaultImpls.logMessage$default(
                        logsRepository,
                        ComponentType.CLOUD,
                        LogType.INFO,
                        "backendRegistrationFinishedDoneEvent",
                        MapsKt.mapOf(TuplesKt.to("status", "confirmRegisterSuccessfully")),
                        Direction.INPUT,
                        null,
                        32,
                        null);

                // Uses the getter rather than the field, so a callback arriving with no stored
                // delegate throws UninitializedPropertyAccessException instead of
                // NullPointerException.
                getConfirmRegisterDelegate().confirmRegisterComplete(RegisterResponse.Success.INSTANCE);
            } else {
                // The reason description is appended directly to the confirmRegisterFail text with
                // no separator, and the log entry carries no attributes.
                LogsRepository.DefaultImpls.logMessage$default(
                        logsRepository,
                        ComponentType.CLOUD,
                        LogType.WARNING,
                        String.valueOf(context.getString(R.string.confirmRegisterFail) + ((SdkErrorReason) status.reason).description),
                        MapsKt.emptyMap(),
                        Direction.INPUT,
                        null,
                        32,
                        null);

                getConfirmRegisterDelegate().confirmRegisterComplete(new RegisterResponse.Error(ErrorMappersKt.toRegisterError(status, null)));
            }
            makeUnitTypeInstance = Unit.INSTANCE;
        }else{
            makeUnitTypeInstance = null;
        }
        if(makeUnitTypeInstance == null){
            // Unlike the other branches, this is logged as TELMEREX with Direction.NONE and an
            // explicit current date.
            logsRepository.logWithResource(ComponentType.TELMEREX, LogType.WARNING, R.string.registrationStartNull, MapsKt.emptyMap(), Direction.NONE, new Date());
            // Reported with the registrationStartNull text, unlike the registrationResponseNull
            // text used when the start callback gets a null status.
            getConfirmRegisterDelegate().confirmRegisterComplete(
                    new RegisterResponse.Error(new RegisterError(RegisterError.ErrorType.UNEXPECTED_ERROR,
                            context.getString(R.string.registrationStartNull)))
            );
        }
    }

    @Override
    public boolean isRegistered() throws TelmerexMobileSdkException {
        // Registered means the wrapper reports itself running; this class keeps no separate
        // registered flag.
        return telmerexWrapper.isRunning();
    }

    /**
     * Returns the stored confirmation delegate, or throws UninitializedPropertyAccessException
     * naming confirmRegisterDelegate when none was stored; the return null after that throw is
     * never reached.
     */
    public final ConfirmRegisterDelegate getConfirmRegisterDelegate() {

        final ConfirmRegisterDelegate confirmRegisterDelegate = this.confirmRegisterDelegate;
        if (confirmRegisterDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmRegisterDelegate");
            return null;
        } else {
            return confirmRegisterDelegate;
        }
    }
}
