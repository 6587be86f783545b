/*
 * Implements the MobileSdk facade by forwarding each public call to a MobileSdkSession that the
 * constructor creates and stores in core, casting core back to that type on every use. Most
 * operations first run checkStarted, and those that need a registered SDK then run
 * checkRegistered. They then convert public enums and file selections into the session's own types
 * through the mapping helpers near the end. Failures travel inside as StatusException and are
 * turned into the public SDK exception with an error category through ErrorMapper; methods that
 * declare no checked exception instead pass the status to a session callback or rethrow through
 * sneakyThrow. The RF-interface and file activation calls serialize on fileLock, while the started
 * flag is read under the session's own monitor.
 */
package sdk;

import android.content.Context;

import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.types.FileKeyMode;
import com.telmerex.mobile.sdk.types.NfcTechnology;
import com.telmerex.mobile.sdk.file.FileStatus;
import com.telmerex.mobile.sdk.config.MessageDestination;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.statuses.ResultCode;
import com.telmerex.mobile.sdk.statuses.StatusException;
import com.telmerex.mobile.sdk.core.SdkStatus;

import wallet.file.FileDefinitionIdentifier;
import wallet.file.FileName;
import wallet.file.SdkFile;

import app.telmerex.json.NameValuePair;

import listener.ConnectionHandler;
import listener.FileGroupHandler;
import listener.FileSession;
import listener.ProjectSession;
import listener.ResultHandler;
import listener.RfInterfaceHandler;
import listener.RfTargetHandler;

import manager.MobileSdk;

import app.telmerex.neon.ErrorMapper;
import app.telmerex.neon.NeonFile;

import app.files.FileSelection;

import app.error.RfStatus;

import app.codec.ByteCodec;
import app.codec.CardSession;
import app.codec.MobileSdkSession;

