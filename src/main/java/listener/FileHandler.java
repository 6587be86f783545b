package listener;

import app.files.FileSelection;
import app.telmerex.neon.SdkStatus;

import com.telmerex.mobile.sdk.api.types.RfInterface;

/**
 * File events: the result of a key request, a changed file, a file armed or updated on an
 * interface.
 */
public interface FileHandler extends FileSession {
    void reportResult(SdkStatus result);

    void selectFile(FileSelection file);

    void startSession(FileSelection file, RfInterface rfInterface);

    void checkSession(FileSelection file, RfInterface rfInterface);
}
