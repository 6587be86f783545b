/*
 * Mutable record of one file's id, project definition, state, metadata version and missing-data
 * flag. Its static writer turns it into a JSON object with the same keys that
 * ProvisioningMessage.fromJson reads back.
 */
package app.telmerex.json;

import app.error.FileId;

import com.telmerex.mobile.sdk.protocol.FileState;
import com.telmerex.mobile.sdk.exception.SdkException;

import org.json.JSONException;
import org.json.JSONObject;

public class FileInfo {
    public FileId fileName;
    public ProjectFileDefinition fileDefinitionIdentifier;
    public FileState fileState;
    public long metadataVersion;
    public boolean missingSeData = false;

    public static JSONObject toJson(FileInfo fileInfo) throws SdkException, JSONException {
        JSONObject jSONObject = new JSONObject();
        FileId fileId = fileInfo.fileName;
        // Optional parts are written only when set, so the key is left out rather than written as
        // null; fromJson tests for these keys with has.
        if (fileId != null) {
            jSONObject.put("fileName", FileId.toJson(fileId));
        }
        ProjectFileDefinition projectFileDefinition = fileInfo.fileDefinitionIdentifier;
        if (projectFileDefinition != null) {
            jSONObject.put("fileDefinitionIdentifier", ProjectFileDefinition.toJson(projectFileDefinition));
        }
        // fileState has no null check, so it must be set before toJson is called; the enum is
        // stored by name under the key fileStateSdk.
        jSONObject.put("fileStateSdk", fileInfo.fileState.name());
        jSONObject.put("metadataVersion", fileInfo.metadataVersion);
        jSONObject.put("missingSeData", fileInfo.missingSeData);
        return jSONObject;
    }
}
