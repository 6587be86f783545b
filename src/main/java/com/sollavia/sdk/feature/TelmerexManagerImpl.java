/*
 * Implements TelmerexManager by null-checking arguments and forwarding each call to one of five
 * collaborators handed in through the constructor, converting only the push type along the way.
 * Start goes to the start part and registration calls go to register. Key listing, activation,
 * deactivation and the message delegate go to access, while backend init, key adding, disconnect
 * and sync go to backend. Push token, both flags, version and RF relay go to utils. No state is
 * held beyond those references, so any required call order comes from the collaborators.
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
import com.sollavia.sdk.feature.access.manager.TelmerexAccess;
import com.sollavia.sdk.feature.backend.manager.TelmerexBackend;
import com.sollavia.sdk.feature.register.manager.TelmerexRegister;
import com.sollavia.sdk.feature.start.manager.TelmerexStart;
import com.sollavia.sdk.feature.utils.manager.TelmerexUtils;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TelmerexManagerImpl implements TelmerexManager {
    /**
     * These are public final references, so callers can reach each collaborator directly as well
     * as through the forwarding methods.
     */
    public final TelmerexAccess access;
    public final TelmerexBackend backend;
    public final TelmerexRegister register;
    public final TelmerexStart start;
    public final TelmerexUtils utils;

    /**
     * Intrinsics.checkNotNullParameter throws on a null collaborator before any field is set, so a
     * constructed instance always holds five non-null parts.
     */
    public TelmerexManagerImpl(TelmerexStart telmerexStart, TelmerexRegister telmerexRegister, TelmerexAccess telmerexAccess, TelmerexBackend telmerexBackend, TelmerexUtils telmerexUtils) {
        Intrinsics.checkNotNullParameter(telmerexStart, "telmerexStart");
        Intrinsics.checkNotNullParameter(telmerexRegister, "telmerexRegister");
        Intrinsics.checkNotNullParameter(telmerexAccess, "telmerexAccess");
        Intrinsics.checkNotNullParameter(telmerexBackend, "telmerexBackend");
        Intrinsics.checkNotNullParameter(telmerexUtils, "telmerexUtils");
        this.start = telmerexStart;
        this.register = telmerexRegister;
        this.access = telmerexAccess;
        this.backend = telmerexBackend;
        this.utils = telmerexUtils;
    }

    @Override // com.sollavia.sdk.feature.TelmerexManager
    public Object start(Configuration configuration, Continuation<? super StartResponse> continuation) {
        // The continuation is handed straight through, so the start part decides whether this
        // returns a StartResponse or the suspension marker.
        return this.start.start(configuration, continuation);
    }

    @Override // com.sollavia.sdk.feature.TelmerexManager
    public void setPushToken(String token, PushType pushType) {
        TelmerexMobileSdkPushType telmerexMobileSdkPushType;
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        TelmerexUtils telmerexUtils = this.utils;
        Intrinsics.checkNotNullParameter(pushType, "<this>");
        // Maps PushType onto TelmerexMobileSdkPushType by matching constant names; for example,
        // FCM becomes TelmerexMobileSdkPushType.FCM before utils.setPushToken receives the token.
        switch (pushType) {
            case GCM:
                telmerexMobileSdkPushType = TelmerexMobileSdkPushType.GCM;
                break;
            case FCM:
                telmerexMobileSdkPushType = TelmerexMobileSdkPushType.FCM;
                break;
            // This is reached only by a PushType constant other than GCM and FCM, since null was
            // already rejected above; the call then fails with NoWhenBranchMatchedException and no
            // token is set.
            default:
                throw new NoWhenBranchMatchedException();
        }
        telmerexUtils.setPushToken(token, telmerexMobileSdkPushType);
    }

    @Override
    public List<MainKey> getMainKeys(List<? extends KeyType> keyTypes) {
        Intrinsics.checkNotNullParameter(keyTypes, "keyTypes");
        // The key type list goes to access.getAllKeys and its list comes back as is, so an empty
        // or narrowed result is decided there.
        return this.access.getAllKeys(keyTypes);
    }

    @Override
    public void initBackend() throws TelmerexMobileSdkException {
        // Any TelmerexMobileSdkException raised by the backend part propagates to the caller
        // untouched.
        this.backend.initBackend();
    }

    @Override
    public void setVerbose(boolean verbose) {
        // The verbose flag is passed as is to utils.setBleEnabled.
        this.utils.setBleEnabled(verbose);
    }

    @Override
    public void addKey(String keyName, Map<String, String> params, AddKeyDelegate delegate) {
        Intrinsics.checkNotNullParameter(keyName, "keyName");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // Key name, params and delegate are handed together to the backend part after all three
        // pass the null checks.
        this.backend.addKey(keyName, params, delegate);
    }

    @Override
    public void disconnectBackend() {
        this.backend.disconnectBackend();
    }

    @Override
    public void setSilent(boolean silent) {
        // The silent flag is passed as is to utils.setNfcEnabled.
        this.utils.setNfcEnabled(silent);
    }

    @Override
    public void confirmRegister(String token, ConfirmRegisterDelegate confirmRegisterDelegate) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(confirmRegisterDelegate, "confirmRegisterDelegate");
        // Token and delegate are passed to register.confirmRegister after both are checked
        // non-null; nothing is stored here.
        this.register.confirmRegister(token, confirmRegisterDelegate);
    }

    @Override
    public void logout(LogoutDelegate logoutDelegate) {
        Intrinsics.checkNotNullParameter(logoutDelegate, "logoutDelegate");
        this.register.logout(logoutDelegate);
    }

    @Override
    public void handleMessage(HandleMessageDelegate handleMessageDelegate) {
        Intrinsics.checkNotNullParameter(handleMessageDelegate, "handleMessageDelegate");
        // Only stores the delegate on the access part; no message is processed during this call.
        this.access.setHandleMessageDelegate(handleMessageDelegate);
    }

    @Override
    public void synchronizeBackend(BackendSynchronizeDelegate synchronizeDelegate) {
        Intrinsics.checkNotNullParameter(synchronizeDelegate, "synchronizeDelegate");
        this.backend.synchronizeBackend(synchronizeDelegate);
    }

    @Override
    public String getTelmerexSdkVersion() {
        return this.utils.getTelmerexSdkVersion();
    }

    @Override
    public void initRegister(String id, ConfirmMethod confirm, InitRegisterDelegate delegate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.register.initRegister(id, confirm, delegate);
    }

    @Override
    public boolean isRegistered() {
        // Any failure while querying the registration state counts as not registered
        try {
            return this.register.isRegistered();
        } catch (Exception unused) {
            // Callers therefore can't tell a failed query from a real unregistered state, since
            // both come back as false.
            return false;
        }
    }

    /**
     * Unlike keyTypes and delegate, key gets no Intrinsics.checkNotNullParameter call before it is forwarded.
     */
    @Override
    public void deactivateKeys(List<? extends KeyType> keyTypes, VirtualKey key, DeactivateKeysDelegate delegate) {
        Intrinsics.checkNotNullParameter(keyTypes, "keyTypes");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.access.deactivateKeys(keyTypes, key, delegate);
    }

    @Override
    public void handleRfMessage(boolean isTelmerexMessage, RfInterface rfInterface, HandleMessageDelegate handleMessageDelegate) {
        Intrinsics.checkNotNullParameter(rfInterface, "rfInterface");
        Intrinsics.checkNotNullParameter(handleMessageDelegate, "handleMessageDelegate");
        // The isTelmerexMessage flag, interface and delegate go unchanged to
        // utils.sendDataToPeripheral; only the interface and delegate are null-checked, as the
        // flag is a primitive.
        this.utils.sendDataToPeripheral(isTelmerexMessage, rfInterface, handleMessageDelegate);
    }

    /**
     * Unlike keyTypes and the delegate, key gets no Intrinsics.checkNotNullParameter call before it is forwarded.
     */
    @Override
    public void activateKeys(List<? extends KeyType> keyTypes, VirtualKey key, ActivateKeysDelegate activateKeysDelegate) {
        Intrinsics.checkNotNullParameter(keyTypes, "keyTypes");
        Intrinsics.checkNotNullParameter(activateKeysDelegate, "activateKeysDelegate");
        this.access.activateKeys(keyTypes, key, activateKeysDelegate);
    }
}
