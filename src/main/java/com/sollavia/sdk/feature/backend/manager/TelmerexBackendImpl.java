package com.sollavia.sdk.feature.backend.manager;

import com.sollavia.sdk.core.extensions.MapperExtensionsKt;
import com.sollavia.sdk.core.repository.LogsRepository;
import com.sollavia.sdk.core.responses.AddKeyDelegate;
import com.sollavia.sdk.core.responses.BackendSynchronizeDelegate;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.logs.LogType;
import com.sollavia.sdk.domain.response.AddKeyResponse;
import com.sollavia.sdk.domain.response.BackendSynchronizationResponse;
import com.sollavia.sdk.domain.response.error.AddKeyError;
import com.sollavia.sdk.domain.response.error.ErrorMappersKt;
import com.sollavia.sdk.domain.response.error.SynchronizeError;
import com.sollavia.sdk.wrapper.TelmerexWrapper;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.files.FileSelection;
import app.telmerex.json.NameValuePair;
import app.telmerex.neon.NeonSubFile;
import app.telmerex.neon.SdkStatus;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Runs the synchronization and the key requests through telmerexWrapper and answers the delegates
 * from the sdk's events: the end of a synchronization, the files it changed and failed operations.
 */
public final class TelmerexBackendImpl implements TelmerexBackend {

    public final LogsRepository logsRepository;
    public final TelmerexWrapper telmerexWrapper;

    public BackendSynchronizeDelegate synchronizeDelegate;
    /** The delegates of the key requests still waiting for their file, by key id. */
    public final Map<String, AddKeyDelegate> addKeyDelegates = new HashMap<>();

    public TelmerexBackendImpl(LogsRepository logsRepository, TelmerexWrapper telmerexWrapper) {
        this.logsRepository = logsRepository;
        this.telmerexWrapper = telmerexWrapper;
    }

    @Override
    public void initBackend() throws TelmerexMobileSdkException {
        telmerexWrapper.addBaseEventListener(this);
        telmerexWrapper.addSynchronizeListener(this);
        telmerexWrapper.addFileListener(this);
    }

