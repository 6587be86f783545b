package sdk;

import android.content.Context;

import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.types.e_2;
import com.telmerex.mobile.sdk.types.f_2;
import com.telmerex.mobile.sdk.config.g_2;
import com.telmerex.mobile.sdk.config.i;
import com.telmerex.mobile.sdk.config.o_2;
import com.telmerex.mobile.sdk.statuses.a_2;
import com.telmerex.mobile.sdk.statuses.c_2;
import com.telmerex.mobile.sdk.core.h;

import wallet.file.FileDefinitionIdentifier;
import wallet.file.FileName;
import wallet.file.SdkFile;

import keys.FileKey;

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

import neonfile.FileKeyEntry;
import neonfile.FileSelection;

import app.error.RfStatus;

import app.codec.ByteCodec;
import app.codec.CardSession;
import app.codec.MobileSdkSession;

import storage.StorageMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements MobileSdk by checking preconditions and mapping API types before delegating to core.
 * Each call casts core to MobileSdkSession, which the constructor assigns.
 */
public class MobileSdkImpl implements MobileSdk {
    public static MobileSdk instance;
    public static Context appContext;
    public static final Object instanceLock = new Object();

    public CardSession core;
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
     * The context is set on the session before initComponents, and fileLock exists before any call
     * can use it. An init failure surfaces as GENERAL_ERROR.
     */
    public MobileSdkImpl(final Context context) throws TelmerexMobileSdkException {
        final MobileSdkSession session = new MobileSdkSession();
        core = session;
        session.setContext(context);
        fileLock = new Object();

        try {
            ((MobileSdkSession) core).initComponents();
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public boolean isEnabled() throws TelmerexMobileSdkException {
        // Unlike the other queries, this catches any Exception and maps it to GENERAL_ERROR.
        try {
            final MobileSdkSession session = (MobileSdkSession) core;
            final boolean started;
            // the started flag is guarded by the session's monitor
            synchronized (session) {
                started = session.started;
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
            checkStarted();

            ((MobileSdkSession) core).setActive(enabled);
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public boolean isRegistered() throws TelmerexMobileSdkException {
        try {
            checkStarted();

            return ((MobileSdkSession) core).registered;
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public int getFreeSpace() throws TelmerexMobileSdkException {
        try {
            checkStarted();
            checkRegistered();

            final StorageMonitor storageMonitor = ((MobileSdkSession) core).storageMonitor;
            // freeSpace is read under the storage monitor's lock so the value is read in a
            // consistent state.
            synchronized (storageMonitor.lock) {
                return storageMonitor.freeSpace;
            }
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void activateRfInterface(final RfInterface rfInterface) throws TelmerexMobileSdkException {
        // Activating and deactivating RF interfaces and files are serialized on fileLock. The
        // query methods do not take this lock.
        synchronized (fileLock) {
            try {
                checkStarted();
                checkRegistered();

                final f_2 nfcTechnology = toRfInterfaceModel(rfInterface);
                ((MobileSdkSession) core).enableRfInterface(nfcTechnology);

            } catch (c_2 e) {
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

            // Only BLE and NFC_HCE can be reported available. Any other interface yields false
            // rather than an error.
            final RfStatus capabilities = ((MobileSdkSession) core).getCredentials();
            switch (rfInterface) {
                case BLE:
                    return capabilities.ble;
                case NFC_HCE:
                    return capabilities.nfcHce;
                default:
                    return false;
            }
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(
                ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public boolean isRfInterfaceActive(final RfInterface rfInterface) throws TelmerexMobileSdkException {
        try {
            checkStarted();

            final f_2 nfcTechnology = toRfInterfaceModel(rfInterface);
            return ((MobileSdkSession) core).isRfEnabled(nfcTechnology);
        } catch (c_2 e) {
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

                final f_2 nfcTechnology = toRfInterfaceModel(rfInterface);
                ((MobileSdkSession) core).disableRfInterface(nfcTechnology);

            } catch (c_2 e) {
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
        try {
            ((MobileSdkSession) core).register(backendAppId, backendIpOrHost, backendPort, protectionSuite);
        } catch (NullPointerException | c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void stop() {
        // stop never throws; a failure is delivered through onUnregistered instead.
        try {
            checkStarted();
            ((MobileSdkSession) core).checkRegistrationStatus();
        } catch (c_2 e) {
            ((MobileSdkSession) core).onUnregistered(e.d);
        }
    }

    @Override
    public void setListener(final FileSession listener) {
        // A null listener is ignored without an error.
        if (listener == null) {
            return;
        }
        try {
            ((MobileSdkSession) core).removeListener(listener);
        } catch (c_2 e) {
            // nothing to do
        }
    }

    @Override
    public void setConnectionListener(final FileGroupHandler listener) throws TelmerexMobileSdkException {
        // Each setter rejects a null listener with WRONG_PARAMETER before it reaches the session.
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addSessionListener(listener);
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setTransactionListener(final RfInterfaceHandler listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addRegistrationListener(listener);
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setProgressListener(final ProjectSession listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addEventListener(listener);
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setFileEventListener(final RfTargetHandler listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addStatusListener(listener);
        } catch (c_2 e) {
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
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setNotificationListener(final ConnectionHandler listener) throws TelmerexMobileSdkException {
        try {
            requireListener(listener);

            ((MobileSdkSession) core).addSyncListener(listener);
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void synchronize() {
        // synchronize never throws; failures, including not started or not registered, go to
        // onSyncFinished.
        try {
            checkStarted();
            checkRegistered();

            ((MobileSdkSession) core).triggerSync();
        } catch (c_2 e) {
            ((MobileSdkSession) core).onSyncFinished(e.d);
        }
    }

    @Override
    public void setUserToken(final String userToken) {
        // Failures are reported through the listener's operationUserInputFailed rather than
        // thrown.
        try {
            checkStarted();

            ((MobileSdkSession) core).processPendingResponse(userToken);
        } catch (c_2 e) {
            ((MobileSdkSession) core).listenerWrapper.operationUserInputFailed(e.d);
        }
    }

    @Override
    public void registerPushToken(final String token, final TelmerexMobileSdkPushType pushType)
        throws TelmerexMobileSdkException {
        try {
            checkStarted();

            final o_2 pushProvider = mapPushType(pushType);
            ((MobileSdkSession) core).queueProfileUpdate(token, pushProvider);
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }

    }

    @Override
    public void sendConfirmationRequest(
        final String userId, final LcConfirmationMethod lcConfirmationMethod) {
        // Failures here are reported through onRegistrationFailed and never thrown.
        try {
            checkStarted();

            final com.telmerex.mobile.sdk.o0.b_2 confirmationMethod;
            // Every confirmation method maps to a value; anything unlisted falls back to NONE.
            switch (lcConfirmationMethod) {
                case SMS:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.b_2.SMS;
                    break;
                case EMAIL:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.b_2.EMAIL;
                    break;
                case NONE:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.b_2.NONE;
                    break;
                default:
                    confirmationMethod = com.telmerex.mobile.sdk.o0.b_2.NONE;
                    break;
            }

            final o_2 pushType;
            try {
                // null is always unknown
                pushType = mapPushType(null);
            } catch (c_2 e) {
                final h status =
                    ByteCodec.createCoreError(
                        a_2.GENERAL_ERROR, "Unknown Push Token type");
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

        } catch (c_2 e) {
            ((MobileSdkSession) core).onRegistrationFailed(e.d);
        }
    }

    @Override
    public void sendLcMessageToBackend(final byte[] lcMessage, final FileSelection file) {
        try {
            checkStarted();
            checkRegistered();

            if (lcMessage == null) {
                final h status =
                    ByteCodec.createCoreError(
                        a_2.WRONG_PARAMETER, "LC message must not be null");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, status));
            }
            // The array is copied before the length check and before it is handed on, so a caller
            // changing its array afterwards cannot alter what was checked or sent.
            final byte[] message = lcMessage.clone();

            // The limit is inclusive: a 32768-byte message passes, and 32769 bytes is rejected.
            final boolean messageLengthLegal = message.length <= 32768;
            if (!messageLengthLegal) {
                final h status =
                    ByteCodec.createCoreError(
                        a_2.WRONG_PARAMETER,
                        "LC message must not be greater than 32768 bytes");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, status));
            }

            final SdkFile fileToWriteTo = toFileModel(file);
            // A file resolved by name must also carry a file id before anything is written to it.
            if (!fileToWriteTo.hasFileId()) {
                final h status =
                    ByteCodec.createCoreError(
                        a_2.GENERAL_ERROR, "File in wrong state");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_TO_BACKEND_FAILED, status));
            }

            ((MobileSdkSession) core).writeFile(message, i.LCPROJ, fileToWriteTo.fileName);
        } catch (c_2 e) {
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

            final e_2 keyMode;
            // The mode is checked before the message. A call with an unsupported mode and a null
            // message reports the mode error.
            switch (lcMessageMode) {
                case PLAIN:
                    keyMode = e_2.PLAIN;
                    break;
                case ENCRYPTED_MACED_FILE_KEYS:
                    keyMode = e_2.ENCRYPTED_MACED_FILE_KEYS;
                    break;
                default:
                    final h status = ByteCodec.createCoreError(
                            a_2.WRONG_PARAMETER,
                            "LC message mode is not supported");
                    throw new TelmerexMobileSdkException(
                            ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, status));
            }

            if (lcMessage == null) {
                final h status =
                    ByteCodec.createCoreError(
                        a_2.WRONG_PARAMETER, "LC message must not be null");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, status));
            }
            final byte[] message = lcMessage.clone();

            // The limit is inclusive: 200 bytes passes, and 201 is rejected.
            final boolean messageLengthLegal = message.length <= 200;
            if (!messageLengthLegal) {
                final h status =
                    ByteCodec.createCoreError(
                        a_2.WRONG_PARAMETER,
                        "LC message can not be longer than 200 bytes");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.LC_MESSAGE_SEND_FAILED, status));
            }

            final f_2 nfcTechnology = toRfInterfaceModel(rfInterface);

            ((MobileSdkSession) core).sendMessage(message, keyMode, nfcTechnology);
        } catch (c_2 e) {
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

                SdkFile lowerLayerFile = toFileModel(file);
                ((MobileSdkSession) core).addFile(lowerLayerFile);

                // The file must be a NeonFile. Its activated flag is set only after addFile
                // returns, so a failure in the session leaves the flag unchanged.
                final NeonFile neonFile = (NeonFile) file;
                neonFile.activated = true;
            } catch (c_2 e) {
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

                SdkFile lowerLayerFile = toFileModel(file);
                ((MobileSdkSession) core).setFileRfEnabled(lowerLayerFile, false);

                // The flag is cleared only after the session has disabled RF for the file.
                final NeonFile neonFile = (NeonFile) file;
                neonFile.activated = false;
            } catch (c_2 e) {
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

            final g_2 fileStateFilter = mapFileState(filter);

            final MobileSdkSession session = (MobileSdkSession) core;
            try {
                return session.fileRepository.getFilesByState(fileStateFilter);
            } catch (com.telmerex.mobile.sdk.w.b_2 e) {
                // The repository exception is rewrapped so the outer catch maps it to
                // GENERAL_ERROR.
                throw new c_2(e.d, e);
            }
        } catch (c_2 e) {
            throw new TelmerexMobileSdkException(ErrorMapper.fromThrowable(TelmerexMobileSdkError.GENERAL_ERROR, e));
        }
    }

    @Override
    public void setFileKeys(final FileSelection file, final List<FileKeyEntry> keys) {
        // Failures are reported through notifyOperationFailed and never thrown.
        try {
            checkStarted();

            final SdkFile lowerLayerFile;
            try {
                lowerLayerFile = toFileModel(file);
            } catch (TelmerexMobileSdkException e) {
                final h status = ByteCodec.createError(h.a_2.CORE_ERROR, a_2.GENERAL_ERROR.a(), "", null);
                ((MobileSdkSession) core).notifyOperationFailed(status);
                return;
            }

            // A null key list stays null when passed on. An empty list becomes an empty ArrayList.
            ArrayList<FileKey> fileKeys = null;
            if (keys != null) {
                fileKeys = new ArrayList<>(keys.size());
                for (final FileKeyEntry key : keys) {
                    fileKeys.add(new FileKey(key.key, key.value));
                }
            }
            ((MobileSdkSession) core).activateFile(lowerLayerFile, fileKeys);
        } catch (c_2 e) {
            ((MobileSdkSession) core).notifyOperationFailed(e.d);
        }
    }

    /**
     * Throws NOT_STARTED unless the session's started flag is set. Entry points call it first, so
     * this error wins over any other.
     */
    public final void checkStarted() throws c_2 {
        final MobileSdkSession session = (MobileSdkSession) core;
        final boolean started;
        // the started flag is guarded by the session's monitor
        synchronized (session) {
            started = session.started;
        }
        if (!started) {
            final h status = ByteCodec.createCoreError(a_2.NOT_STARTED, "SDK is not started. Call start(...) at least once.");
            throw new c_2(status);
        }
    }

    /**
     * Called after checkStarted, so an unstarted SDK reports NOT_STARTED rather than
     * SDK_NOT_REGISTERED.
     */
    public final void checkRegistered() throws c_2 {
        final h status = ByteCodec.createCoreError(a_2.SDK_NOT_REGISTERED, "SDK is not registered.");
        if (!((MobileSdkSession) core).registered) {
            throw new c_2(status);
        }
    }

    public final void requireListener(FileSession listener) throws c_2 {
        if (listener == null) {
            final h status = ByteCodec.createCoreError(a_2.WRONG_PARAMETER, "Listener is not valid");
            throw new c_2(status);
        }
    }

    /**
     * States not listed map to unknown instead of raising an error.
     */
    public final g_2 mapFileState(final TelmerexNeonFileState state) {
        switch (state) {
            case DEPLOY_IN_PROGRESS:
                return g_2.deploy_in_progress;
            case REMOVE_IN_PROGRESS:
                return g_2.remove_in_progress;
            case AVAILABLE:
                return g_2.available;
            case DEPLOYED:
                return g_2.deployed;
            case REJECTED:
                return g_2.rejected;
            case REQUEST_ADD:
                return g_2.request_add;
            case REQUEST_REMOVE:
                return g_2.request_remove;
            case REMOVED:
                return g_2.removed;
            default:
                return g_2.unknown;
        }
    }

    /**
     * Null maps to UNKNOWN without an error. A non-null type other than GCM or FCM is rejected
     * with WRONG_PARAMETER.
     */
    public final o_2 mapPushType(final TelmerexMobileSdkPushType pushType)
        throws c_2 {
        if (pushType == null) {
            return o_2.UNKNOWN;
        }

        o_2 pushProvider;
        switch (pushType) {
            case GCM:
                pushProvider = o_2.GCM;
                break;
            case FCM:
                pushProvider = o_2.FCM;
                break;
            default:
                final h status = ByteCodec.createCoreError(a_2.WRONG_PARAMETER, "Unknown Push Type");
                throw new c_2(status);
        }
        return pushProvider;
    }

    /**
     * Only NFC_HCE and BLE are accepted; any other interface is rejected with WRONG_PARAMETER.
     */
    public final f_2 toRfInterfaceModel(final RfInterface rfInterface) throws c_2 {
        switch (rfInterface) {
            case NFC_HCE:
                return f_2.HCE;
            case BLE:
                return f_2.BLE;
            default:
                final h status = ByteCodec.createCoreError(a_2.WRONG_PARAMETER, "RF interface not supported");
                throw new c_2(status);
        }
    }

    /**
     * Resolves a selection to the repository's file. A null selection or one that is neither by id
     * nor by name gives FILE_INVALID. Every failure leaves as TelmerexMobileSdkException with
     * GENERAL_ERROR.
     */
    public final SdkFile toFileModel(final FileSelection file) throws TelmerexMobileSdkException {
        try {
            if (file == null) {
                final h status = ByteCodec.createCoreError(a_2.FILE_INVALID, "File not valid");
                throw new TelmerexMobileSdkException(
                    ErrorMapper.fromStatus(TelmerexMobileSdkError.GENERAL_ERROR, status));
            }

            // The id test comes first, so a selection that is both by id and by name resolves by
            // id.
            if (file.isById()) {
                FileName fileName = new FileName(file.getId(), file.getIdBytes());

                final MobileSdkSession session = (MobileSdkSession) core;
                try {
                    return session.fileRepository.getFileDefinition(fileName);
                } catch (com.telmerex.mobile.sdk.w.b_2 e) {
                    final h status = e.d;
                    Objects.toString(fileName);
                    throw new c_2(status, e);
                }
            } else if (file.isByName()) {
                FileDefinitionIdentifier fileDefinitionIdentifier = new FileDefinitionIdentifier(file.getId(), file.getName());

                final MobileSdkSession session = (MobileSdkSession) core;
                try {
                    return session.fileRepository.getFileByDefinitionIdentifier(fileDefinitionIdentifier);
                } catch (com.telmerex.mobile.sdk.w.b_2 e) {
                    final h status = e.d;
                    Objects.toString(fileDefinitionIdentifier);
                    throw new c_2(status, e);
                }
            } else {
                final h status = ByteCodec.createCoreError(a_2.FILE_INVALID, "File not valid");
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
        // T is inferred as RuntimeException at each call site, so this unchecked cast compiles and
        // lets a checked exception leave without a throws clause. The RuntimeException return type
        // lets callers write "throw sneakyThrow(...)", which the compiler treats as ending the
        // path.
        throw (T) thrown;
    }
}