import storage.StorageMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileSdkImpl implements MobileSdk {
    public static MobileSdk instance;
    public static Context appContext;
    public static final Object instanceLock = new Object();

    /**
     * The constructor sets this to a MobileSdkSession, and every method casts it back to that
     * type, so assigning anything else here makes those casts fail.
     */
    public CardSession core;
    /**
     * Held by activateRfInterface, deactivateRfInterface, activateFile and deactivateFile, so
     * those four never interleave on one instance; the read-only queries do not take it.
     */
    public final Object fileLock;

    /**
     * Returns the SDKs version.
     *
     * @return String
     */
    @Override
    public String getVersion() {
        return "2.4.5.0";
    }

    /**
     * Builds the session and hands it the context before initComponents runs; a StatusException
     * from that initialization becomes a GENERAL_ERROR exception, so construction either yields an
     * initialized session or throws.
     */
    public MobileSdkImpl(final Context context) throws TelmerexMobileSdkException {
        final MobileSdkSession session = new MobileSdkSession();
        core = session;
        session.setContext(context);
        fileLock = new Object();

        try {
            ((MobileSdkSession) core).initComponents();
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public boolean isEnabled() throws TelmerexMobileSdkException {
        // Returns the session's initialized flag, the same value checkStarted tests, so an
        // unstarted SDK gives false instead of throwing; any exception here, including a failed
        // cast of core, becomes GENERAL_ERROR.
        try {
            final MobileSdkSession session = (MobileSdkSession) core;
            final boolean started;
            // the started flag is guarded by the session's monitor
            synchronized (session) {
                started = session.initialized;
            }
            return started;
        } catch (Exception e) {
            throw new TelmerexMobileSdkException(
                ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setEnabled(boolean enabled) throws TelmerexMobileSdkException {
        try {
            // Only a started SDK is required; registration is not checked before setActive.
            checkStarted();

            ((MobileSdkSession) core).setActive(enabled);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public boolean isRegistered() throws TelmerexMobileSdkException {
        try {
            // The start check comes first, so an unstarted SDK throws NOT_STARTED, mapped to
            // GENERAL_ERROR, instead of returning false.
            checkStarted();

            return ((MobileSdkSession) core).registered;
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public int getFreeSpace() throws TelmerexMobileSdkException {
        try {
            // Start is tested before registration, so an SDK that is neither reports NOT_STARTED;
            // the free-space value is then read while holding the storage monitor's lock.
            checkStarted();
            checkRegistered();

            final StorageMonitor storageMonitor = ((MobileSdkSession) core).storageMonitor;
            synchronized (storageMonitor.lock) {
                return storageMonitor.freeSpace;
            }
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void activateRfInterface(final RfInterface rfInterface) throws TelmerexMobileSdkException {
        synchronized (fileLock) {
            try {
                checkStarted();
                checkRegistered();

                // NFC_HCE and BLE are the only interfaces that map; any other value throws
                // WRONG_PARAMETER, which reaches the caller tagged ACTIVATE_RF_INTERFACE_FAILED.
                final NfcTechnology nfcTechnology = toRfInterfaceModel(rfInterface);
                ((MobileSdkSession) core).enableRfInterface(nfcTechnology);

            } catch (StatusException e) {
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromThrowable(TelmerexMobileSdkError.ACTIVATE_RF_INTERFACE_FAILED, e));
            }
        }
    }

    @Override
    public boolean isRfInterfaceAvailable(final RfInterface rfInterface)
        throws TelmerexMobileSdkException {
        try {
            checkStarted();

            // Answers from the capability flags the session returns, without the registration
            // check and without toRfInterfaceModel, so an unmapped interface gives false instead
            // of throwing; a null interface makes the switch throw NullPointerException, which the
            // StatusException catch does not take.
            final RfStatus capabilities = ((MobileSdkSession) core).getCredentials();
            switch (rfInterface) {
                case BLE:
                    return capabilities.ble;
                case NFC_HCE:
                    return capabilities.hce;
                default:
                    return false;
            }
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(
                ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public boolean isRfInterfaceActive(final RfInterface rfInterface) throws TelmerexMobileSdkException {
        try {
            checkStarted();

            // Unlike isRfInterfaceAvailable, an interface with no mapping throws WRONG_PARAMETER
            // here, reported as GENERAL_ERROR.
            final NfcTechnology nfcTechnology = toRfInterfaceModel(rfInterface);
            return ((MobileSdkSession) core).isRfEnabled(nfcTechnology);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(
                    ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void deactivateRfInterface(final RfInterface rfInterface) throws TelmerexMobileSdkException {
        synchronized (fileLock) {
            try {
                checkStarted();
                checkRegistered();

                // Same preconditions and mapping as activateRfInterface; failures are tagged
                // DEACTIVATE_RF_INTERFACE_FAILED.
                final NfcTechnology nfcTechnology = toRfInterfaceModel(rfInterface);
                ((MobileSdkSession) core).disableRfInterface(nfcTechnology);

            } catch (StatusException e) {
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromThrowable(TelmerexMobileSdkError.DEACTIVATE_RF_INTERFACE_FAILED, e));
            }
        }
    }

    @Override
    public void registerApp(
        final long backendAppId,
        final String backendIpOrHost,
        final String backendPort,
        final String protectionSuite)
        throws TelmerexMobileSdkException {
        // Registration runs without checkStarted; a NullPointerException raised during register is
        // handled like a StatusException, so both reach the caller as GENERAL_ERROR.
        try {
            ((MobileSdkSession) core).register(backendAppId, backendIpOrHost, backendPort, protectionSuite);
        } catch (NullPointerException | StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void stop() {
        try {
            // stop declares no checked exception, so a failed start check or a failed registration
            // status check is not thrown but handed to onUnregistered with its status.
            checkStarted();
            ((MobileSdkSession) core).checkRegistrationStatus();
        } catch (StatusException e) {
            ((MobileSdkSession) core).onUnregistered(e.status);
        }
    }

    @Override
    public void setListener(final FileSession listener) {
        // A null listener is ignored and a StatusException from addListener is dropped, so this
        // call never reports failure.
        if (listener == null) {
            return;
        }
        try {
            ((MobileSdkSession) core).addListener(listener);
        } catch (StatusException e) {
            // nothing to do
        }
    }

    @Override
    public void setConnectionListener(final FileGroupHandler listener) throws TelmerexMobileSdkException {
        try {
            // Each listener setter runs this null check first; requireListener takes a
            // FileSession, so every listener type passed to it must be assignable to that type. A
            // null listener becomes WRONG_PARAMETER, mapped to GENERAL_ERROR.
            requireListener(listener);

            ((MobileSdkSession) core).addSessionListener(listener);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setTransactionListener(final RfInterfaceHandler listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addRegistrationListener(listener);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setProgressListener(final ProjectSession listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addEventListener(listener);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setFileEventListener(final RfTargetHandler listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addStatusListener(listener);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setPushListener(
        final ResultHandler pushResultListener)
        throws TelmerexMobileSdkException {
        try {
            requireListener(pushResultListener);

            ((MobileSdkSession) core).addUnregisterListener(pushResultListener);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setNotificationListener(final ConnectionHandler listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addSyncListener(listener);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void synchronize() {
        try {
            // Needs a started and registered SDK; a failed check is passed to onSyncFinished with
            // its status rather than thrown, since the method declares no checked exception.
            checkStarted();
            checkRegistered();

            ((MobileSdkSession) core).triggerSync();
        } catch (StatusException e) {
            ((MobileSdkSession) core).onSyncFinished(e.status);
        }
    }

    @Override
    public void setUserToken(final String userToken) {
        try {
            // Only the start check applies; the token goes to processPendingResponse, and a
            // failure is dispatched through the session's listeners with dispatchStatus.
            checkStarted();

            ((MobileSdkSession) core).processPendingResponse(userToken);
        } catch (StatusException e) {
            ((MobileSdkSession) core).listeners.dispatchStatus(e.status);
        }
    }

    @Override
    public void registerPushToken(final String token, final TelmerexMobileSdkPushType pushType)
        throws TelmerexMobileSdkException {
        try {
            checkStarted();

            // A null pushType maps to UNKNOWN and is queued like GCM or FCM; any other type throws
            // WRONG_PARAMETER before queueProfileUpdate runs.
            final PushProvider pushProvider = mapPushType(pushType);
            ((MobileSdkSession) core).queueProfileUpdate(token, pushProvider);
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }

    }

    @Override
    public void sendConfirmationRequest(
        final String userId, final LcConfirmationMethod lcConfirmationMethod) {
        try {
            // Only the start check applies, so a confirmation can be requested before
            // registration; every failure goes to onRegistrationFailed instead of being thrown.
            checkStarted();

            final com.telmerex.mobile.sdk.o0.ConfirmationMethod confirmationMethod;
            // A null method makes this switch throw NullPointerException, which escapes the
            // StatusException catch; any value beyond the three listed falls back to NONE.
            switch (lcConfirmationMethod) {
                case SMS:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.ConfirmationMethod.SMS;
                    break;
                case EMAIL:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.ConfirmationMethod.EMAIL;
                    break;
                case NONE:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.ConfirmationMethod.NONE;
                    break;
                default:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.ConfirmationMethod.NONE;
                    break;
            }

            final PushProvider pushType;
            try {
                // null is always unknown
                pushType = mapPushType(null);
            } catch (StatusException e) {
                // Reached only if mapPushType throws; it then reports a GENERAL_ERROR status
                // through onRegistrationFailed and returns before startRegistration.
                final SdkStatus status =
                    ByteCodec.createCoreError(
                        ResultCode.GENERAL_ERROR, "Unknown Push Token type");
                ((MobileSdkSession) core).onRegistrationFailed(status);
                return;
            }

            // always true
            final RfStatus capabilities = new RfStatus(true, true);

            ((MobileSdkSession) core).startRegistration(
                userId,
                null,
                pushType,
                capabilities,
                confirmationMethod);

        } catch (StatusException e) {
            ((MobileSdkSession) core).onRegistrationFailed(e.status);
        }
    }

    @Override
    public void sendLcMessageToBackend(final byte[] lcMessage, final FileSelection file) {
        try {
            // Checks run in this order: started, registered, non-null message, length, then a file
            // that resolves and has a file id; the first failure ends the call.
            checkStarted();
            checkRegistered();

            if (lcMessage == null) {
                final SdkStatus status =
                    ByteCodec.createCoreError(
                        ResultCode.WRONG_PARAMETER, "LC message must not be null");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, status));
            }
            // The copy is what gets length-checked and passed to writeFile, so changes the caller
            // makes to its own array after this point do not reach the session.
            final byte[] message = lcMessage.clone();

            // The limit is inclusive: a 32768-byte message passes and a 32769-byte one throws
            // WRONG_PARAMETER.
            final boolean messageLengthLegal = message.length <= 32768;
            if (!messageLengthLegal) {
                final SdkStatus status =
                    ByteCodec.createCoreError(
                        ResultCode.WRONG_PARAMETER,
                        "LC message must not be greater than 32768 bytes");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, status));
            }

            // A toFileModel failure arrives already tagged GENERAL_ERROR rather than
            // LC_MESSAGE_TO_BACKEND_FAILED; a resolved file without a file id is rejected because
            // writeFile addresses the file by fileId.
            final SdkFile fileToWriteTo = toFileModel(file);
            if (!fileToWriteTo.hasFileId()) {
                final SdkStatus status =
                    ByteCodec.createCoreError(
                        ResultCode.GENERAL_ERROR, "File in wrong state");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, status));
            }

            ((MobileSdkSession) core).writeFile(message, MessageDestination.LCPROJ, fileToWriteTo.fileId);
        } catch (StatusException e) {
            // This method declares no checked exception, so each failure leaves as an undeclared
            // TelmerexMobileSdkException. A caller can only catch it by catching Exception or
            // Throwable, because Java rejects a catch of a checked type the try block does not
            // declare.
            throw sneakyThrow(new TelmerexMobileSdkException(
                ErrorMapper.fromThrowable(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, e)));
        } catch (TelmerexMobileSdkException e) {
            // not declared by this method, passed on unchecked
            throw sneakyThrow(e);
        }
    }

    @Override
    public void sendLcMessage(final byte[] lcMessage,
        final LcMessageMode lcMessageMode, final RfInterface rfInterface) {
        try {
            checkStarted();
            checkRegistered();

            final FileKeyMode keyMode;
            // The mode is checked before the message, so an unsupported mode is reported even for
            // a null message; PLAIN and ENCRYPTED_MACED_FILE_KEYS are the only accepted modes, and
            // a null mode throws NullPointerException from the switch, outside both catches.
            switch (lcMessageMode) {
                case PLAIN:
                    keyMode = FileKeyMode.PLAIN;
                    break;
                case ENCRYPTED_MACED_FILE_KEYS:
                    keyMode = FileKeyMode.ENCRYPTED_MACED_FILE_KEYS;
                    break;
                default:
                    final SdkStatus status = ByteCodec.createCoreError(
                            ResultCode.WRONG_PARAMETER,
                            "LC message mode is not supported");
                    throw new TelmerexMobileSdkException(
                            ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, status));
            }

            if (lcMessage == null) {
                final SdkStatus status =
                    ByteCodec.createCoreError(
                        ResultCode.WRONG_PARAMETER, "LC message must not be null");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, status));
            }
            final byte[] message = lcMessage.clone();

            // This limit is 200 bytes, inclusive: 200 passes and 201 throws, far below the
            // 32768-byte limit for messages to the backend.
            final boolean messageLengthLegal = message.length <= 200;
            if (!messageLengthLegal) {
                final SdkStatus status =
                    ByteCodec.createCoreError(
                        ResultCode.WRONG_PARAMETER,
                        "LC message can not be longer than 200 bytes");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, status));
            }

            // The interface is mapped last, so an unsupported interface is reported only once mode
            // and message are valid; its WRONG_PARAMETER leaves as LC_MESSAGE_SEND_FAILED.
            final NfcTechnology nfcTechnology = toRfInterfaceModel(rfInterface);

            ((MobileSdkSession) core).sendMessage(message, keyMode, nfcTechnology);
        } catch (StatusException e) {
            // As in sendLcMessageToBackend, the TelmerexMobileSdkException escapes undeclared, so a
            // caller needs a broad catch to see it.
            throw sneakyThrow(new TelmerexMobileSdkException(
                ErrorMapper.fromThrowable(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, e)));
        } catch (TelmerexMobileSdkException e) {
            // not declared by this method, passed on unchecked
            throw sneakyThrow(e);
        }
    }

    @Override
    public void activateFile(final FileSelection file) throws TelmerexMobileSdkException {
        synchronized (fileLock) {
            try {
                checkStarted();

                // The file is resolved and added to the session before the selection is marked
                // activated, so the flag changes only when addFile succeeds; the selection must be
                // a NeonFile, since a failed cast is not caught here.
                SdkFile lowerLayerFile = toFileModel(file);
                ((MobileSdkSession) core).addFile(lowerLayerFile);

                final NeonFile neonFile = (NeonFile) file;
                neonFile.activated = true;
            } catch (StatusException e) {
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromThrowable(TelmerexMobileSdkError.ACTIVATE_FILE_FAILED, e));
            }
        }
    }

    @Override
    public void deactivateFile(final FileSelection file) throws TelmerexMobileSdkException {
        synchronized (fileLock) {
            try {
                checkStarted();

                // Deactivation switches the file's RF use off through setFileRfEnabled rather than
                // removing it, then clears the flag on the NeonFile while still holding fileLock.
                SdkFile lowerLayerFile = toFileModel(file);
                ((MobileSdkSession) core).setFileRfEnabled(lowerLayerFile, false);

                final NeonFile neonFile = (NeonFile) file;
                neonFile.activated = false;
            } catch (StatusException e) {
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromThrowable(TelmerexMobileSdkError.DEACTIVATE_FILE_FAILED, e));
            }
        }
    }

    @Override
    public List<FileSelection> getFilesByState(final TelmerexNeonFileState filter)
        throws TelmerexMobileSdkException {
        try {
            checkStarted();

            // Unlisted states map to unknown and are still used as the filter; a null filter makes
            // mapFileState's switch throw NullPointerException.
            final FileStatus fileStateFilter = mapFileState(filter);

            final MobileSdkSession session = (MobileSdkSession) core;
            try {
                return session.fileStore.getFilesWithState(fileStateFilter);
            } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
                // Converting EngineException to StatusException keeps its status, so the outer
                // catch maps store failures and precondition failures alike to GENERAL_ERROR.
                throw new StatusException(e.status, e);
            }
        } catch (StatusException e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setFileKeys(final FileSelection file, final List<NameValuePair> keys) {
        try {
            checkStarted();

            final SdkFile lowerLayerFile;
            try {
                // This method declares no checked exception, so a selection that does not resolve
                // is reported to notifyOperationFailed with a GENERAL_ERROR core status and an
                // empty message, and no activation is attempted.
                lowerLayerFile = toFileModel(file);
            } catch (TelmerexMobileSdkException e) {
                final SdkStatus status = ByteCodec.createError(SdkStatus.SdkStatusCode.CORE_ERROR, ResultCode.GENERAL_ERROR.getCode(), "", null);
                ((MobileSdkSession) core).notifyOperationFailed(status);
                return;
            }

            // Null keys are passed on as null, while an empty list becomes an empty ArrayList;
            // otherwise each pair is rebuilt, so two caller pairs give a new two-element list of
            // fresh NameValuePair objects.
            ArrayList<NameValuePair> fileKeys = null;
            if (keys != null) {
                fileKeys = new ArrayList<>(keys.size());
                for (final NameValuePair key : keys) {
                    fileKeys.add(new NameValuePair(key.name, key.value));
                }
            }
            ((MobileSdkSession) core).activateFile(lowerLayerFile, fileKeys);
        } catch (StatusException e) {
            ((MobileSdkSession) core).notifyOperationFailed(e.status);
        }
    }

    /**
     * Throws NOT_STARTED unless the session's initialized flag is set; each method that also calls
     * checkRegistered calls this first, so an unstarted SDK reports NOT_STARTED.
     */
    public final void checkStarted() throws StatusException {
        final MobileSdkSession session = (MobileSdkSession) core;
        final boolean started;
        // the started flag is guarded by the session's monitor
        synchronized (session) {
            started = session.initialized;
        }
        if (!started) {
            final SdkStatus status = ByteCodec.createCoreError(ResultCode.NOT_STARTED, "SDK is not started. Call start(...) at least once.");
            throw new StatusException(status);
        }
    }

    /**
     * Throws SDK_NOT_REGISTERED when the session's registered flag is false; the status object is
     * built before the test on both outcomes.
     */
    public final void checkRegistered() throws StatusException {
        final SdkStatus status = ByteCodec.createCoreError(ResultCode.SDK_NOT_REGISTERED, "SDK is not registered.");
        if (!((MobileSdkSession) core).registered) {
            throw new StatusException(status);
        }
    }

    /**
     * Rejects only null; any non-null listener passes.
     */
    public final void requireListener(FileSession listener) throws StatusException {
        if (listener == null) {
            final SdkStatus status = ByteCodec.createCoreError(ResultCode.WRONG_PARAMETER, "Listener is not valid");
            throw new StatusException(status);
        }
    }

    /**
     * Maps the eight named public states one to one onto FileStatus; any other value yields
     * unknown rather than an error.
     */
    public final FileStatus mapFileState(final TelmerexNeonFileState state) {
        switch (state) {
            case DEPLOY_IN_PROGRESS:
                return FileStatus.deploy_in_progress;
            case REMOVE_IN_PROGRESS:
                return FileStatus.remove_in_progress;
            case AVAILABLE:
                return FileStatus.available;
            case DEPLOYED:
                return FileStatus.deployed;
            case REJECTED:
                return FileStatus.rejected;
            case REQUEST_ADD:
                return FileStatus.request_add;
            case REQUEST_REMOVE:
                return FileStatus.request_remove;
            case REMOVED:
                return FileStatus.removed;
            default:
                return FileStatus.unknown;
        }
    }

    /**
     * Null yields UNKNOWN without error; GCM and FCM map by name, and any other value throws
     * WRONG_PARAMETER, which each caller wraps with its own error category.
     */
    public final PushProvider mapPushType(final TelmerexMobileSdkPushType pushType)
        throws StatusException {
        if (pushType == null) {
            return PushProvider.UNKNOWN;
        }

        PushProvider pushProvider;
        switch (pushType) {
            case GCM:
                pushProvider = PushProvider.GCM;
                break;
            case FCM:
                pushProvider = PushProvider.FCM;
                break;
            default:
                final SdkStatus status = ByteCodec.createCoreError(ResultCode.WRONG_PARAMETER, "Unknown Push Type");
                throw new StatusException(status);
        }
        return pushProvider;
    }

    /**
     * Shared by the RF activation calls, isRfInterfaceActive and sendLcMessage; anything other
     * than NFC_HCE or BLE throws WRONG_PARAMETER, and null throws NullPointerException from the
     * switch.
     */
    public final NfcTechnology toRfInterfaceModel(final RfInterface rfInterface) throws StatusException {
        switch (rfInterface) {
            case NFC_HCE:
                return NfcTechnology.HCE;
            case BLE:
                return NfcTechnology.BLE;
            default:
                final SdkStatus status = ByteCodec.createCoreError(ResultCode.WRONG_PARAMETER, "RF interface not supported");
                throw new StatusException(status);
        }
    }

    /**
     * Resolves a selection to the repository's file. A null selection or one that is neither by id
     * nor by name gives FILE_INVALID. Every failure leaves as TelmerexMobileSdkException with
     * GENERAL_ERROR.
     */
    public final SdkFile toFileModel(final FileSelection file) throws TelmerexMobileSdkException {
        // Because the catch takes Exception, the exceptions thrown inside the try, including the
        // FILE_INVALID ones built here, are wrapped a second time through
        // ErrorMapper.fromThrowable before leaving.
        try {
            if (file == null) {
                final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_INVALID, "File not valid");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.GENERAL_ERROR, status));
            }

            // A file id takes precedence: when both an id and a definition name are present, the
            // lookup uses a FileName built from project id and file id, and the definition name is
            // not consulted.
            if (file.hasFileId()) {
                FileName fileName = new FileName(file.getProjectId(), file.getFileId());

                final MobileSdkSession session = (MobileSdkSession) core;
                try {
                    return session.fileStore.findByName(fileName);
                } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
                    // The store's status is carried into a StatusException, which the outer catch
                    // then wraps as GENERAL_ERROR.
                    final SdkStatus status = e.status;
                    Objects.toString(fileName);
                    throw new StatusException(status, e);
                }
            } else if (file.hasDefName()) {
                FileDefinitionIdentifier fileDefinitionIdentifier = new FileDefinitionIdentifier(file.getProjectId(), file.getFileDefName());

                final MobileSdkSession session = (MobileSdkSession) core;
                try {
                    return session.fileStore.findByDefinitionId(fileDefinitionIdentifier);
                } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
                    final SdkStatus status = e.status;
                    Objects.toString(fileDefinitionIdentifier);
                    throw new StatusException(status, e);
                }
            } else {
                final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_INVALID, "File not valid");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.GENERAL_ERROR, status));
            }
        } catch (Exception e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the checked exception is
        // thrown as is; at the call sites T is inferred as RuntimeException, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...) although the
        // method never returns normally.
        throw (T) thrown;
    }
}
