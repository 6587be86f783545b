/*
 * Implements the SDK facade with one MobileSdk manager, set once in the constructor, and forwards
 * each call to a single manager method with its arguments unchanged. The only extra work is Kotlin
 * runtime null checks: some parameters are checked before forwarding, and the version String and
 * the file list are checked before they are returned. The class keeps no state beyond the manager
 * reference, so it adds no call-order rules of its own.
 */
package com.sollavia.sdk.wrapper;

import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.List;

import manager.MobileSdk;

import kotlin.jvm.internal.Intrinsics;

import listener.ConnectionHandler;
import listener.FileGroupHandler;
import listener.FileSession;
import listener.ProjectSession;
import listener.ResultHandler;
import listener.RfInterfaceHandler;
import listener.RfTargetHandler;

import app.telmerex.json.NameValuePair;
import app.files.FileSelection;

public final class TelmerexWrapperImpl implements TelmerexWrapper {

    /**
     * Public and final, so callers can reach the manager directly and skip the Intrinsics.checkNotNullParameter calls made in
     * this class.
     */
    public final MobileSdk sdkManager;

    /**
     * A null manager fails here at construction, not at the first forwarded call.
     */
    public TelmerexWrapperImpl(MobileSdk telmerexMobileSdkManager) {
        // Arguments given to Intrinsics.checkNotNullParameter are labelled with their own parameter name. Methods without
        // such a call hand their arguments to the manager as given.
        Intrinsics.checkNotNullParameter(telmerexMobileSdkManager, "telmerexMobileSdkManager");
        this.sdkManager = telmerexMobileSdkManager;
    }

    @Override
    public boolean isReady() throws TelmerexMobileSdkException {
        // Readiness is just the manager's isEnabled result; nothing else is checked.
        return sdkManager.isEnabled();
    }

    @Override
    public void release() {
        // Only asks the manager to synchronize; it clears neither sdkManager nor any listener.
        sdkManager.synchronize();
    }

    @Override
    public boolean isRunning() throws TelmerexMobileSdkException {
        // Running status is read from the manager's isRegistered.
        return sdkManager.isRegistered();
    }

    @Override
    public void addReaderListener(ProjectSession telmerexReaderEventListenerV2) throws TelmerexMobileSdkException {
        // The null check runs before forwarding, so a null listener fails here rather than inside
        // the manager.
        Intrinsics.checkNotNullParameter(telmerexReaderEventListenerV2, "legicReaderEventListenerV2");
        sdkManager.setProgressListener(telmerexReaderEventListenerV2);
    }

    @Override
    public void reset() {
        // Maps to the manager's stop; nothing in this class is reset.
        sdkManager.stop();
    }

    @Override
    public void setEnabled(boolean enabled) throws TelmerexMobileSdkException {
        sdkManager.setEnabled(enabled);
    }

    @Override
    public void deleteFile(FileSelection telmerexNeonFile) throws TelmerexMobileSdkException {
        // No Intrinsics.checkNotNullParameter call here, unlike the listener methods, so the selection reaches the manager as
        // given, null included.
        sdkManager.deactivateFile(telmerexNeonFile);
    }

    @Override
    public void addFileListener(FileGroupHandler telmerexNeonFileEventListenerV2) throws TelmerexMobileSdkException {
        Intrinsics.checkNotNullParameter(telmerexNeonFileEventListenerV2, "legicNeonFileEventListenerV2");
        // This file-group listener goes to setConnectionListener; addCardListener is the method
        // that reaches setFileEventListener.
        sdkManager.setConnectionListener(telmerexNeonFileEventListenerV2);
    }

    @Override
    public int getState() throws TelmerexMobileSdkException {
        // Returns the manager's free-space figure as is, with no conversion to a state code here.
        return sdkManager.getFreeSpace();
    }

    @Override
    public void registerPush(String token, TelmerexMobileSdkPushType pushType) throws TelmerexMobileSdkException {
        // The two arguments are checked in order, so a null token fails before pushType is
        // examined.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        sdkManager.registerPushToken(token, pushType);
    }

