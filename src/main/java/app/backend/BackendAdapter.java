/*
 * Adapts each BackendService call onto a BackendClient that init builds and wires to six helpers
 * sharing one session. The request methods read an application id, a device description or a
 * pending registration id from that session, cast to MobileSdkSession, and pass them to the
 * client. They rethrow every StatusException as a ServiceException. init must run first, because
 * every other method uses the client it creates. configureConnection only hands settings to the
 * client once serverUrl, userName and password are all non-null; until then it does nothing.
 * toDeviceOs and toPushProvider turn configuration enums into the client's enums.
 */
package app.backend;

import app.backend.api.BackendService;
import app.client.BackendClient;
import app.codec.ByteCodec;
import app.codec.CardSession;
import app.codec.MobileSdkSession;
import app.error.RfStatus;
import app.telmerex.SeSessionHolder;
import app.telmerex.SeCommandExecutor;
import app.telmerex.SeResponseHandler;
import app.telmerex.SeSessionHandler;
import app.telmerex.SeSessionRef;
import app.telmerex.json.NameValuePair;
import app.telmerex.json.ProjectFileDefinition;
import model.DeviceInfo;
import com.telmerex.mobile.sdk.config.PlatformType;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.o0.DeviceOs;
import com.telmerex.mobile.sdk.o0.PushService;
import com.telmerex.mobile.sdk.core.SdkStatus;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards backend operations to a {@link BackendClient} and rethrows client
 * failures as SDK exceptions.
 */
public class BackendAdapter implements BackendService {

    /**
     * Must be set before init, which hands it to all six Se* helpers. Every request method casts
     * it to MobileSdkSession.
     */
    public CardSession session;
    /**
     * Null until init runs. The other methods use it without a check, so calling them earlier
     * throws a NullPointerException, which their catch blocks do not convert.
     */
    public BackendClient backend;
    /**
     * Assigned only as the last step of init's try block, so it stays unchanged when building a
     * helper fails. configureConnection passes it on to the client.
     */
    public String clientId;

    /**
     * These three settings start as null, and configureConnection skips the client call while any
     * of them is still null.
     */
    public String serverUrl = null;
    public String userName = null;
    public String password = null;
    /**
     * Passed as-is to the client's configure call.
     */
    public boolean strictMode = true;
    /**
     * Starts as an empty array, not null, so configure gets a non-null array unless a caller
     * replaces it.
     */
    public java.security.cert.Certificate[] pinnedCertificates = new java.security.cert.Certificate[0];

