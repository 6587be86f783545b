package com.sollavia.sdk.feature.backend.manager;

import com.sollavia.sdk.core.responses.AddKeyDelegate;
import com.sollavia.sdk.core.responses.BackendSynchronizeDelegate;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;

import java.util.Map;

import listener.ConnectionHandler;
import listener.FileGroupHandler;
import listener.FileSession;

/**
 * The backend part: synchronization and key requests. It listens to the TELMEREX sdk for the
 * synchronization (ConnectionHandler) and for the files it changes (FileGroupHandler).
 */
public interface TelmerexBackend extends FileSession, ConnectionHandler, FileGroupHandler {

    void initBackend() throws TelmerexMobileSdkException;

    void addKey(String keyName, Map<String, String> params, AddKeyDelegate delegate);

    void synchronizeBackend(BackendSynchronizeDelegate synchronizeDelegate);

    void disconnectBackend();
}