    @Override
    public void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token is null-checked and then stored through setUserToken; this method declares no
        // checked exception.
        sdkManager.setUserToken(token);
    }

    @Override
    public void sendMessage(byte[] message, LcMessageMode lcMessageMode, RfInterface rfInterface) {
        // All three arguments pass to sendLcMessage unchecked, null included.
        sdkManager.sendLcMessage(message, lcMessageMode, rfInterface);
    }

    @Override
    public void setFileData(long value, String first, String second, String third) throws TelmerexMobileSdkException {
        // The long and the three strings reach registerApp by position, so their order must match
        // that method's parameters.
        sdkManager.registerApp(value, first, second, third);
    }

    @Override
    public void enableInterface(RfInterface rfInterface) throws TelmerexMobileSdkException {
        sdkManager.activateRfInterface(rfInterface);
    }

    @Override
    public String getTelmerexSdkVersion() {
        String version = sdkManager.getVersion();
        // The manager's result goes to Intrinsics.checkNotNullExpressionValue, labelled with the expression it came from, before it
        // is returned.
        Intrinsics.checkNotNullExpressionValue(version, "telmerexMobileSdkManager.version");
        return version;
    }

    @Override
    public boolean isInterfaceAvailable(RfInterface rfInterface) throws TelmerexMobileSdkException {
        // Forwards without a null check, whereas isInterfaceSupported checks rfInterface first and
        // asks isRfInterfaceActive instead.
        return sdkManager.isRfInterfaceAvailable(rfInterface);
    }

    @Override
    public void writeFile(byte[] data, FileSelection telmerexNeonFile) {
        // The data goes to sendLcMessageToBackend with the file selection as target; neither
        // argument is null-checked.
        sdkManager.sendLcMessageToBackend(data, telmerexNeonFile);
    }

    @Override
    public boolean isInterfaceSupported(RfInterface rfInterface) throws TelmerexMobileSdkException {
        Intrinsics.checkNotNullParameter(rfInterface, "rfInterface");
        return sdkManager.isRfInterfaceActive(rfInterface);
    }

    @Override
    public List<FileSelection> getFilesWithState(TelmerexNeonFileState state) throws TelmerexMobileSdkException {
        Intrinsics.checkNotNullParameter(state, "state");
        List<FileSelection> files = sdkManager.getFilesByState(state);
        // A null list from getFilesByState fails here, so callers never receive null; the
        // manager's list is returned without copying.
        Intrinsics.checkNotNullExpressionValue(files, "telmerexMobileSdkManager.getAllFilesWithState(state)");
        return files;
    }

    @Override
    public void disableInterface(RfInterface rfInterface) throws TelmerexMobileSdkException {
        // Counterpart of enableInterface, which calls activateRfInterface.
        sdkManager.deactivateRfInterface(rfInterface);
    }

    @Override
    public void addBaseEventListener(FileSession telmerexMobileSdkBaseEventListener) {
        Intrinsics.checkNotNullParameter(telmerexMobileSdkBaseEventListener, "telmerexMobileSdkBaseEventListener");
        sdkManager.setListener(telmerexMobileSdkBaseEventListener);
    }

    @Override
    public void addEventListener(RfInterfaceHandler telmerexMobileSdkEventListener) throws TelmerexMobileSdkException {
        Intrinsics.checkNotNullParameter(telmerexMobileSdkEventListener, "telmerexMobileSdkEventListener");
        // This event listener reaches setTransactionListener.
        sdkManager.setTransactionListener(telmerexMobileSdkEventListener);
    }

    @Override
    public void setFileParams(FileSelection neonFile, List<? extends NameValuePair> neonFileParams) {
        Intrinsics.checkNotNullParameter(neonFile, "neonFile");
        Intrinsics.checkNotNullParameter(neonFileParams, "neonFileParams");
        // Both arguments are null-checked first, and the raw List cast drops the wildcard element
        // type before the call.
        sdkManager.setFileKeys(neonFile, (List) neonFileParams);
    }

    @Override
    public void addCardListener(RfTargetHandler listener) throws TelmerexMobileSdkException {
        // Forwarded without an Intrinsics.checkNotNullParameter call, unlike addReaderListener, addFileListener and the other
        // listener methods that label their argument.
        sdkManager.setFileEventListener(listener);
    }

    @Override
    public void addDetectionListener(ResultHandler listener) throws TelmerexMobileSdkException {
        // Goes to setPushListener with no null check.
        sdkManager.setPushListener(listener);
    }

    @Override
    public void addSynchronizeListener(ConnectionHandler telmerexMobileSdkSynchronizeEventListener) throws TelmerexMobileSdkException {
        Intrinsics.checkNotNullParameter(telmerexMobileSdkSynchronizeEventListener, "telmerexMobileSdkSynchronizeEventListener");
        // This synchronize listener reaches setNotificationListener after its null check.
        sdkManager.setNotificationListener(telmerexMobileSdkSynchronizeEventListener);
    }

    @Override
    public void requestConfirmation(String value, LcConfirmationMethod lcConfirmationMethod) {
        // Forwarded to sendConfirmationRequest with no null checks on either argument.
        sdkManager.sendConfirmationRequest(value, lcConfirmationMethod);
    }

    @Override
    public void transmitFile(FileSelection telmerexNeonFile) throws TelmerexMobileSdkException {
        // Activates the selection through activateFile, the reverse of deleteFile's deactivateFile
        // call.
        sdkManager.activateFile(telmerexNeonFile);
    }
}
