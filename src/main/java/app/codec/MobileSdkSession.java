/*
 * Holds a mobile credential session together. initComponents builds the helper objects. register
 * then sets up the plugin bridge and secure storage, restores any stored registration and
 * configures the backend connection. Registration runs in steps: startRegistration keeps push data
 * and credentials in fields, parseCardResponse marks the registration pending,
 * processPendingResponse confirms it, and unregister passes the kept fields to initialize, which
 * wipes storage, rewrites it and reads it back through loadSession. Sync, file and RSSI events
 * become task objects submitted to the dispatcher's executor for each listener on the matching
 * list. Storage, engine and plugin exceptions are converted to FailureException carrying the
 * original status, and the helpers share state through this session's public fields.
 */
package app.codec;

import android.content.Context;

import com.telmerex.mobile.sdk.api.types.BleOutputPower;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.types.NfcTechnology;
import com.telmerex.mobile.sdk.config.MessageSource;
import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.core.SdkStatus;

import app.backend.BackendAdapter;
import app.error.FileId;
import app.error.RfStatus;
import app.telmerex.json.ProjectFileDefinition;
import app.telmerex.neon.ErrorMapper;
import app.telmerex.neon.NeonFileMapper;
import app.telmerex.neon.NeonSubFile;
import app.rf.tasks.ResultReportTask;
import app.rf.tasks.RfSessionTask;
import app.rf.tasks.RfGroupTask;
import app.rf.tasks.FileSelectTask;
import app.rf.tasks.RfSessionStateTask;
import app.rf.tasks.RfGroupStopTask;
import app.rf.tasks.RfEventDispatcher;
import app.rf.tasks.RfTargetTask;
import app.rf.tasks.DisconnectTask;
import app.rf.tasks.ConnectTask;
import app.rf.tasks.ConnectionTask;
import app.storage.Base64Codec;
import app.keys.store.KeyRecord;
import app.storage.StorageManager;

import plugin.PluginBridge;
import device.info.DeviceInfoCollector;
import files.FileRegistry;
import listener.ConnectionHandler;
import listener.FileGroupHandler;
import listener.FileSession;
import listener.ProjectSession;
import listener.ResultHandler;
import listener.RfInterfaceHandler;
import listener.RfTargetHandler;
import plugin.PluginBridgeImpl;
import app.backend.api.BackendService;
import rfstate.RfState;
import rssi.RssiMonitor;
import app.files.FileSelection;
import app.telmerex.json.NameValuePair;
import model.DeviceInfo;
import wallet.file.FileDefinitionIdentifier;
import wallet.file.FileItem;
import wallet.file.FileName;
import wallet.file.SdkFile;

import com.telmerex.mobile.sdk.core.SdkException;

import storage.StorageMonitor;

import java.net.URL;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Implements CardSession. pluginBridge and coreManager stay null until the first successful
 * register, and listeners, rfState, taskQueue and registrationManager stay null until
 * initComponents, so methods using them depend on that order.
 */
public class MobileSdkSession implements CardSession {
    /**
     * Passed as the instance id to initialize by unregister; set to null after that succeeds and
     * when a registration fails.
     */
    public String lastMessage = "";
    /**
     * Credentials requested in startRegistration, written to storage by initialize through
     * storeCredentials when unregister completes the registration.
     */
    public RfStatus pendingCredentials = null;
    /**
     * Credentials read from the plugin in startRegistration; sent with the enrollment and later
     * written as support flags by initialize.
     */
    public RfStatus currentCredentials = null;
    /**
     * Push data kept from startRegistration for initialize; unregister clears the credential
     * fields but leaves this pair as it is.
     */
    public String pendingPushToken = null;
    public PushProvider pendingPushProvider = null;
    /**
     * Marks the sync in flight as a refresh. triggerSync sets it from syncNeeded, and
     * onSyncFinished clears it after turning a failed refresh back into syncNeeded.
     */
    public boolean refreshPending = false;
    public com.telmerex.mobile.sdk.engines.EngineException config = null;
    public Context appContext = null;
    public RfEventDispatcher listeners;
    public FileRegistry fileStore;
    public String instanceId = "";
    public long appId = 0L;
    public long referenceId = 0L;
    public PluginBridge pluginBridge;
    public StorageManager coreManager;
    /**
     * Keeps triggerSync from starting a second sync. In this class only onSyncFinished clears it.
     */
    public boolean syncInProgress = false;
    public RfState rfState;
    /**
     * When true, enqueueTask queues updates without flushing; triggerSync and activateFile still
     * flush on their own.
     */
    public boolean deferFileWrites = false;
    public DeviceInfoCollector taskQueue;
    public RssiMonitor rssiMonitor;
    /**
     * True from a successful backend answer in parseCardResponse until unregister or a failure
     * ends the registration; processPendingResponse confirms nothing while it is false.
     */
    public boolean registrationPending = false;
    /**
     * Mirrors the stored registration flag in memory; setAppId does nothing while it is true.
     */
    public boolean registered = false;
    public BackendService registrationManager;
    /**
     * Set by loadSession when the registry cannot resolve a plugin file, and by a failed refresh;
     * the next triggerSync turns it into a refresh request.
     */
    public boolean syncNeeded = false;
    /**
     * Set only at the end of a successful register, so the one-time setup inside register runs
     * again if an earlier attempt threw.
     */
    public boolean initialized = false;
    /**
     * Set while a sync applies the backend's messages; the sync then reports this error instead
     * of the backend's status (SeResponseHandler).
     */
    public SdkException error = null;
    public boolean deviceInfoUpdated = false;
    public StorageMonitor storageMonitor;
    /**
     * One permit, so there is at most one holder at a time; acquireLock waits up to five seconds
     * for it.
     */
    public Semaphore operationLock = new Semaphore(1);

    /**
     * Ignores a listener already present. The size check comes before the add, so the list grows
     * to 51 entries, and from then on each new listener first evicts one entry through remove(),
     * keeping the size at 51.
     */
    public void addSessionListener(FileGroupHandler fileGroupHandler) {
        if (!listeners.fileListeners.contains(fileGroupHandler)) {
            if (listeners.fileListeners.size() > 50) {
                listeners.fileListeners.remove();
            }
            listeners.fileListeners.add(fileGroupHandler);
        }
    }

    /**
     * Same capped, duplicate-free insertion as addSessionListener, for the event listeners.
     */
    public void addEventListener(ProjectSession projectSession) {
        if (!listeners.eventListeners.contains(projectSession)) {
            if (listeners.eventListeners.size() > 50) {
                listeners.eventListeners.remove();
            }
            listeners.eventListeners.add(projectSession);
        }
    }

    /**
     * Acts only when the flag actually changes, so a repeated call does not rerun activate or
     * deactivate. Both the check and the update happen under rfState.lock.
     */
    public void setActive(boolean active) {
        synchronized (rfState.lock) {
            if (active != rfState.enabled) {
                rfState.enabled = active;
                if (active) {
                    rfState.activate();
                } else {
                    rfState.deactivate();
                }
            }
        }
    }

