/*
 * Lists what the app calls on the mobile SDK: enabling and registration, push and user tokens, RF
 * interface control, LC messages and confirmations, file activation, deactivation and lookup, and
 * listener registration. TelmerexWrapperImpl backs each method with exactly one manager call.
 * Several names here differ from the manager method they reach, so the notes below record those
 * pairings.
 */
package com.sollavia.sdk.wrapper;

import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.List;

import listener.ConnectionHandler;
import listener.FileGroupHandler;
import listener.FileSession;
import listener.ProjectSession;
import listener.ResultHandler;
import listener.RfInterfaceHandler;
import listener.RfTargetHandler;

import app.telmerex.json.NameValuePair;
import app.files.FileSelection;

/**
 * Facade over the TELMEREX mobile SDK. The implementation forwards each call to one
 * LegicMobileSdkManager, so a TelmerexMobileSdkException declared here reaches the caller unchanged
 * from the manager. Methods without a throws clause cannot pass that checked exception on.
 */
public interface TelmerexWrapper {

    void setToken(String token);
    void setEnabled(boolean enabled) throws TelmerexMobileSdkException;
    void sendMessage(byte[] message, LcMessageMode lcMessageMode, RfInterface rfInterface);
    /**
     * Backed by the manager's isEnabled.
     */
    boolean isReady() throws TelmerexMobileSdkException;
    /**
     * Backed by the manager's synchronize.
     */
    void release();
    /**
     * Backed by the manager's deactivateFile.
     */
    void deleteFile(FileSelection telmerexNeonFile) throws TelmerexMobileSdkException;
    void addFileListener(FileGroupHandler telmerexNeonFileEventListenerV2) throws TelmerexMobileSdkException;
    /**
     * Backed by the manager's isRegistered.
     */
    boolean isRunning() throws TelmerexMobileSdkException;
    /**
     * Returns the manager's getFreeSpace value.
     */
    int getState() throws TelmerexMobileSdkException;
    void addReaderListener(ProjectSession telmerexReaderEventListenerV2) throws TelmerexMobileSdkException;
    /**
     * Backed by the manager's stop.
     */
    void reset();
    void registerPush(String token, TelmerexMobileSdkPushType pushType) throws TelmerexMobileSdkException;
    /**
     * All four arguments go to registerApp in this order.
     */
    void setFileData(long value, String first, String second, String third) throws TelmerexMobileSdkException;
    void enableInterface(RfInterface rfInterface) throws TelmerexMobileSdkException;
    String getTelmerexSdkVersion();
    boolean isInterfaceAvailable(RfInterface rfInterface) throws TelmerexMobileSdkException;
    /**
     * Backed by sendLcMessageToBackend, with the data passed first.
     */
    void writeFile(byte[] data, FileSelection telmerexNeonFile);
    /**
     * Backed by isRfInterfaceActive, and unlike isInterfaceAvailable it rejects a null interface.
     */
    boolean isInterfaceSupported(RfInterface rfInterface) throws TelmerexMobileSdkException;
    List<FileSelection> getFilesWithState(TelmerexNeonFileState state) throws TelmerexMobileSdkException;
    void disableInterface(RfInterface rfInterface) throws TelmerexMobileSdkException;
    void addBaseEventListener(FileSession telmerexMobileSdkBaseEventListener);
    void addEventListener(RfInterfaceHandler telmerexMobileSdkEventListener) throws TelmerexMobileSdkException;
    void setFileParams(FileSelection telmerexNeonFile, List<? extends NameValuePair> list);
    /**
     * Reaches the manager's setFileEventListener.
     */
    void addCardListener(RfTargetHandler listener) throws TelmerexMobileSdkException;
    /**
     * Reaches the manager's setPushListener.
     */
    void addDetectionListener(ResultHandler listener) throws TelmerexMobileSdkException;
    void addSynchronizeListener(ConnectionHandler telmerexMobileSdkSynchronizeEventListener) throws TelmerexMobileSdkException;
    void requestConfirmation(String value, LcConfirmationMethod lcConfirmationMethod);
    /**
     * Backed by the manager's activateFile, the counterpart of deleteFile.
     */
    void transmitFile(FileSelection telmerexNeonFile) throws TelmerexMobileSdkException;
}