    /**
     * Each call builds a new client and replaces the previous one. If a constructor throws,
     * backend is already assigned but its remaining helper fields are left unset.
     */
    @Override
    public void init(String clientId) throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            backend = new BackendClient();
            SeSessionHandler sessionHandler = new SeSessionHandler(session);
            SeSessionHolder sessionHolder = new SeSessionHolder(session);
            SeCommandExecutor commandExecutor = new SeCommandExecutor(session);
            // A second SeSessionHolder, separate from sessionHolder, so the client's sessionHolder
            // and hceSession fields never share an object.
            SeSessionHolder hceExecutor = new SeSessionHolder(
                    session);
            SeResponseHandler seProtocolHandlerMux = new SeResponseHandler(
                    session);
            SeSessionRef imExchange = new SeSessionRef(
                    session);
            backend.sessionHandler = sessionHandler;
            backend.sessionHolder = sessionHolder;
            backend.commandExecutor = commandExecutor;
            backend.hceSession = hceExecutor;
            backend.responseHandler = seProtocolHandlerMux;
            backend.sessionRef = imExchange;
            this.clientId = clientId;
        } catch (Exception e) {
            // Any failure here is wrapped as a GENERAL_ERROR core error that keeps the cause, then
            // rethrown as ServiceException.
            SdkStatus status = ByteCodec.createCoreErrorWithCause(
                    com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error while init backend", e);
            throw new com.telmerex.mobile.sdk.services.ServiceException(status);
        }
    }

    /**
     * The null check is needed because a switch on a null enum throws a NullPointerException. For
     * example, ANDROID gives DeviceOs.ANDROID, while null or any constant other than IOS and
     * ANDROID gives NONE.
     */
    public final DeviceOs toDeviceOs(PlatformType platformType) {
        if (platformType == null) {
            return DeviceOs.NONE;
        }
        switch (platformType) {
            case IOS:
                return DeviceOs.IOS;
            case ANDROID:
                return DeviceOs.ANDROID;
            default:
                return DeviceOs.NONE;
        }
    }

    /**
     * Same mapping rule as toDeviceOs: GCM and FCM map to themselves, and null or any other
     * provider maps to PushService.NONE.
     */
    public final PushService toPushProvider(PushProvider pushProvider) {
        if (pushProvider == null) {
            return PushService.NONE;
        }
        switch (pushProvider) {
            case GCM:
                return PushService.GCM;
            case FCM:
                return PushService.FCM;
            default:
                return PushService.NONE;
        }
    }

    /**
     * Passes the connection settings to the client once serverUrl, userName and
     * password are all set.
     */
    public final void configureConnection() throws com.telmerex.mobile.sdk.services.ServiceException {
        // The fields are copied into locals and checked one at a time. For example, a URL and user
        // name with a null password cause no client call and no exception.
        String serverUrl = this.serverUrl;
        if (serverUrl != null) {
            String userName = this.userName;
            if (userName != null) {
                String password = this.password;
                if (password != null) {
                    try {
                        backend.configure(serverUrl, userName, password, strictMode, pinnedCertificates, clientId);
                    } catch (com.telmerex.mobile.sdk.l0.BackendClientException e) {
                        // Only the client exception's status is carried over; unlike the other
                        // methods, the cause is not attached.
                        throw new com.telmerex.mobile.sdk.services.ServiceException(e.status);
                    }
                }
            }
        }
    }

    @Override
    public void delete() throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            // session must be a MobileSdkSession; a ClassCastException is not converted, since
            // only StatusException is caught.
            long appId = ((MobileSdkSession) session).appId;
            // The app id comes from the session, so delete acts on whichever application the
            // current session holds.
            backend.delete(appId);
        } catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
            throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
        }
    }

    @Override
    public void enroll(long cardId, String encryptedKeyHex,
            PushProvider pushProvider,
            String mailCipherHex, RfStatus bluetoothRangeControl, com.telmerex.mobile.sdk.o0.ConfirmationMethod locationBasedEnabled)
            throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            DeviceInfo receiver = ((MobileSdkSession) session)
                    .peekTask();
            PushService pushProviderLib = toPushProvider(pushProvider);
            // The platform comes from the session's DeviceInfo, while the push provider comes from
            // the caller's argument.
            DeviceOs deviceType = toDeviceOs(receiver.platformType);
            // The arguments are positional: the device values go in the order osVersion,
            // deviceType, sdkVersion, model, manufacturer, language. updateCard uses a different
            // order.
            backend.enroll(cardId, encryptedKeyHex, pushProviderLib,
                    mailCipherHex, bluetoothRangeControl, locationBasedEnabled, receiver.osVersion, deviceType,
                    receiver.sdkVersion, receiver.model, receiver.manufacturer, receiver.language);
        } catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
            throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
        }
    }

    @Override
    public void sendRequest(ProjectFileDefinition projectFileDefinition) throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            long appId = ((MobileSdkSession) session).appId;
            // A null item list means the request carries no extra name/value pairs.
            backend.sendRequest(appId, projectFileDefinition, null);
        } catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
            throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
        }
    }

    @Override
    public void sendRequestWithItems(ProjectFileDefinition projectFileDefinition, List<NameValuePair> items)
            throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            long appId = ((MobileSdkSession) session).appId;
            // New NameValuePair objects are built, so the client gets its own list and pair
            // instances. A null items list throws a NullPointerException here.
            ArrayList<NameValuePair> nvItems = new ArrayList<>(items.size());
            for (NameValuePair i : items) {
                nvItems.add(new NameValuePair(i.name, i.value));
            }
            backend.sendRequest(appId, projectFileDefinition, nvItems);
        } catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
            throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
        }
    }

    @Override
    public void updateCard(DeviceInfo masterCardUpdate) throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            long appId = ((MobileSdkSession) session).appId;
            // An incomplete DeviceInfo makes the method return normally without calling the
            // backend.
            if (masterCardUpdate.isComplete()) {
                PushService pushProviderLib = toPushProvider(masterCardUpdate.pushProvider);
                DeviceOs deviceType = toDeviceOs(masterCardUpdate.platformType);
                // Here deviceType comes after manufacturer and just before language, unlike the
                // order used by enroll.
                backend.updateCard(appId, masterCardUpdate.deviceName,
                        masterCardUpdate.pushToken, pushProviderLib,
                        masterCardUpdate.osVersion, masterCardUpdate.sdkVersion, masterCardUpdate.model,
                        masterCardUpdate.manufacturer,
                        deviceType,
                        masterCardUpdate.language);
            }
        } catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
            throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
        }
    }

    @Override
    public void confirmRegistration(String code) throws com.telmerex.mobile.sdk.services.ServiceException {
        try {
            // The session's lastMessage is used as the id of the registration waiting to be
            // confirmed.
            String pendingRegistrationId = ((MobileSdkSession) this.session).lastMessage;
            // A missing pending id is thrown as StatusException, so the catch below wraps it the same way as
            // backend failures.
            if (pendingRegistrationId == null) {
                SdkStatus status = ByteCodec.createCoreError(
                        com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "No pending registration found");
                throw new com.telmerex.mobile.sdk.statuses.StatusException(status);
            }
            backend.confirmRegistration(pendingRegistrationId, code);
        } catch (com.telmerex.mobile.sdk.statuses.StatusException e) {
            throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
        }
    }
}
