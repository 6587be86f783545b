package app.files;

import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;

import java.util.List;
import java.util.Map;

/**
 * A credential file as the SDK hands it to the app: addressed by project id plus file id once
 * deployed, or by project id plus file definition name before that. Implemented by NeonFile.
 */
public interface FileSelection {
    byte[] getFileId();

    long getProjectId();

    boolean hasFileId();

    String getFileDefName();

    boolean hasDefName();

    TelmerexNeonFileState getState();

    boolean isHidden();

    /** Whether the file is armed for readers (MobileSdkImpl.activateFile / deactivateFile). */
    boolean isActivated();

    String getDisplayName();

    String getDescription();

    List<RfInterface> getRfInterfaces();

    Map<String, MetaValue> getMetaData();

    String getMetaString(String key);
}
