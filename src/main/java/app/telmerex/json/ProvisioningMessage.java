/*
 * Parses a provisioning message from JSON into a file description, a target plugin and an ordered
 * list of metadata entries. fromJson first builds a FileInfo from the fileInfo object, then reads
 * the plugin, then walks metadata.meta. While walking it rejects any value with more than one
 * field set and, for a recognised system parameter, any single value of the wrong type. A failure
 * throws instead of returning a partial message.
 */
package app.telmerex.json;

import app.error.FileId;

import com.telmerex.mobile.sdk.protocol.FileState;
import com.telmerex.mobile.sdk.file.MetaParam;
import com.telmerex.mobile.sdk.protocol.PluginId;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvisioningMessage {
    public List<MetadataEntry> metadata;
    /**
     * These defaults apply only to messages built with the constructor; fromJson replaces fileInfo
     * and targetPlugin.
     */
    public FileInfo fileInfo = new FileInfo();
    public boolean hasMetadata = false;
    public PluginId targetPlugin = PluginId.PL1;

    public ProvisioningMessage() {
        this.metadata = new ArrayList();
    }

    public static ProvisioningMessage fromJson(JSONObject jSONObject) throws JSONException {
        ProvisioningMessage message = new ProvisioningMessage();
        // fileInfo is required: getJSONObject throws JSONException when it is missing or not an
        // object.
        JSONObject fileInfoJson = jSONObject.getJSONObject("fileInfo");
        FileInfo fileInfo = new FileInfo();
        // fileName and fileDefinitionIdentifier are optional and stay null when absent, which
        // mirrors FileInfo.toJson leaving them out when null.
        if (fileInfoJson.has("fileName")) {
            fileInfo.fileName = FileId.fromJson(fileInfoJson.getJSONObject("fileName"));
        }
        if (fileInfoJson.has("fileDefinitionIdentifier")) {
            JSONObject identifierJson = fileInfoJson.getJSONObject("fileDefinitionIdentifier");
            long projectId = identifierJson.getLong("projectId");
            String fileDefinitionName = identifierJson.getString("fileDefinitionName");
            fileInfo.fileDefinitionIdentifier = new ProjectFileDefinition(projectId, fileDefinitionName);
        }
        // fileStateSdk and metadataVersion are required; an unknown state name makes valueOf throw
        // IllegalArgumentException rather than JSONException.
        fileInfo.fileState = FileState.valueOf(fileInfoJson.getString("fileStateSdk"));
        fileInfo.metadataVersion = fileInfoJson.getInt("metadataVersion");
        // missingSeData keeps its false default when the key is absent.
        if (fileInfoJson.has("missingSeData")) {
            fileInfo.missingSeData = fileInfoJson.getBoolean("missingSeData");
        }
        message.fileInfo = fileInfo;
        // targetPlugin is required here even though the constructor gives it a default.
        message.targetPlugin = PluginId.valueOf(jSONObject.getString("targetPlugin"));
        // hasMetadata turns true only once a meta element is read, so a missing key or an empty
        // meta array leaves it false.
        message.hasMetadata = false;
        if (jSONObject.has("metadata")) {
            // metadata is optional, but when present it must hold an object with a meta array.
            JSONArray metaArray = jSONObject.getJSONObject("metadata").getJSONArray("meta");
            for (int i = 0; i < metaArray.length(); i++) {
                // valid starts as true for each entry, so an entry with no system parameter, or
                // with an unrecognised one, is never type-checked.
                boolean valid = true;
                message.hasMetadata = true;
                List<MetadataEntry> entries = message.metadata;
                JSONObject entryJson = metaArray.getJSONObject(i);
                MetadataEntry entry = new MetadataEntry();
                // An entry without a value object gets an empty MetadataValue, so entry.value is
                // never null.
                if (entryJson.has("value")) {
                    JSONObject valueJson = entryJson.getJSONObject("value");
                    MetadataValue value = new MetadataValue();
                    if (valueJson.has("stringValue")) {
                        value.stringValue = valueJson.getString("stringValue");
                    }
                    if (valueJson.has("longValue")) {
                        value.longValue = valueJson.getLong("longValue");
                    }
                    if (valueJson.has("base64BinaryValue")) {
                        value.base64BinaryValue = valueJson.getString("base64BinaryValue");
                    }
                    // Zero set fields is allowed, but more than one throws. Example: stringValue
                    // and longValue both present gives a count of 2 and rejects the whole message.
                    int setCount = value.longValue != null ? 1 : 0;
                    if (value.stringValue != null) {
                        setCount++;
                    }
                    if (value.base64BinaryValue != null) {
                        setCount++;
                    }
                    if (setCount > 1) {
                        throw new JSONException("Multiple values set!");
                    }
                    entry.value = value;
                } else {
                    entry.value = new MetadataValue();
                }
                if (entryJson.has("systemParamName")) {
                    String systemParamName = entryJson.getString("systemParamName");
                    boolean known = false;
                    // valueOf is used as a probe: an unrecognised name leaves systemParamName
                    // null, and the entry is still added below.
                    try {
                        MetaParam.valueOf(systemParamName);
                        known = true;
                    } catch (Exception e) {
                        // unknown system parameter names are skipped
                    }
                    if (known) {
                        MetaParam systemParam = MetaParam.valueOf(entryJson.getString("systemParamName"));
                        entry.systemParamName = systemParam;
                        if (systemParam != null) {
                            MetadataValue value = entry.value;
                            if (value != null) {
                                // The recount gates the type check. With zero fields set, valid
                                // stays true, so a system parameter with an empty value passes.
                                int setCount = value.longValue != null ? 1 : 0;
                                if (value.stringValue != null) {
                                    setCount++;
                                }
                                if (value.base64BinaryValue != null) {
                                    setCount++;
                                }
                                // a single set value must have the type the system parameter expects
                                if (setCount == 1) {
                                    // displayName and description need stringValue, icon needs
                                    // base64BinaryValue, and vcp and both rfInterface flags need
                                    // longValue. Any other recognised parameter fails whenever a
                                    // value is set. Example: vcp with only stringValue "1" throws.
                                    switch (systemParam) {
                                        case displayName:
                                            valid = entry.value.stringValue != null;
                                            break;
                                        case icon:
                                            valid = entry.value.base64BinaryValue != null;
                                            break;
                                        case description:
                                            valid = entry.value.stringValue != null;
                                            break;
                                        case vcp:
                                            valid = entry.value.longValue != null;
                                            break;
                                        case rfInterfaceBleEnabled:
                                            valid = entry.value.longValue != null;
                                            break;
                                        case rfInterfaceHceEnabled:
                                            valid = entry.value.longValue != null;
                                            break;
                                        default:
                                            valid = false;
                                            break;
                                    }
                                }
                            }
                        } else {
                            valid = false;
                        }
                        if (!valid) {
                            // The exception text ends with the parameter's enum name, for example
                            // "Invalid value type for system param icon".
                            throw new JSONException(new StringBuilder("Invalid value type for system param ")
                                    .append(entry.systemParamName.name()).toString());
                        }
                    }
                }
                // customParamName is read separately, so one entry can carry both a custom and a
                // system name.
                if (entryJson.has("customParamName")) {
                    entry.customParamName = entryJson.getString("customParamName");
                }
                // Entries are added in the order of the meta array.
                entries.add(entry);
            }
        }
        return message;
    }
}
