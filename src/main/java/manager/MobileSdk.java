package manager;

import app.files.FileSelection;
import app.telmerex.json.NameValuePair;

import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import com.telmerex.mobile.sdk.api.types.LcConfirmationMethod;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkPushType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;

import java.util.List;

import listener.ConnectionHandler;
import listener.FileGroupHandler;
import listener.FileSession;
import listener.ProjectSession;
import listener.ResultHandler;
import listener.RfInterfaceHandler;
import listener.RfTargetHandler;

/**
 * The core SDK's manager: start and register the app, radio interfaces, credential files, reader
 * and backend messages, and the event listeners. Implemented by sdk.MobileSdkImpl.
 */
public interface MobileSdk {
    String getVersion();

    boolean isEnabled() throws TelmerexMobileSdkException;

    void setEnabled(boolean enabled) throws TelmerexMobileSdkException;

    boolean isRegistered() throws TelmerexMobileSdkException;

    int getFreeSpace() throws TelmerexMobileSdkException;

    void activateRfInterface(RfInterface rfInterface) throws TelmerexMobileSdkException;

    boolean isRfInterfaceAvailable(RfInterface rfInterface) throws TelmerexMobileSdkException;

    boolean isRfInterfaceActive(RfInterface rfInterface) throws TelmerexMobileSdkException;

    void deactivateRfInterface(RfInterface rfInterface) throws TelmerexMobileSdkException;

    void registerApp(long backendAppId, String backendIpOrHost, String backendPort, String protectionSuite)
            throws TelmerexMobileSdkException;

    void stop();

    void setListener(FileSession listener);

    void setConnectionListener(FileGroupHandler listener) throws TelmerexMobileSdkException;

    void setTransactionListener(RfInterfaceHandler listener) throws TelmerexMobileSdkException;

    void setProgressListener(ProjectSession listener) throws TelmerexMobileSdkException;

    void setFileEventListener(RfTargetHandler listener) throws TelmerexMobileSdkException;

    void setPushListener(ResultHandler pushResultListener) throws TelmerexMobileSdkException;

    void setNotificationListener(ConnectionHandler listener) throws TelmerexMobileSdkException;

    void synchronize();

    void setUserToken(String userToken);

    void registerPushToken(String token, TelmerexMobileSdkPushType pushType) throws TelmerexMobileSdkException;

    void sendConfirmationRequest(String userId, LcConfirmationMethod lcConfirmationMethod);

    void sendLcMessageToBackend(byte[] lcMessage, FileSelection file);

    void sendLcMessage(byte[] lcMessage, LcMessageMode lcMessageMode, RfInterface rfInterface);

    void activateFile(FileSelection file) throws TelmerexMobileSdkException;

    void deactivateFile(FileSelection file) throws TelmerexMobileSdkException;

    List<FileSelection> getFilesByState(TelmerexNeonFileState filter) throws TelmerexMobileSdkException;

    void setFileKeys(FileSelection file, List<NameValuePair> keys);
}