    /**
     * Requests the offered (available or rejected) key of that id with the params. The delegate hears Sent, then Added or Rejected when a synchronization brings the
     * file, or DIGITAL_KEY_NOT_FOUND when no such key is offered.
     */
    @Override
    public void addKey(String keyName, Map<String, String> params, AddKeyDelegate delegate) {
        FileSelection offered = null;
        try {
            List<FileSelection> files = new ArrayList<>(telmerexWrapper.getFilesWithState(TelmerexNeonFileState.AVAILABLE));
            files.addAll(telmerexWrapper.getFilesWithState(TelmerexNeonFileState.REJECTED));
            for (FileSelection file : files) {
                if (keyName.equals(MapperExtensionsKt.toMainKey(file).getKeyId())) {
                    offered = file;
                }
            }
        } catch (TelmerexMobileSdkException e) {
            delegate.addKeyComplete(new AddKeyResponse.Error(ErrorMappersKt.toAddKeyError(e.d, null)));
            return;
        }
        if (offered == null) {
            delegate.addKeyComplete(new AddKeyResponse.Error(new AddKeyError(AddKeyError.ErrorType.DIGITAL_KEY_NOT_FOUND, keyName)));
            return;
        }
        List<NameValuePair> fileParams = new ArrayList<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            fileParams.add(new NameValuePair(param.getKey(), param.getValue()));
        }
        LogsRepository.DefaultImpls.logMessage$default(logsRepository, ComponentType.CLOUD, LogType.INFO, "addKey",
                MapsKt.mapOf(TuplesKt.to("status", "keyRequested"), TuplesKt.to("name", keyName)),
                Direction.OUTPUT, null, 32, null);
        addKeyDelegates.put(keyName, delegate);
        telmerexWrapper.setFileParams(offered, fileParams);
        delegate.addKeyComplete(AddKeyResponse.Sent.INSTANCE);
    }

    @Override
    public void synchronizeBackend(BackendSynchronizeDelegate synchronizeDelegate) {
        this.synchronizeDelegate = synchronizeDelegate;
        LogsRepository.DefaultImpls.logMessage$default(logsRepository, ComponentType.CLOUD, LogType.INFO, "synchronizeBackend",
                MapsKt.mapOf(TuplesKt.to("status", "launchSynchronize")), Direction.OUTPUT, null, 32, null);
        telmerexWrapper.release();
    }

    @Override
    public void disconnectBackend() {
        synchronizeDelegate = null;
        addKeyDelegates.clear();
    }

    @Override
    public void connect() {
        LogsRepository.DefaultImpls.logMessage$default(logsRepository, ComponentType.CLOUD, LogType.INFO, "synchronizeStartEvent",
                MapsKt.mapOf(TuplesKt.to("status", "synchronizeStarted")), Direction.INPUT, null, 32, null);
    }

    /**
     * The end of a synchronization. Success says whether requested keys are still pending.
     */
    @Override
    public void disconnect(SdkStatus result) throws TelmerexMobileSdkException {
        BackendSynchronizeDelegate delegate = synchronizeDelegate;
        BackendSynchronizationResponse response;
        if (result != null && result.isOk()) {
            boolean pending = !telmerexWrapper.getFilesWithState(TelmerexNeonFileState.REQUEST_ADD).isEmpty()
                    || !telmerexWrapper.getFilesWithState(TelmerexNeonFileState.DEPLOY_IN_PROGRESS).isEmpty();
            response = new BackendSynchronizationResponse.Success(pending);
        } else {
            response = new BackendSynchronizationResponse.Error(result == null
                    ? new SynchronizeError(SynchronizeError.ErrorType.UNEXPECTED_ERROR, "")
                    : ErrorMappersKt.toSynchronizeError(result, null));
        }
        LogsRepository.DefaultImpls.logMessage$default(logsRepository, ComponentType.CLOUD, LogType.INFO, "synchronizeDoneEvent",
                MapsKt.mapOf(TuplesKt.to("status", String.valueOf(result))), Direction.INPUT, null, 32, null);
        if (delegate != null) {
            synchronizeDelegate = null;
            delegate.synchronizeComplete(response);
        }
    }

    /**
     * The result of an operation; a failed one ends every waiting key request with its error.
     */
    @Override
    public void reportResult(SdkStatus result) {
        if (result == null || result.isOk()) {
            return;
        }
        List<AddKeyDelegate> delegates = new ArrayList<>(addKeyDelegates.values());
        addKeyDelegates.clear();
        for (AddKeyDelegate delegate : delegates) {
            delegate.addKeyComplete(new AddKeyResponse.Error(ErrorMappersKt.toAddKeyError(result, null)));
        }
    }

    /**
     * A file changed by a synchronization: a requested key that is now deployed was added, one
     * that is rejected was rejected. The deployed file is known by its own id, so the request is
     * found by the key id (MapperExtensionsKt.toMainKey), which the offered definition shares.
     */
    @Override
    public void selectFile(FileSelection file) {
        String keyId = MapperExtensionsKt.toMainKey(file).getKeyId();
        AddKeyDelegate delegate = addKeyDelegates.get(keyId);
        if (delegate == null) {
            return;
        }
        if (file.getState() == TelmerexNeonFileState.DEPLOYED) {
            addKeyDelegates.remove(keyId);
            delegate.addKeyComplete(AddKeyResponse.Added.INSTANCE);
        } else if (file.getState() == TelmerexNeonFileState.REJECTED) {
            addKeyDelegates.remove(keyId);
            delegate.addKeyComplete(AddKeyResponse.Rejected.INSTANCE);
        }
    }

    @Override
    public void startSession(FileSelection file, RfInterface rfInterface) {
        logFileEvent("fileActivatedEvent", file, rfInterface);
    }

    @Override
    public void checkSession(FileSelection file, RfInterface rfInterface) {
        logFileEvent("fileUpdatedEvent", file, rfInterface);
    }

    @Override
    public void startGroup(NeonSubFile subFile, FileSelection file, RfInterface rfInterface) {
        logFileEvent("subFileActivatedEvent", file, rfInterface);
    }

    @Override
    public void stopGroup(NeonSubFile subFile, FileSelection file, RfInterface rfInterface) {
        logFileEvent("subFileDeactivatedEvent", file, rfInterface);
    }

    public final void logFileEvent(String event, FileSelection file, RfInterface rfInterface) {
        LogsRepository.DefaultImpls.logMessage$default(logsRepository, ComponentType.TELMEREX, LogType.INFO, event,
                MapsKt.mapOf(TuplesKt.to("file", String.valueOf(file)),
                        TuplesKt.to("interface", rfInterface == null ? "" : rfInterface.name())),
                Direction.INPUT, null, 32, null);
    }
}
