/*
 * Identifies a file definition by project id and name, with a static writer whose JSON keys match
 * what ProvisioningMessage.fromJson reads back.
 */
package app.telmerex.json;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectFileDefinition {
    public String fileDefinitionName;
    public long projectId;

    public ProjectFileDefinition(long projectId, String fileDefinitionName) {
        setProjectId(projectId);
        setFileDefinitionName(fileDefinitionName);
    }

    public static JSONObject toJson(ProjectFileDefinition projectFileDefinition) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // projectId is written as a long and fromJson reads it with getLong, so the value keeps
        // its full range.
        jSONObject.put("projectId", projectFileDefinition.projectId);
        jSONObject.put("fileDefinitionName", projectFileDefinition.fileDefinitionName);
        return jSONObject;
    }

    public void setFileDefinitionName(String fileDefinitionName) {
        this.fileDefinitionName = fileDefinitionName;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }
}