    /**
     * A plugin error whose reason code is the queue-full code keeps the plugin's own status, so
     * callers can tell a full queue apart. Any other reason becomes GENERAL_ERROR with the
     * exception as cause. rethrow lets the checked FailureException leave a method without a
     * throws clause.
     */
    public void sendMessage(byte[] message, com.telmerex.mobile.sdk.types.FileKeyMode fileKeyMode, NfcTechnology nfcTechnology) {
        try {
            ((PluginBridgeImpl) this.pluginBridge).sendRaw(message, fileKeyMode, nfcTechnology);
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
            int queueFullCode = com.telmerex.mobile.sdk.plugins.PluginErrorCode.LC_MESSAGE_QUEUE_FULL.getCode();
            SdkStatus status = e.status;
            SdkStatus error = queueFullCode != status.reason.code
                    ? ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error while sending message", e) : status;
            throw rethrow(new com.telmerex.mobile.sdk.statuses.FailureException(error, e));
        }
    }

    public void writeFile(byte[] message, com.telmerex.mobile.sdk.config.MessageDestination messageType, FileName fileName) {
        try {
            // A project destination needs a file name. The WRONG_PARAMETER failure thrown here is
            // not a MessageQueueException, so it passes the catch below unchanged.
            if (messageType == com.telmerex.mobile.sdk.config.MessageDestination.LCPROJ && fileName == null) {
                SdkStatus error = ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.WRONG_PARAMETER, "Filename must be valid");
                throw rethrow(new com.telmerex.mobile.sdk.statuses.FailureException(error));
            }
            // Outgoing messages are tagged with the mobile source, this session's app and instance
            // ids, and UNKNOWN technology.
            this.rssiMonitor.send(MessageSource.MOB, messageType, fileName, this.appId, this.instanceId, NfcTechnology.UNKNOWN, message);
        } catch (com.telmerex.mobile.sdk.y.MessageQueueException e) {
            throw rethrow(new com.telmerex.mobile.sdk.statuses.FailureException(e.status));
        }
    }

    /**
     * Delegates to the plugin bridge and keeps the plugin's status in the FailureException.
     */
    public boolean hasFileAccess(long id, com.telmerex.mobile.sdk.lib.AddressingMode fileAddressingMode, NfcTechnology nfcTechnology) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            return ((PluginBridgeImpl) this.pluginBridge).hasAccess(id, fileAddressingMode, nfcTechnology);
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Reads the decrypted vendor entry from the device-info table. Any exception, whether from the
     * read or from decoding, is reported as INVALID_STORAGE_DATA with the original as cause.
     */
    public String getPhoneVendor() throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            return Base64Codec.decodeString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kPhoneVendor, true));
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Removes this app id from rfState for the technology and clears the matching BLE or HCE flag;
     * for other technologies only the app entry goes. It then reruns activate or deactivate
     * according to the global enabled flag so the new flags take effect.
     */
    public void disableRfInterface(NfcTechnology nfcTechnology) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            rfState.removeApp(this.appId, com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode, nfcTechnology);
            if (nfcTechnology == NfcTechnology.BLE) {
                rfState.bleEnabled = false;
            } else if (nfcTechnology == NfcTechnology.HCE) {
                rfState.hceEnabled = false;
            }
            if (rfState.enabled) {
                rfState.activate();
            } else {
                rfState.deactivate();
            }
        } catch (com.telmerex.mobile.sdk.x.RfStateException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Converts the status to the public form: OK when it succeeded, REQUEST_ADD_FILE_FAILED
     * otherwise. It submits one ResultReportTask per file listener. The catch sits outside the
     * loop, so an exception while submitting skips the remaining listeners.
     */
    public void notifyOperationFailed(SdkStatus sdkStatus) {
        if (!listeners.fileListeners.isEmpty()) {
            app.telmerex.neon.SdkStatus result = ErrorMapper.fromStatus(sdkStatus.isOk() ? TelmerexMobileSdkError.OK : TelmerexMobileSdkError.REQUEST_ADD_FILE_FAILED, sdkStatus);
            try {
                for (FileSession fileSession : listeners.fileListeners) {
                    ResultReportTask task = new ResultReportTask(fileSession, result);
                    listeners.executor.submit(task);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes the BLE flag and then the HCE flag as two encrypted records in the registration
     * table. If the second write throws, the first stays stored. Every failure is reported as
     * INVALID_STORAGE_DATA.
     */
    public void storeCredentials(RfStatus rfStatus) throws com.telmerex.mobile.sdk.statuses.FailureException {
        boolean bleRegistered = rfStatus.ble;
        boolean hceRegistered = rfStatus.hce;
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            byte[] bleValue = Base64Codec.booleanToBytes(bleRegistered);
            KeyRecord bleRecord = tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kBleRegistered, bleValue);
            com.telmerex.mobile.sdk.storage.CertificateStorage.TableName table = com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION;
            tables.storeEncrypted(table, bleRecord, true);
            byte[] hceValue = Base64Codec.booleanToBytes(hceRegistered);
            tables.storeEncrypted(table, tables.scheme.wrapRecord(com.telmerex.mobile.sdk.storage.StorageKey.kHceRegistered, hceValue), true);
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Passes the file to coreManager.deleteFile and reports a storage failure with its own status.
     */
    public void removeFile(SdkFile sdkFile) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            this.coreManager.deleteFile(sdkFile);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            SdkStatus status = e.getStatus();
            Objects.toString(sdkFile);
            throw new com.telmerex.mobile.sdk.statuses.FailureException(status, e);
        }
    }

    /**
     * Looks the file up in the current deployed list and notifies only if it is there. The
     * selection is built from the list's element found by equals, not from the argument. Submits
     * one RfSessionTask per file listener.
     */
    public void notifyFileActivated(SdkFile sdkFile, NfcTechnology nfcTechnology, long j, long j2) {
        if (!listeners.fileListeners.isEmpty()) {
            try {
                ArrayList<SdkFile> files = (ArrayList) ((MobileSdkSession) listeners.session).getFiles();
                int index = files.indexOf(sdkFile);
                if (index != -1) {
                    FileSelection selection = NeonFileMapper.toFile(files.get(index));
                    RfInterface rfInterface = listeners.toRfInterface(nfcTechnology);
                    for (FileSession fileSession : listeners.fileListeners) {
                        RfSessionTask task = new RfSessionTask(fileSession, selection, rfInterface);
                        listeners.executor.submit(task);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Uses the same lookup as notifyFileActivated, adds the mapped sub-file and submits an
     * RfGroupTask. Each file listener is cast to FileGroupHandler, which holds for entries added
     * through addSessionListener.
     */
    public void notifyFileRequest(FileItem fileItem, SdkFile sdkFile, NfcTechnology nfcTechnology, long j, long j2) {
        if (!listeners.fileListeners.isEmpty()) {
            try {
                ArrayList<SdkFile> files = (ArrayList) ((MobileSdkSession) listeners.session).getFiles();
                int index = files.indexOf(sdkFile);
                if (index != -1) {
                    FileSelection selection = NeonFileMapper.toFile(files.get(index));
                    NeonSubFile subFile = NeonFileMapper.toSubFile(fileItem);
                    RfInterface rfInterface = listeners.toRfInterface(nfcTechnology);
                    for (FileSession fileSession : listeners.fileListeners) {
                        FileGroupHandler handler = (FileGroupHandler) fileSession;
                        RfGroupTask task = new RfGroupTask(handler, subFile, selection, rfInterface);
                        listeners.executor.submit(task);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Confirms the registration with the user's token only while one is pending. Otherwise, and on
     * a backend error, the status goes to the listeners instead of being thrown.
     */
    public void processPendingResponse(String userToken) {
        try {
            if (this.registrationPending) {
                ((BackendAdapter) this.registrationManager).confirmRegistration(userToken);
            } else {
                SdkStatus error = ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "no pending registration");
                this.listeners.dispatchStatus(error);
            }
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            SdkStatus status = e.status;
            this.listeners.dispatchStatus(status);
        }
    }

    /**
     * Delegates to the plugin bridge and keeps the plugin's status in the FailureException.
     */
    public boolean isFileActive(long id, com.telmerex.mobile.sdk.lib.AddressingMode fileAddressingMode, NfcTechnology nfcTechnology) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            return ((PluginBridgeImpl) this.pluginBridge).isActive(id, fileAddressingMode, nfcTechnology);
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Same read and error mapping as getPhoneVendor, for the phone model entry.
     */
    public String getPhoneModel() throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            return Base64Codec.decodeString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kPhoneModel, true));
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Wipes local state only when the backend succeeded or reported a remote error. Other
     * failures, such as the not-registered status from checkRegistrationStatus, keep the
     * registration. A failed wipe is swallowed, and the unregister listeners get the original
     * status in every case.
     */
    public void onUnregistered(SdkStatus sdkStatus) {
        if (sdkStatus.isOk() || sdkStatus.status == SdkStatus.SdkStatusCode.BACKEND_REMOTE_ERROR) {
            try {
                resetSession();
            } catch (com.telmerex.mobile.sdk.statuses.FailureException unused) {
            }
        }
        if (!listeners.unregisterListeners.isEmpty()) {
            app.telmerex.neon.SdkStatus result = ErrorMapper.fromStatus(sdkStatus.isOk() ? TelmerexMobileSdkError.OK : TelmerexMobileSdkError.UNREGISTER_FAILED, sdkStatus);
            try {
                for (ResultHandler handler : listeners.unregisterListeners) {
                    ConnectionTask task = new ConnectionTask(handler, result);
                    listeners.executor.submit(task);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Unlike the other file notifications, this maps the given file directly without checking the
     * deployed list.
     */
    public void selectFile(SdkFile sdkFile) {
        if (!listeners.fileListeners.isEmpty()) {
            try {
                FileSelection selection = NeonFileMapper.toFile(sdkFile);
                for (FileSession fileSession : listeners.fileListeners) {
                    FileSelectTask task = new FileSelectTask(fileSession, selection);
                    listeners.executor.submit(task);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reports the active state rfState keeps for BLE or HCE; any other technology counts as
     * inactive.
     */
    public boolean isRfEnabled(NfcTechnology nfcTechnology) throws com.telmerex.mobile.sdk.statuses.FailureException {
        boolean enabled;
        switch (nfcTechnology) {
            case BLE:
                enabled = rfState.bleActive;
                break;
            case HCE:
                enabled = rfState.hceActive;
                break;
            default:
                enabled = false;
                break;
        }
        return enabled;
    }

    /**
     * Restores a stored registration into memory: instance id, app id, files, message monitor and
     * device id. It then reconciles the plugin's files with the registry. If nothing is stored it
     * only clears registered and instanceId. A failing step throws and leaves the earlier fields
     * set, including registered as true.
     */
    public final void loadSession() throws com.telmerex.mobile.sdk.statuses.FailureException {
        boolean stored;
        try {
            stored = this.coreManager.tables.isRegistered();
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        if (stored) {
            this.registered = true;
            com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
            String id;
            try {
                id = Base64Codec.decodeString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION,
                        com.telmerex.mobile.sdk.storage.StorageKey.kMobileInstanceId, true));
            } catch (Exception e) {
                com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                        ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
                throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
            }
            this.instanceId = id;
            try {
                this.appId = this.coreManager.getMobileAppId();
            } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
                throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
            }
            try {
                this.fileStore.loadFiles();
            } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
                throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
            }
            try {
                this.rssiMonitor.start();
            } catch (com.telmerex.mobile.sdk.y.MessageQueueException e) {
                throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status);
            }
            reportDeviceId();
            try {
                PluginBridgeImpl pluginBridgeImpl = (PluginBridgeImpl) this.pluginBridge;
                ArrayList<FileId> fileIds;
                try {
                    fileIds = pluginBridgeImpl.connector.listFileIds();
                } catch (com.telmerex.mobile.sdk.p0.PluginConnectorException e) {
                    throw new com.telmerex.mobile.sdk.z.PluginBridgeException(e.status);
                }
                // A single plugin file id that the registry cannot resolve is enough to request a
                // full resync, so the loop stops at the first miss.
                boolean failed = false;
                for (FileId fileId : fileIds) {
                    try {
                        this.fileStore.findByFilename(fileId);
                    } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
                        failed = true;
                        break;
                    }
                }
                if (failed) {
                    this.syncNeeded = true;
                }
            } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
                throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
            } catch (Exception e) {
                SdkStatus error = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e);
                throw new com.telmerex.mobile.sdk.statuses.FailureException(error, e);
            }
            try {
                FileRegistry fileRegistry = this.fileStore;
                // Loops over a snapshot of the registry's list, so calls into fileStore inside the
                // loop cannot trigger a ConcurrentModificationException on it.
                for (SdkFile sdkFile : new ArrayList<>(fileRegistry.files)) {
                    // Files without a file id are not checked against the plugin.
                    if (!sdkFile.hasFileId()) {
                        continue;
                    }
                    FileName fileName = sdkFile.fileId;
                    FileId fileId = new FileId(fileName.projectId, fileName.getIdentifier());
                    boolean missing;
                    try {
                        missing = !((PluginBridgeImpl) this.pluginBridge).checkFile(fileId).present;
                    } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
                        // FILE_NOT_FOUND counts as missing. Any other plugin error is rethrown and
                        // ends the load through the catch below.
                        if (e.status.reason.code != com.telmerex.mobile.sdk.plugins.PluginErrorCode.FILE_NOT_FOUND.getCode()) {
                            throw new com.telmerex.mobile.sdk.z.PluginBridgeException(e.status);
                        }
                        missing = true;
                    }
                    // Files the plugin reports absent are passed to hideFile and are not deleted
                    // from the registry.
                    if (missing) {
                        this.fileStore.hideFile(sdkFile);
                    }
                }
                // Returning here means the not-registered reset after the if block runs only when
                // nothing was stored.
                return;
            } catch (com.telmerex.mobile.sdk.engines.EngineException | com.telmerex.mobile.sdk.z.PluginBridgeException e) {
                throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
            } catch (Exception e) {
                SdkStatus error = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e);
                throw new com.telmerex.mobile.sdk.statuses.FailureException(error, e);
            }
        }
        this.registered = false;
        this.instanceId = "";
    }

    /**
     * Mirror of disableRfInterface: adds the app id, sets the BLE or HCE flag, then reapplies the
     * global enabled state.
     */
    public void enableRfInterface(NfcTechnology nfcTechnology) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            rfState.addApp(this.appId, com.telmerex.mobile.sdk.lib.AddressingMode.MobileAppIdMode, nfcTechnology);
            if (nfcTechnology == NfcTechnology.BLE) {
                rfState.bleEnabled = true;
            } else if (nfcTechnology == NfcTechnology.HCE) {
                rfState.hceEnabled = true;
            }
            if (rfState.enabled) {
                rfState.activate();
            } else {
                rfState.deactivate();
            }
        } catch (com.telmerex.mobile.sdk.x.RfStateException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Ends a sync. Example: syncNeeded true makes triggerSync set refreshPending; if that sync
     * fails, syncNeeded is set again here, so the next triggerSync asks for a refresh once more.
     * Both flags are cleared so another sync can start, and sync listeners get a DisconnectTask
     * with OK or SYNCHRONIZE_FAILED.
     */
    public void onSyncFinished(SdkStatus sdkStatus) {
        if (!sdkStatus.isOk() && this.refreshPending) {
            this.syncNeeded = true;
        }
        this.refreshPending = false;
        this.syncInProgress = false;
        if (!listeners.syncListeners.isEmpty()) {
            app.telmerex.neon.SdkStatus result = ErrorMapper.fromStatus(sdkStatus.isOk() ? TelmerexMobileSdkError.OK : TelmerexMobileSdkError.SYNCHRONIZE_FAILED, sdkStatus);
            try {
                for (ConnectionHandler handler : listeners.syncListeners) {
                    DisconnectTask task = new DisconnectTask(handler, result);
                    listeners.executor.submit(task);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Passes the file to coreManager.insertFile and reports a storage failure with its own status.
     */
    public void eraseFile(SdkFile sdkFile) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            this.coreManager.insertFile(sdkFile);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            SdkStatus status = e.getStatus();
            Objects.toString(sdkFile);
            throw new com.telmerex.mobile.sdk.statuses.FailureException(status, e);
        }
    }

    /**
     * Clears the in-memory files and RF state, marks the session unregistered and clears the
     * plugin connector. It then wipes device-dependent storage and reinitialises the database with
     * the current security category. Nothing is undone on failure, so an error part way leaves the
     * earlier steps done.
     */
    public void resetSession() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            FileRegistry fileRegistry = this.fileStore;
            // Clears under the registry's lock so this does not interleave with other code that
            // holds fileRegistry.lock.
            synchronized (fileRegistry.lock) {
                fileRegistry.files.clear();
            }
            this.rfState.clear();
            this.registered = false;
            this.instanceId = "";
            PluginBridgeImpl pluginBridgeImpl = (PluginBridgeImpl) this.pluginBridge;
            try {
                pluginBridgeImpl.connector.clear();
            } catch (com.telmerex.mobile.sdk.p0.PluginConnectorException e) {
                throw new com.telmerex.mobile.sdk.z.PluginBridgeException(e.status);
            }
            this.coreManager.wipeDeviceDependent();
            StorageManager storageManager = this.coreManager;
            storageManager.initDatabase(storageManager.securityCategory);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
    }

    /**
     * Applies the file to both technologies with their current enabled flags. The two applyFile
     * calls run under rfState.lock, between beginUpdate and endUpdate.
     */
    public void applyFileRfState(SdkFile sdkFile) {
        rfState.beginUpdate();
        synchronized (rfState.lock) {
            rfState.applyFile(sdkFile, NfcTechnology.BLE, rfState.bleEnabled);
            rfState.applyFile(sdkFile, NfcTechnology.HCE, rfState.hceEnabled);
        }
        rfState.endUpdate();
    }

    /**
     * Pushes the stored BLE power level and RSSI to the plugin only while BLE is enabled, though
     * both are read from storage either way. The library version is pushed in every case.
     */
    public void reportDeviceState() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            com.telmerex.mobile.sdk.config.VerbosityLevel blePowerLevel = this.coreManager.getBlePowerLevel();
            if (this.rfState.isEnabled(NfcTechnology.BLE)) {
                ((PluginBridgeImpl) this.pluginBridge).setProperty(com.telmerex.mobile.sdk.c0.PluginProperty.POWER_LEVEL, blePowerLevel.toString());
            }
            int rssi = this.coreManager.getRssi();
            if (this.rfState.isEnabled(NfcTechnology.BLE)) {
                ((PluginBridgeImpl) this.pluginBridge).setProperty(com.telmerex.mobile.sdk.c0.PluginProperty.RSSI, Integer.toString(rssi));
            }
            ((PluginBridgeImpl) this.pluginBridge).setProperty(com.telmerex.mobile.sdk.c0.PluginProperty.SDK_VERSION, getLibraryVersion());
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException | com.telmerex.mobile.sdk.status.StatusWrapperException | com.telmerex.mobile.sdk.x.RfStateException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
    }

    /**
     * Same read and error mapping as getPhoneVendor, for the OS version entry.
     */
    public String getOsVersion() throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            return Base64Codec.decodeString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kOsVersion, true));
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Delegates to fileStore.lockFile and passes on the engine status.
     */
    public void addFile(SdkFile sdkFile) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            this.fileStore.lockFile(sdkFile);
        } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
            SdkStatus status = e.status;
            Objects.toString(sdkFile);
            throw new com.telmerex.mobile.sdk.statuses.FailureException(status, e);
        }
    }

    /**
     * Every failure ends in one GENERAL_ERROR FailureException. The inner catch wraps connector
     * errors in a PluginBridgeException, and the outer catch wraps that again, so the caller sees
     * the outer message with the inner status only inside its cause.
     */
    public String exchangePluginData(String seData) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            PluginBridgeImpl pluginBridgeImpl = (PluginBridgeImpl) this.pluginBridge;
            try {
                return pluginBridgeImpl.connector.exchangeData(seData);
            } catch (Exception e) {
                SdkStatus error = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error while exchange data with plugin", e);
                throw new com.telmerex.mobile.sdk.z.PluginBridgeException(error);
            }
        } catch (Exception e) {
            SdkStatus error = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error while communicate with the plugin", e);
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error);
        }
    }

    /**
     * Reads the stored device id and hands it to the plugin. A storage failure passes through as
     * getDeviceId's own FailureException.
     */
    public void reportDeviceId() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            com.telmerex.mobile.sdk.c0.PluginProperty deviceProperty = com.telmerex.mobile.sdk.c0.PluginProperty.DEVICE_ID;
            String deviceId = getDeviceId();
            ((PluginBridgeImpl) pluginBridge).setProperty(deviceProperty, deviceId);
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Accepts only the signed byte range: 127 and -128 pass, while 128 or -129 fail with
     * WRONG_PARAMETER before anything is stored. The value is stored first and then sent to the
     * plugin whatever the BLE state, unlike in reportDeviceState.
     */
    public void setRssi(int rssi) throws com.telmerex.mobile.sdk.statuses.FailureException {
        if (rssi > 127 || rssi < -128) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.WRONG_PARAMETER, "RSSI out of range"));
        }
        try {
            this.coreManager.setRssi(rssi);
            ((PluginBridgeImpl) this.pluginBridge).setProperty(com.telmerex.mobile.sdk.c0.PluginProperty.RSSI, Integer.toString(rssi));
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException | com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
    }

    /**
     * Same read and error mapping as getPhoneVendor, but from the registration table.
     */
    public String getDeviceId() throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            return Base64Codec.decodeString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_REGISTRATION,
                    com.telmerex.mobile.sdk.storage.StorageKey.kDeviceId, true));
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Does nothing once registered, so the stored app id stays fixed until resetSession clears
     * registered; initialize depends on the resetSession it runs first.
     */
    public void setAppId(long appId) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            if (this.registered) {
                return;
            }
            this.coreManager.setMobileAppId(appId);
            this.appId = appId;
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
    }

    /**
     * Encodes the fixed version literal with ByteCodec.ipToBase64 on each call. initComponents
     * gives the backend the same literal, so the two must change together.
     */
    public String getLibraryVersion() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            return ByteCodec.ipToBase64("2.4.5.0");
        } catch (com.telmerex.mobile.sdk.statuses.ErrorException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Rebuilds the registration from scratch. resetSession wipes storage, each value is then
     * stored in turn, the registered flag is written after the credentials, and loadSession reads
     * everything back so memory matches storage. A failing step throws and keeps the writes made
     * before it.
     */
    public final void initialize(long referenceId, String instanceId, String deviceToken, PushProvider pushProvider, RfStatus deviceCredentials, RfStatus rfCredentials, String deviceId)
            throws com.telmerex.mobile.sdk.statuses.FailureException {
        resetSession();
        // Drops device-info updates still queued from before.
        this.taskQueue.pending.clear();
        // Takes effect only because resetSession just cleared registered; otherwise setAppId would
        // return without storing anything.
        setAppId(referenceId);
        try {
            this.instanceId = instanceId;
            this.coreManager.setMobileInstanceId(instanceId);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        try {
            this.coreManager.setPushToken(deviceToken);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        try {
            this.coreManager.setPushType(pushProvider);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        try {
            this.coreManager.setDeviceId(deviceId);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        try {
            this.coreManager.setSupportFlags(deviceCredentials);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        storeCredentials(rfCredentials);
        try {
            // registered is set in memory only after the storage write succeeds.
            this.coreManager.setRegistered(true);
            this.registered = true;
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        com.telmerex.mobile.sdk.config.PlatformType platformType = com.telmerex.mobile.sdk.config.PlatformType.ANDROID;
        try {
            this.coreManager.setOsType(platformType);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        com.telmerex.mobile.sdk.core.SecurityCategory securityCategory;
        try {
            // Falls back to UNKNOWN if reading the category throws.
            securityCategory = this.coreManager.securityCategory;
        } catch (Exception unused) {
            securityCategory = com.telmerex.mobile.sdk.core.SecurityCategory.UNKNOWN;
        }
        try {
            this.coreManager.tables.storeDeviceInfo(securityCategory);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        // The stored flag is now true, so loadSession takes the full restore path.
        loadSession();
        reportDeviceId();
    }

    /**
     * Returns the plugin's current BLE and HCE status, so it needs the bridge created in register.
     */
    public RfStatus getCredentials() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            return ((PluginBridgeImpl) this.pluginBridge).getRfStatus();
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Synchronized, like setContext. The first successful call builds the plugin bridge, copies
     * its BLE and HCE support into rfState, creates and initialises storage, gives the plugin the
     * security category, pushes device state, restores any stored registration and starts the
     * plugin. Later calls only reconfigure the server.
     */
    public synchronized void register(long appId, String userName, String password, String serverUrl) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            if (!this.initialized) {
                PluginBridgeImpl pluginBridgeImpl = new PluginBridgeImpl(this.appContext);
                this.pluginBridge = pluginBridgeImpl;
                // The bridge's back-reference is set before init runs.
                pluginBridgeImpl.session = this;
                pluginBridgeImpl.init();
                RfStatus credentials = getCredentials();
                rfState.bleRegistered = credentials.ble;
                rfState.hceRegistered = credentials.hce;
                // Storage exists only from here on, so reportDeviceState and loadSession must come
                // after this.
                this.coreManager = new StorageManager(this.appContext, this);
                this.coreManager.initialize();
                com.telmerex.mobile.sdk.core.SecurityCategory securityCategory = this.coreManager.securityCategory;
                ((PluginBridgeImpl) this.pluginBridge).setSecurityCategory(securityCategory);
                reportDeviceState();
                loadSession();
                ((PluginBridgeImpl) this.pluginBridge).start();
            }
            // Runs on every call, so calling register again changes the server URL, user name and
            // password.
            configureServer(userName, password, serverUrl);
            if (!this.initialized) {
                StorageManager storageManager = this.coreManager;
                // Storage that needs conversion is first synced for the app id. If that leaves a
                // stored registration, it is reactivated with BLE set and HCE clear.
                if (storageManager.needsConversion) {
                    storageManager.performSync(appId);
                    boolean stored;
                    try {
                        stored = this.coreManager.tables.isRegistered();
                    } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
                        throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
                    }
                    if (stored) {
                        reactivate(new RfStatus(true, false));
                    }
                } else {
                    // Has no effect when loadSession already restored a registration.
                    setAppId(appId);
                    if (this.registered) {
                        // Before storage has started, this queues the plain device info. Once
                        // storage has started, it queues the detailed one marked enriched, and any
                        // error there is dropped.
                        if (!this.coreManager.started) {
                            enqueueTask(peekTask());
                        } else {
                            try {
                                DeviceInfo pendingUpdate = takeTask();
                                pendingUpdate.enriched = true;
                                enqueueTask(pendingUpdate);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            // Set last, so a failure anywhere above leaves initialized false and the next call
            // repeats the setup.
            this.referenceId = appId;
            this.initialized = true;
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException | com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
    }

    /**
     * A missing entry yields an empty string instead of being decoded; other failures become
     * INVALID_STORAGE_DATA.
     */
    public String getPushToken() throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            byte[] bArrLoadIdentity = tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kPushToken, true);
            return bArrLoadIdentity == null ? "" : Base64Codec.decodeString(bArrLoadIdentity);
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Returns the registry's deployed files; the notify methods cast this result to ArrayList.
     */
    public List<SdkFile> getFiles() throws com.telmerex.mobile.sdk.statuses.FailureException {
        return this.fileStore.getDeployedFiles();
    }

    /**
     * Adds the update to the pending list, then also adds the result of merge(). Unless
     * deferFileWrites is set, the collector is flushed at once and a flush failure is thrown.
     */
    public void enqueueTask(DeviceInfo pendingUpdate) throws com.telmerex.mobile.sdk.statuses.FailureException {
        DeviceInfoCollector deviceInfoCollector = this.taskQueue;
        deviceInfoCollector.pending.add(pendingUpdate);
        DeviceInfo merged = deviceInfoCollector.merge();
        deviceInfoCollector.pending.add(merged);
        if (this.deferFileWrites) {
            return;
        }
        try {
            this.taskQueue.flush();
        } catch (com.telmerex.mobile.sdk.pluginstatus.PluginStatusException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status);
        }
    }

    /**
     * Collects the detailed device info; peekTask collects the plain form.
     */
    public DeviceInfo takeTask() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            return this.taskQueue.collectDetailed();
        } catch (com.telmerex.mobile.sdk.pluginstatus.PluginStatusException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Maps the four public power values to a stored level; any other value fails with
     * WRONG_PARAMETER. The level is stored even while BLE is off, and in that case reaches the
     * plugin only through a later reportDeviceState.
     */
    public void setOutputPower(BleOutputPower bleOutputPower) throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.config.VerbosityLevel powerLevel;
        switch (bleOutputPower) {
            case LOW:
                powerLevel = com.telmerex.mobile.sdk.config.VerbosityLevel.low;
                break;
            case MEDIUM:
                powerLevel = com.telmerex.mobile.sdk.config.VerbosityLevel.medium;
                break;
            case HIGH:
                powerLevel = com.telmerex.mobile.sdk.config.VerbosityLevel.high;
                break;
            case ULTRALOW:
                powerLevel = com.telmerex.mobile.sdk.config.VerbosityLevel.ultralow;
                break;
            default:
                throw new com.telmerex.mobile.sdk.statuses.FailureException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.WRONG_PARAMETER, "Unknown value " + bleOutputPower));
        }
        try {
            this.coreManager.setBlePowerLevel(powerLevel);
            if (this.rfState.isEnabled(NfcTechnology.BLE)) {
                ((PluginBridgeImpl) this.pluginBridge).setProperty(com.telmerex.mobile.sdk.c0.PluginProperty.POWER_LEVEL, powerLevel.toString());
            }
        } catch (com.telmerex.mobile.sdk.z.PluginBridgeException | com.telmerex.mobile.sdk.status.StatusWrapperException | com.telmerex.mobile.sdk.x.RfStateException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
    }

    /**
     * Collects the plain device info from the collector, converting its failure status.
     */
    public DeviceInfo peekTask() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            return this.taskQueue.collect();
        } catch (com.telmerex.mobile.sdk.pluginstatus.PluginStatusException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Reads the current RSSI under the monitor's lock, then submits one RfTargetTask per event
     * listener with that value.
     */
    public void notifyRssiChanged(NfcTechnology nfcTechnology) {
        int rssi;
        synchronized (rssiMonitor.lock) {
            rssi = rssiMonitor.rssi;
        }
        if (!listeners.eventListeners.isEmpty()) {
            RfInterface rfInterface = listeners.toRfInterface(nfcTechnology);
            try {
                for (FileSession fileSession : listeners.eventListeners) {
                    ProjectSession projectSession = (ProjectSession) fileSession;
                    RfTargetTask task = new RfTargetTask(projectSession, rssi, rfInterface);
                    listeners.executor.submit(task);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same read and error mapping as getPhoneVendor, for the SDK version entry.
     */
    public String getSdkVersion() throws com.telmerex.mobile.sdk.statuses.FailureException {
        com.telmerex.mobile.sdk.storage.SecureStorage tables = this.coreManager.tables;
        try {
            return Base64Codec.decodeString(tables.readTableBytes(com.telmerex.mobile.sdk.storage.CertificateStorage.TableName.TABLE_DEVICE_INFO,
                    com.telmerex.mobile.sdk.storage.StorageKey.kSdkVersion, true));
        } catch (Exception e) {
            com.telmerex.mobile.sdk.status.StatusWrapperException error = new com.telmerex.mobile.sdk.storage.StorageException(
                    ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.INVALID_STORAGE_DATA, "error", e));
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error.getStatus(), error);
        }
    }

    /**
     * Abandons the pending registration and clears lastMessage before informing the registration
     * listeners.
     */
    public void onRegistrationFailed(SdkStatus sdkStatus) {
        this.registrationPending = false;
        this.lastMessage = null;
        this.listeners.dispatchResult(sdkStatus);
    }

    /**
     * Starts at most one backend sync. A flush failure is ignored so the sync still runs, and the
     * method returns if a sync is already running. A backend error finishes the sync at once
     * through onSyncFinished; otherwise each sync listener gets a ConnectTask and the end is
     * reported later.
     */
    public void triggerSync() {
        RfEventDispatcher listeners;
        try {
            try {
                this.taskQueue.flush();
            } catch (com.telmerex.mobile.sdk.pluginstatus.PluginStatusException ignored) {
            }
            if (this.syncInProgress) {
                return;
            }
            // Example: syncNeeded true and refreshPending false become refreshPending true and
            // syncNeeded false, so this sync asks for a refresh.
            if (this.syncNeeded) {
                this.refreshPending = true;
                this.syncNeeded = false;
            }
            // Set before the backend call; if the call fails, onSyncFinished clears it again.
            this.syncInProgress = true;
            BackendService registrationBackend = this.registrationManager;
            boolean refresh = this.refreshPending;
            BackendAdapter backendAdapter = (BackendAdapter) registrationBackend;
            try {
                String id = ((MobileSdkSession) backendAdapter.session).instanceId;
                backendAdapter.backend.syncWithServer(id, refresh);
            } catch (com.telmerex.mobile.sdk.l0.BackendClientException e) {
                throw new com.telmerex.mobile.sdk.services.ServiceException(e.status, e);
            }
            listeners = this.listeners;
            // Returning here leaves syncInProgress true until onSyncFinished runs.
            if (listeners.syncListeners.isEmpty()) {
                return;
            }
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            onSyncFinished(e.status);
            return;
        }
        try {
            for (ConnectionHandler handler : listeners.syncListeners) {
                ConnectTask task = new ConnectTask(handler);
                listeners.executor.submit(task);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Completes the pending registration by running initialize with the values kept by
     * startRegistration, then clears the kept message, both credentials and the pending flag. The
     * finally block reports to the listeners either the given status or, if initialize failed, its
     * failure status, which is also thrown.
     */
    public void unregister(SdkStatus sdkStatus, String deviceId) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            initialize(this.referenceId, this.lastMessage, this.pendingPushToken, this.pendingPushProvider, this.currentCredentials, this.pendingCredentials, deviceId);
            this.lastMessage = null;
            this.pendingCredentials = null;
            this.currentCredentials = null;
            this.registrationPending = false;
        } catch (com.telmerex.mobile.sdk.statuses.FailureException e) {
            sdkStatus = e.status;
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        } finally {
            this.listeners.dispatchStatus(sdkStatus);
        }
    }

    /**
     * When registered, asks the backend to delete the registration. Otherwise it reports
     * SDK_NOT_REGISTERED through onUnregistered, which then leaves local state alone. A backend
     * error also goes to onUnregistered.
     */
    public void checkRegistrationStatus() {
        try {
            if (this.registered) {
                ((BackendAdapter) this.registrationManager).delete();
            } else {
                onUnregistered(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.SDK_NOT_REGISTERED, "not registered"));
            }
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            onUnregistered(e.getStatus());
        }
    }

    /**
     * Restores a registration already held in storage. It saves the given credentials, records the
     * plugin's current support as flags, sets the OS type, reloads the session and device id, and
     * queues the plain device info marked enriched.
     */
    public final void reactivate(RfStatus rfStatus) throws com.telmerex.mobile.sdk.statuses.FailureException {
        storeCredentials(rfStatus);
        RfStatus credentials = getCredentials();
        try {
            this.coreManager.setSupportFlags(credentials);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        com.telmerex.mobile.sdk.config.PlatformType platformType = com.telmerex.mobile.sdk.config.PlatformType.ANDROID;
        try {
            this.coreManager.setOsType(platformType);
        } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.getStatus(), e);
        }
        loadSession();
        reportDeviceId();
        DeviceInfo pendingUpdate = peekTask();
        pendingUpdate.enriched = true;
        enqueueTask(pendingUpdate);
    }

    /**
     * Waits up to 5000 ms for the single permit. A timeout and an interruption both end in a
     * GENERAL_ERROR FailureException, because the catch below also catches the one thrown on
     * timeout.
     */
    public void acquireLock() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            if (!this.operationLock.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                throw new com.telmerex.mobile.sdk.statuses.FailureException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error"));
            }
        } catch (Exception e) {
            SdkStatus error = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Error", e);
            throw new com.telmerex.mobile.sdk.statuses.FailureException(error, e);
        }
    }

    public void validateFile(SdkFile sdkFile) throws com.telmerex.mobile.sdk.statuses.FailureException {
    }

    /**
     * Creates each helper with this session and sets up the backend adapter; register needs these
     * fields. If backend init throws, registrationManager is already assigned.
     */
    public void initComponents() throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            this.listeners = new RfEventDispatcher(this);
            this.fileStore = new FileRegistry(this);
            this.rfState = new RfState(this);
            this.taskQueue = new DeviceInfoCollector(this);
            this.rssiMonitor = new RssiMonitor(this);
            this.storageMonitor = new StorageMonitor(this);
            BackendAdapter backendAdapter = new BackendAdapter();
            this.registrationManager = backendAdapter;
            backendAdapter.session = this;
            backendAdapter.init("2.4.5.0");
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Same lookup as notifyFileActivated, but submits an RfSessionStateTask.
     */
    public void notifyFileUpdated(SdkFile sdkFile, NfcTechnology nfcTechnology, long projectId, long j2) {
        if (!listeners.fileListeners.isEmpty()) {
            try {
                ArrayList<SdkFile> files = (ArrayList) ((MobileSdkSession) listeners.session).getFiles();
                int index = files.indexOf(sdkFile);
                if (index != -1) {
                    FileSelection selection = NeonFileMapper.toFile(files.get(index));
                    RfInterface rfInterface = listeners.toRfInterface(nfcTechnology);
                    for (FileSession fileSession : listeners.fileListeners) {
                        RfSessionStateTask task = new RfSessionStateTask(fileSession, selection, rfInterface);
                        listeners.executor.submit(task);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Requests activation only for files in the available or rejected state. Other states, and
     * every failure, are reported to the file listeners through notifyOperationFailed instead of
     * being thrown. Items, when given, are sent with the request.
     */
    public void activateFile(SdkFile sdkFile, List<NameValuePair> items) {
        try {
            try {
                this.taskQueue.flush();
            } catch (com.telmerex.mobile.sdk.pluginstatus.PluginStatusException ignored) {
            }
            com.telmerex.mobile.sdk.file.FileStatus fileState = sdkFile.fileStatus;
            if (fileState != com.telmerex.mobile.sdk.file.FileStatus.available && fileState != com.telmerex.mobile.sdk.file.FileStatus.rejected) {
                notifyOperationFailed(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.WRONG_FILE_STATE, "File has wrong state " + sdkFile.fileStatus));
                return;
            }
            FileDefinitionIdentifier definitionId = sdkFile.fileDefinitionId;
            ProjectFileDefinition projectFileDefinition = new ProjectFileDefinition(definitionId.projectId, definitionId.fileDefinitionName);
            if (items == null) {
                ((BackendAdapter) this.registrationManager).sendRequest(projectFileDefinition);
            } else {
                ((BackendAdapter) this.registrationManager).sendRequestWithItems(projectFileDefinition, items);
            }
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            notifyOperationFailed(e.status);
        } catch (Exception e) {
            com.telmerex.mobile.sdk.statuses.ResultCode errorCode = com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR;
            // An unexpected exception becomes a CORE_ERROR with the GENERAL_ERROR code and an
            // empty message.
            notifyOperationFailed(ByteCodec.createError(SdkStatus.SdkStatusCode.CORE_ERROR, errorCode.getCode(), "", null));
        }
    }

    /**
     * Delegates to fileStore.unlockFile with the force flag and passes on the engine status.
     */
    public void setFileRfEnabled(SdkFile sdkFile, boolean forceUnlock) throws com.telmerex.mobile.sdk.statuses.FailureException {
        try {
            this.fileStore.unlockFile(sdkFile, forceUnlock);
        } catch (com.telmerex.mobile.sdk.engines.EngineException e) {
            SdkStatus status = e.status;
            Objects.toString(sdkFile);
            throw new com.telmerex.mobile.sdk.statuses.FailureException(status, e);
        }
    }

    /**
     * Same lookup as notifyFileRequest, but submits an RfGroupStopTask.
     */
    public void notifyPeerSelected(FileItem fileItem, SdkFile sdkFile, NfcTechnology nfcTechnology, long j, long j2) {
        if (!listeners.fileListeners.isEmpty()) {
            try {
                ArrayList<SdkFile> files = (ArrayList) ((MobileSdkSession) listeners.session).getFiles();
                int index = files.indexOf(sdkFile);
                if (index != -1) {
                    FileSelection selection = NeonFileMapper.toFile(files.get(index));
                    NeonSubFile subFile = NeonFileMapper.toSubFile(fileItem);
                    RfInterface rfInterface = listeners.toRfInterface(nfcTechnology);
                    for (FileSession fileSession : listeners.fileListeners) {
                        FileGroupHandler handler = (FileGroupHandler) fileSession;
                        RfGroupStopTask task = new RfGroupStopTask(handler, subFile, selection, rfInterface);
                        listeners.executor.submit(task);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Refuses unless registered. Otherwise it queues a device-info update carrying only the new
     * push token and provider, flushed at once unless deferFileWrites is set.
     */
    public void queueProfileUpdate(String pushToken, PushProvider pushProvider) throws com.telmerex.mobile.sdk.statuses.FailureException {
        if (!this.registered) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.SDK_NOT_REGISTERED, "not registered"));
        }
        DeviceInfo pendingUpdate = new DeviceInfo();
        pendingUpdate.pushToken = pushToken;
        pendingUpdate.pushProvider = pushProvider;
        enqueueTask(pendingUpdate);
    }

    /**
     * Keeps the requested credentials and push data for unregister to apply later, reads the
     * plugin's current credentials and enrolls with the backend under referenceId. A failure,
     * including one reading the credentials, goes to onRegistrationFailed instead of to the
     * caller.
     */
    public void startRegistration(String userId, String pushToken, PushProvider pushProvider, RfStatus rfStatus, com.telmerex.mobile.sdk.o0.ConfirmationMethod registrationCallback) {
        try {
            this.pendingCredentials = rfStatus;
            this.currentCredentials = getCredentials();
            this.pendingPushToken = pushToken;
            this.pendingPushProvider = pushProvider;
            ((BackendAdapter) this.registrationManager).enroll(this.referenceId, pushToken, pushProvider, userId, this.currentCredentials, registrationCallback);
        } catch (com.telmerex.mobile.sdk.statuses.FailureException | com.telmerex.mobile.sdk.services.ServiceException e) {
            onRegistrationFailed(e.getStatus());
        }
    }

    /**
     * Points the backend adapter at the server URL, then pins certificates chosen by host:
     * production ones when the host matches the official pattern, non-production ones otherwise.
     * The user name and password are set after that, and configureConnection applies each change.
     */
    public void configureServer(String userName, String password, String serverUrl) throws com.telmerex.mobile.sdk.statuses.FailureException {
        BackendService registrationBackend;
        boolean officialHost;
        try {
            BackendAdapter backendAdapter = (BackendAdapter) this.registrationManager;
            backendAdapter.serverUrl = serverUrl;
            backendAdapter.configureConnection();
            registrationBackend = this.registrationManager;
            // Set here so officialHost is definitely assigned when the host check below throws.
            officialHost = false;
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            // serverUrl is read back below for the host check, so it has to be set before the host
            // check.
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
        try {
            // Matches hosts, case-insensitively, that end in an api, developer or www label under
            // the fixed domain with a com or cn suffix, with any labels in front and an optional
            // final dot. A malformed URL throws here and leaves officialHost false, which selects
            // the non-production certificates.
            officialHost = Pattern.matches("(?i)^(.+?\\.)*(api|developer|www)\\.legicconnect\\.(com|cn)\\.?$",
                    new URL(((BackendAdapter) this.registrationManager).serverUrl).getHost());
        } catch (Exception ignored) {
        }
        try {
            Certificate[] certificates;
            try {
                certificates = officialHost ? this.coreManager.getProductionCertificates() : this.coreManager.getNonProductionCertificates();
            } catch (com.telmerex.mobile.sdk.status.StatusWrapperException e) {
                // If the certificates cannot be read, the adapter gets an empty array.
                certificates = new Certificate[0];
            }
            BackendAdapter backendAdapter = (BackendAdapter) registrationBackend;
            // The adapter gets a copy of the array, so later changes to certificates do not reach
            // it. Each field change is followed by configureConnection so that the adapter picks
            // it up.
            backendAdapter.strictMode = true;
            backendAdapter.pinnedCertificates = certificates.clone();
            backendAdapter.configureConnection();
            BackendAdapter userNameAdapter = (BackendAdapter) this.registrationManager;
            userNameAdapter.userName = userName;
            userNameAdapter.configureConnection();
            BackendAdapter passwordAdapter = (BackendAdapter) this.registrationManager;
            passwordAdapter.password = password;
            passwordAdapter.configureConnection();
        } catch (com.telmerex.mobile.sdk.services.ServiceException e) {
            throw new com.telmerex.mobile.sdk.statuses.FailureException(e.status, e);
        }
    }

    /**
     * Adds the listener to every list whose kind it implements, the reverse of removeListener.
     */
    public void addListener(FileSession fileSession) throws com.telmerex.mobile.sdk.statuses.FailureException {
        if (fileSession instanceof FileGroupHandler) {
            addSessionListener((FileGroupHandler) fileSession);
        }
        if (fileSession instanceof ProjectSession) {
            addEventListener((ProjectSession) fileSession);
        }
        if (fileSession instanceof ResultHandler) {
            addUnregisterListener((ResultHandler) fileSession);
        }
        if (fileSession instanceof RfInterfaceHandler) {
            addRegistrationListener((RfInterfaceHandler) fileSession);
        }
        if (fileSession instanceof ConnectionHandler) {
            addSyncListener((ConnectionHandler) fileSession);
        }
        if (fileSession instanceof RfTargetHandler) {
            addStatusListener((RfTargetHandler) fileSession);
        }
    }

    /**
     * The backend's answer to startRegistration: on success the registration is pending until
     * the user's token confirms it; a failure ends it.
     */
    public void parseCardResponse(SdkStatus sdkStatus) {
        if (!sdkStatus.isOk()) {
            onRegistrationFailed(sdkStatus);
            return;
        }
        this.registrationPending = true;
        this.listeners.dispatchResult(sdkStatus);
    }

    /**
     * Removes the listener from every list that holds it; a listener that is in no list is
     * ignored.
     */
    public void removeListener(FileSession fileSession) {
        if (listeners.fileListeners.contains(fileSession)) {
            listeners.fileListeners.remove(fileSession);
        }
        if (listeners.eventListeners.contains(fileSession)) {
            listeners.eventListeners.remove(fileSession);
        }
        if (listeners.unregisterListeners.contains(fileSession)) {
            listeners.unregisterListeners.remove(fileSession);
        }
        if (listeners.registrationListeners.contains(fileSession)) {
            listeners.registrationListeners.remove(fileSession);
        }
        if (listeners.syncListeners.contains(fileSession)) {
            listeners.syncListeners.remove(fileSession);
        }
        if (listeners.statusListeners.contains(fileSession)) {
            listeners.statusListeners.remove(fileSession);
        }
    }

    /**
     * Same capped, duplicate-free insertion as addSessionListener, for the registration listeners.
     */
    public void addRegistrationListener(RfInterfaceHandler rfInterfaceHandler) {
        if (!listeners.registrationListeners.contains(rfInterfaceHandler)) {
            if (listeners.registrationListeners.size() > 50) {
                listeners.registrationListeners.remove();
            }
            listeners.registrationListeners.add(rfInterfaceHandler);
        }
    }

    /**
     * Same capped, duplicate-free insertion as addSessionListener, for the status listeners.
     */
    public void addStatusListener(RfTargetHandler rfTargetHandler) {
        if (!listeners.statusListeners.contains(rfTargetHandler)) {
            if (listeners.statusListeners.size() > 50) {
                listeners.statusListeners.remove();
            }
            listeners.statusListeners.add(rfTargetHandler);
        }
    }

    /**
     * Same capped, duplicate-free insertion as addSessionListener, for the unregister listeners.
     */
    public void addUnregisterListener(ResultHandler resultHandler) {
        if (!listeners.unregisterListeners.contains(resultHandler)) {
            if (listeners.unregisterListeners.size() > 50) {
                listeners.unregisterListeners.remove();
            }
            listeners.unregisterListeners.add(resultHandler);
        }
    }

    /**
     * Same capped, duplicate-free insertion as addSessionListener, for the sync listeners.
     */
    public void addSyncListener(ConnectionHandler connectionHandler) {
        if (!listeners.syncListeners.contains(connectionHandler)) {
            if (listeners.syncListeners.size() > 50) {
                listeners.syncListeners.remove();
            }
            listeners.syncListeners.add(connectionHandler);
        }
    }

    /**
     * Uses the same monitor as register, so the context cannot change during register. register
     * reads it only during its first successful run.
     */
    public synchronized void setContext(Context context) {
        this.appContext = context;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is required.
        // The cast is erased at run time, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
