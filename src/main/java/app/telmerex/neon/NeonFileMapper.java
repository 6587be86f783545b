/*
 * Builds app objects from SDK records. toSubFile copies only the file name's id and project, while
 * toFile translates the state, sorts metadata entries into system and custom maps, and derives the
 * display fields and RF interfaces from the system map. Only the custom map is kept on the result;
 * the system map is discarded after use. Both methods must be given non-null input, since fields
 * of the argument are read without checks.
 */
package app.telmerex.neon;

import app.codec.ByteCodec;
import app.files.FileSelection;
import app.files.MetaValue;
import wallet.file.FileDefinitionIdentifier;
import wallet.file.MetadataValue;
import wallet.file.FileName;
import wallet.file.FileItem;
import wallet.file.MetadataParam;
import wallet.file.SdkFile;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileMetaValueType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.file.MetaParam;
import com.telmerex.mobile.sdk.core.SdkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Converts SDK file records into the app's file objects. Any failure is rethrown as
 * com.telmerex.mobile.sdk.engines.EngineException with a GENERAL_ERROR core status.
 */
public class NeonFileMapper {
    public static NeonSubFile toSubFile(FileItem fileRef) throws com.telmerex.mobile.sdk.engines.EngineException {
        try {
            NeonSubFile nativeFile = new NeonSubFile();
            FileName fileName = fileRef.fileName;
            // Without a file name, the sub-file keeps a null id and projectId 0.
            if(fileName != null) {
                nativeFile.fileId = fileName.getIdentifier();
                nativeFile.projectId = fileName.projectId;
            }

            return nativeFile;
        } catch (Exception e) {
            SdkStatus status = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "General Error.", e);
            throw new com.telmerex.mobile.sdk.engines.EngineException(status);
        }
    }

    public static FileSelection toFile(SdkFile sdkFile) throws com.telmerex.mobile.sdk.engines.EngineException {
        try {
            NeonFile nativeFile = new NeonFile();

            // Each known SDK status maps one-to-one to a TelmerexNeonFileState. An unknown status
            // is rejected. A value outside these cases falls to default and leaves state null.
            switch (sdkFile.fileStatus) {
                case request_add:
                    nativeFile.state = TelmerexNeonFileState.REQUEST_ADD;
                    break;
                case request_remove:
                    nativeFile.state = TelmerexNeonFileState.REQUEST_REMOVE;
                    break;
                case deploy_in_progress:
                    nativeFile.state = TelmerexNeonFileState.DEPLOY_IN_PROGRESS;
                    break;
                case remove_in_progress:
                    nativeFile.state = TelmerexNeonFileState.REMOVE_IN_PROGRESS;
                    break;
                case available:
                    nativeFile.state = TelmerexNeonFileState.AVAILABLE;
                    break;
                case deployed:
                    nativeFile.state = TelmerexNeonFileState.DEPLOYED;
                    break;
                case rejected:
                    nativeFile.state = TelmerexNeonFileState.REJECTED;
                    break;
                case removed:
                    nativeFile.state = TelmerexNeonFileState.REMOVED;
                    break;
                case unknown: {
                    SdkStatus status = ByteCodec.createCoreError(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "Unknown Filestate");
                    throw new com.telmerex.mobile.sdk.engines.EngineException(status);
                }
                default:
                    break;
            }

            // System parameters are keyed by the enum constant's name(), for example
            // "displayName". Custom ones are keyed by their own string, so the two kinds never
            // share a map. A later entry with the same key replaces the earlier one.
            HashMap<String, FileMetaValue> metaByKey = new HashMap<>();
            HashMap<String, MetaValue> metaByName = new HashMap<>();
            Iterator<MetadataParam> metaDataIter = sdkFile.metadata.iterator();
            while (metaDataIter.hasNext()) {
                MetadataParam entry = metaDataIter.next();
                MetadataValue value = entry.value;
                FileMetaValue metaValue = new FileMetaValue();

                // A value type not listed here leaves a FileMetaValue with type unknownValue, ""
                // and 0. This means a flag read from it later counts as off.
                switch (value.type) {
                    case stringValue:
                        metaValue.setValue(value.stringValue, TelmerexNeonFileMetaValueType.stringValue);
                        break;
                    // Fields are set directly because setValue would turn the longValue type into
                    // unknownValue and drop the number.
                    case longValue: {
                        long longValue = value.longValue;
                        metaValue.type = TelmerexNeonFileMetaValueType.longValue;
                        metaValue.stringValue = "";
                        metaValue.longValue = 0L;
                        metaValue.base64Value = "";
                        metaValue.longValue = longValue;
                        break;
                    }
                    case base64Value:
                        metaValue.setValue(value.base64Value, TelmerexNeonFileMetaValueType.base64Value);
                        break;
                    default:
                        break;
                }

                // The system name wins when both flags are set. An entry with neither flag, or
                // whose name is null, is dropped after its value is built.
                if(entry.hasSystemParamName) {
                    MetaParam key = entry.systemParamName;
                    if(key != null) {
                        metaByKey.put(entry.systemParamName.name(), metaValue);
                    }
                } else if(entry.hasCustomParamName) {
                    if(entry.customParamName != null) {
                        metaByName.put(entry.customParamName, metaValue);
                    }
                }
            }

            FileName fileName = sdkFile.fileId;
            if(fileName != null) {
                nativeFile.fileId = fileName.getIdentifier();
                nativeFile.projectId = fileName.projectId;
            }

            // When both a file name and a definition id are present, the definition's projectId is
            // written last and replaces the one from the file name.
            FileDefinitionIdentifier fileDefinitionId = sdkFile.fileDefinitionId;
            if(fileDefinitionId != null) {
                nativeFile.defName = fileDefinitionId.fileDefinitionName;
                nativeFile.projectId = fileDefinitionId.projectId;
            }

            // If the entry exists but holds a non-string value, getStringValue returns "", so the
            // display name is an empty string rather than null. The same holds for the description
            // below.
            if(metaByKey.containsKey("displayName")) {
                nativeFile.displayName = metaByKey.get("displayName").getStringValue();
            } else {
                nativeFile.displayName = "";
            }

            // read without using the result
            if(metaByKey.containsKey("icon")) {
                metaByKey.get("icon").getBase64Value();
            }

            if(metaByKey.containsKey("description")) {
                nativeFile.description = metaByKey.get("description").getStringValue();
            } else {
                nativeFile.description = "";
            }

            // read without using the result
            if(metaByKey.containsKey("vcp")) {
                metaByKey.get("vcp").getLongValue().longValue();
            }

            // BLE is checked before HCE, so when both flags are on, the list is always [BLE,
            // NFC_HCE].
            List<RfInterface> rfInterfaces = new ArrayList<RfInterface>(2);

            if(metaByKey.containsKey("rfInterfaceBleEnabled")) {
                // Any positive number enables the interface. Zero, a negative value, or a non-long
                // entry (whose long is 0) leaves it out.
                if(metaByKey.get("rfInterfaceBleEnabled").getLongValue() > 0) {
                    rfInterfaces.add(RfInterface.BLE);
                }
            }

            if(metaByKey.containsKey("rfInterfaceHceEnabled")) {
                if(metaByKey.get("rfInterfaceHceEnabled").getLongValue() > 0) {
                    rfInterfaces.add(RfInterface.NFC_HCE);
                }
            }

            nativeFile.rfInterfaces = rfInterfaces;
            // Only custom-named metadata is exposed through getMetaData and getMetaString. System
            // parameters are reachable only through the fields derived above.
            nativeFile.metaData = metaByName;
            // The activated flag, and so isHidden, comes from the SDK record's stale field.
            nativeFile.activated = sdkFile.stale;

            return nativeFile;
        } catch (Exception e) {
            SdkStatus status = ByteCodec.createCoreErrorWithCause(com.telmerex.mobile.sdk.statuses.ResultCode.GENERAL_ERROR, "General Error.", e);
            throw new com.telmerex.mobile.sdk.engines.EngineException(status);
        }
    }
}
