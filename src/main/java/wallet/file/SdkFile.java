/*
 * Converts a file record among three forms: the JSON kept by local storage (fromJson and toJson),
 * a wallet application descriptor (fromWalletApplication), and the provisioning protocol's
 * ProvisioningMessage and FileInfo (fromFileModel and toFileModel). Each instance is keyed by
 * either a FileName or a FileDefinitionIdentifier, and equals and hashCode use only these two, so
 * files that differ in status or metadata still compare equal. Incoming updates reach a stored
 * copy through mergeFrom, which records in changed whether it needs rewriting. updateDigest
 * derives the storage digest from whichever identifier is set and caches it on that identifier
 * object, and getIdString prefers the storage-assigned localId over that digest.
 */
package wallet.file;

import app.codec.ByteCodec;
import app.error.FileId;
import app.telmerex.json.FileInfo;
import app.telmerex.json.MetadataEntry;
import app.telmerex.json.ProjectFileDefinition;
import app.telmerex.json.ProvisioningMessage;
import com.idconnect.params.WalletApplication;
import com.idconnect.params.WalletMetadata;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.config.ConfigContext;
import com.telmerex.mobile.sdk.file.FileStatus;
import com.telmerex.mobile.sdk.file.MetaParam;
import com.telmerex.mobile.sdk.file.TargetPlugin;
import com.telmerex.mobile.sdk.config.ValueType;
import com.telmerex.mobile.sdk.protocol.FileState;
import com.telmerex.mobile.sdk.protocol.PluginId;
import com.telmerex.mobile.sdk.statuses.ErrorException;
import com.telmerex.mobile.sdk.statuses.ResultCode;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal model of a file. This represents an abstract model to convert between the internal storage representation
 * and the model defined by the provisioning protocol.
 */
public final class SdkFile
{
  // properties
  public int storageVersion = 3;
  /**
   * Written and read as plain ints under the keys fileVersion and fileType by toJson and fromJson;
   * the wallet and protocol converters always reset them to 0.
   */
  public int fileVersion = 0;
  public int fileType = 0;
  /**
   * Stored under the keys RFU0 to RFU3 and set to 0 by every converter except fromJson; no shown
   * code reads them for any decision.
   */
  public int rfu0 = 0;
  public int rfu1 = 0;
  public int rfu2 = 0;
  public int rfu3 = 0;

  /**
   * Starts as unknown; toFileModel refuses to convert a file in this state, while
   * fromWalletApplication and fromFileModel fall back to it for any status they don't map.
   */
  public FileStatus fileStatus = FileStatus.unknown;
  /**
   * The converters set exactly one of fileId and fileDefinitionId; when both are present,
   * fromJson, toFileModel, updateDigest and toString use fileId, while toJson writes both.
   */
  public FileName fileId = null;
  public FileDefinitionIdentifier fileDefinitionId = null;

  /**
   * Compared and copied by mergeFrom; fromJson reads it with getInt and fromWalletApplication
   * parses it with Integer.parseInt, so both paths yield int-sized values.
   */
  public long metadataVersion = 0;
  /**
   * Insertion-ordered list; mergeFrom replaces an entry by removing it and appending the new one,
   * so updated entries move to the end.
   */
  public List<MetadataParam> metadata = new ArrayList<MetadataParam>();
  /**
   * Gates both serialization and merging: toJson writes the metadata object only when this is
   * true, and mergeFrom reads an incoming file's metadata only when it is true.
   */
  public boolean metadataPresent = false;

  public TargetPlugin targetPlugin = TargetPlugin.unknown;
  /**
   * Always false after fromWalletApplication and fromFileModel; passed into FileInfo by
   * toFileModel and left untouched by mergeFrom.
   */
  public boolean missingSeData = false;
  /**
   * Set true by both the wallet and protocol converters, round-tripped through JSON, and not
   * changed by mergeFrom.
   */
  public boolean fileValid = false;

  // properties to configure storage and management
  public boolean changed = false;
  public boolean stale = false;
  public boolean deleted = false;
  /**
   * 0 means no storage id has been assigned; getIdString then falls back to digest.
   */
  public long localId = 0;
  /**
   * Filled by updateDigest from the identifier, or passed in directly to fromJson.
   */
  public String digest = "";
  /**
   * Cached text forms of the identifiers, set by the converters right after they create fileId or
   * fileDefinitionId; mergeFrom doesn't refresh them.
   */
  public String fileIdString = "";
  public String fileDefinitionIdString = "";

  /**
   * Creates a file model from serialized JSON.
   */
  public static SdkFile fromJson(long localId, String digest, JSONObject json) throws JSONException
  {
    final SdkFile instance = new SdkFile();

    instance.localId = localId;
    instance.digest = digest;

    // Each getInt, getString and getBoolean throws JSONException when its key is missing, so these
    // scalar keys, metadataVersion, targetPlugin, missingSeData and fileValid are all required;
    // enums are read back by constant name through valueOf, which throws IllegalArgumentException
    // on an unknown name.
    instance.storageVersion = json.getInt("storageVersion");
    instance.fileStatus = FileStatus.valueOf(json.getString("fileStatus"));
    instance.fileType = json.getInt("fileType");
    instance.fileVersion = json.getInt("fileVersion");
    instance.rfu0 = json.getInt("RFU0");
    instance.rfu1 = json.getInt("RFU1");
    instance.rfu2 = json.getInt("RFU2");
    instance.rfu3 = json.getInt("RFU3");

    // fileId takes precedence when both keys are present; its inner fileId field holds the
    // identifier bytes in base64.
    if (json.has("fileId"))
    {
      final JSONObject jsonFileId = json.getJSONObject("fileId");
      try
      {
        final long projectId = jsonFileId.getLong("projectId");
        final byte[] fileId = ByteCodec.decodeBase64(jsonFileId.getString("fileId"));

        instance.fileId = new FileName(projectId, fileId);
        instance.fileIdString = instance.fileId.getIdString();
      }
      catch (ErrorException exc)
      {
        // The status text of the failure becomes the JSONException message, so callers see a
        // single exception type.
        throw new JSONException(exc.status.toString());
      }
    }
    else if (json.has("fileDefinitionId"))
    {
      final JSONObject jsonFileDefinitionId = json.getJSONObject("fileDefinitionId");
      final long projectId = jsonFileDefinitionId.getLong("projectId");
      final String fileDefinitionName = jsonFileDefinitionId.getString("fileDefinitionName");

      instance.fileDefinitionId = new FileDefinitionIdentifier(projectId, fileDefinitionName);
      // computeIdentifier wraps any failure in a JSONException, so an identifier it can't process
      // aborts the whole load.
      instance.fileDefinitionIdString = instance.fileDefinitionId.computeIdentifier();
    }
    else
    {
      throw new JSONException("No FileIdentifier or FileDefinitionIdentifier found");
    }

    instance.metadataVersion = json.getInt("metadataVersion");
    if (json.has("metadata"))
    {
      final JSONObject tempObject = json.getJSONObject("metadata");
      final JSONArray jsonMetadata = tempObject.getJSONArray("meta");

      // metadataPresent becomes true only when the meta array has at least one entry; an empty
      // array leaves it false and the list empty.
      for (int i = 0; i < jsonMetadata.length(); i++)
      {
        instance.metadataPresent = true;

        final JSONObject jsonDetail = jsonMetadata.getJSONObject(i);
        final MetadataParam detail = new MetadataParam();
        detail.hasSystemParamName = false;
        detail.hasCustomParamName = false;

        // The first key found among stringValue, longValue and base64BinaryValue decides the type;
        // a value object with none of them, such as {}, becomes emptyValue, which is exactly what
        // toJson writes for an emptyValue and what mergeFrom treats as a deletion.
        if (jsonDetail.has("value"))
        {
          final JSONObject jsonValue = jsonDetail.getJSONObject("value");
          final MetadataValue value = new MetadataValue();
          value.type = ValueType.unknownValue;

          if (jsonValue.has("stringValue"))
          {
            value.stringValue = jsonValue.getString("stringValue");
            value.type = ValueType.stringValue;
          }
          else if (jsonValue.has("longValue"))
          {
            value.longValue = jsonValue.getLong("longValue");
            value.type = ValueType.longValue;
          }
          else if (jsonValue.has("base64BinaryValue"))
          {
            value.base64Value = jsonValue.getString("base64BinaryValue");
            value.type = ValueType.base64Value;
          }
          else
          {
            value.type = ValueType.emptyValue;
          }

          detail.value = value;
        }

        // A system name wins over a custom one; an entry with neither keeps both flags false and
        // is still added to the list.
        if (jsonDetail.has("systemParamName"))
        {
          detail.systemParamName = MetaParam.valueOf(jsonDetail.getString("systemParamName"));
          detail.hasSystemParamName = true;
        }
        else if (jsonDetail.has("customParamName"))
        {
          detail.customParamName = jsonDetail.getString("customParamName");
          detail.hasCustomParamName = true;
        }

        instance.metadata.add(detail);
      }
    }

    instance.targetPlugin = TargetPlugin.valueOf(json.getString("targetPlugin"));
    instance.missingSeData = json.getBoolean("missingSeData");
    instance.fileValid = json.getBoolean("fileValid");

    return instance;
  }

  /**
   * Creates a file model from a wallet application descriptor. It converts all information
   * into the new format and just keeps a file identifier or a file definition identifier.
   */
  public static SdkFile fromWalletApplication(WalletApplication wa) throws ConfigContext
  {
    // Any exception from the parsing and conversion below reaches the catch at the end and is
    // rethrown as a ConfigContext with FILE_CONVERSION_ERROR, including a non-numeric metadata
    // version from Integer.parseInt.
    try
    {
      // check for media definitions
      if (wa.getParentId() != null && !wa.getParentId().isEmpty())
      {
        // Descriptors with a non-empty parent id are refused as media definitions.
        final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_CONVERSION_ERROR, "Can not convert media definition");
        throw new ConfigContext(status);
      }

      // create a new file model
      SdkFile file = new SdkFile();

      file.storageVersion = 3;
      file.fileVersion = 0;
      file.fileType = 0;
      file.rfu0 = 0;
      file.rfu1 = 0;
      file.rfu2 = 0;
      file.rfu3 = 0;

      // convert status
      switch (wa.getAppStatus())
      {
        case DEPLOYED:
          file.fileStatus = FileStatus.deployed;
          break;
        case AVAILABLE:
          file.fileStatus = FileStatus.available;
          break;
        case REMOVED:
          file.fileStatus = FileStatus.removed;
          break;
        case DEPLOY_IN_PROGRESS:
          file.fileStatus = FileStatus.deploy_in_progress;
          break;
        case REMOVE_IN_PROGRESS:
          file.fileStatus = FileStatus.remove_in_progress;
          break;
        case REJECTED:
          file.fileStatus = FileStatus.rejected;
          break;
        case REQUEST_ADD:
          file.fileStatus = FileStatus.request_add;
          break;
        case REQUEST_REMOVE:
          file.fileStatus = FileStatus.request_remove;
          break;
        default:
          file.fileStatus = FileStatus.unknown;
      }

      // get the group id and qualifier and convert it into project id and filename identifier, if
      // necessary
      final String groupId = wa.getWalletAppId();
      // The wallet app id must split on '#' into exactly three parts, e.g. "cust#pay#42" gives
      // customerId "cust", appName "pay" and project number 42; any other count is rejected, and a
      // non-numeric third part makes Long.parseLong throw.
      final String[] components = groupId.split("#");
      final String customerId;
      final String appName;
      final String projectId;

      if (components.length == 3)
      {
        customerId = components[0];
        appName = components[1];
        projectId = components[2];
      }
      else
      {
        final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_CONVERSION_ERROR, "Customer app id and not found");
        throw new ConfigContext(status);
      }

      final int qualifier = wa.getQualifier();
      final long projectNumber = Long.parseLong(projectId);

      // Only deployed applications get a concrete FileName; every other status is stored as a file
      // definition whose name is the customer id.
      if (file.fileStatus == FileStatus.deployed)
      {
        // Layout: bytes 0-7 hold the customer id in the platform default charset, truncated to 8
        // bytes or left zero-padded, and bytes 8-11 hold the qualifier. For "cust" and qualifier
        // 3, bytes 0-3 are the text, 4-7 stay zero and 8-11 come from intToBytes(3).
        final byte[] fileIdentifier = new byte[12];

        Arrays.fill(fileIdentifier, (byte) 0);
        final byte[] customerBytes = customerId.getBytes(Charset.defaultCharset());
        final byte[] qualifierBytes = ByteCodec.intToBytes(qualifier);

        System.arraycopy(customerBytes, 0, fileIdentifier, 0, (customerBytes.length < 8) ? customerBytes.length : 8);
        // Copies exactly 4 bytes from the qualifier encoding into offset 8, filling the identifier
        // to its full 12 bytes.
        System.arraycopy(qualifierBytes, 0, fileIdentifier, 8, 4);

        file.fileId = new FileName(projectNumber, fileIdentifier);
        file.fileIdString = file.fileId.getIdString();
      }
      else
      {
        // computeIdentifier base64-decodes the name, so the customer id is processed as base64
        // text there; any failure comes back as a JSONException and ends in the outer catch.
        file.fileDefinitionId = new FileDefinitionIdentifier(projectNumber, customerId);
        file.fileDefinitionIdString = file.fileDefinitionId.computeIdentifier();
      }

      // the metadata version must be a number
      file.metadataVersion = Integer.parseInt(wa.getMetadataVersion());

      // add the meta data
      // TODO requires lots of checks to avoid null
      final WalletMetadata metaData = wa.getMetadata();
      // A missing name, icon or description is stored as an empty string rather than left out, so
      // all three entries are always present; the icon string is tagged as base64Value.
      final String name = metaData.getName() == null ? "" : metaData.getName();
      final MetadataValue nameValue = new MetadataValue(name, ValueType.stringValue);

      final MetadataParam nameDetail = new MetadataParam(MetaParam.displayName, nameValue);
      file.metadata.add(nameDetail);

      final String icon = metaData.getIcon() == null ? "" : metaData.getIcon();
      final MetadataValue iconValue = new MetadataValue(icon, ValueType.base64Value);

      final MetadataParam iconDetail = new MetadataParam(MetaParam.icon, iconValue);
      file.metadata.add(iconDetail);

      final String description = metaData.getDescription() == null ? "" : metaData.getDescription();
      final MetadataValue descriptionValue = new MetadataValue(description, ValueType.stringValue);

      final MetadataParam descriptionDetail = new MetadataParam(MetaParam.description, descriptionValue);
      file.metadata.add(descriptionDetail);

      file.metadataPresent = true;

      // set legacy parameters for VCP
      final MetadataValue vcpValue = new MetadataValue(0L, ValueType.longValue);
      // Fixed values follow for every converted application: vcp 0, BLE enabled 1 and HCE enabled
      // 0, all as longValue.
      final MetadataParam vcpDetail = new MetadataParam(MetaParam.vcp, vcpValue);
      file.metadata.add(vcpDetail);

      // set legacy rf interface parameters
      final MetadataValue bleValue = new MetadataValue(1L, ValueType.longValue);
      final MetadataParam bleDetail = new MetadataParam(MetaParam.rfInterfaceBleEnabled, bleValue);
      file.metadata.add(bleDetail);

      final MetadataValue hceValue = new MetadataValue(0L, ValueType.longValue);
      final MetadataParam hceDetail = new MetadataParam(MetaParam.rfInterfaceHceEnabled, hceValue);
      file.metadata.add(hceDetail);

      // set custom meta data
      Map<String, Object> customParams = wa.getMetadata().getCustomParameters();
      // A null map is replaced by an empty one so the loop below is simply skipped.
      if (customParams == null)
      {
        customParams = new HashMap<String, Object>();
      }

      if (!customParams.isEmpty())
      {
        for (Map.Entry<String, Object> param : customParams.entrySet())
        {
          try
          {
            MetadataValue value;
            // Only Integer and String values are kept; Long, Boolean and any other type hit
            // continue and are dropped, and an exception for one parameter skips only that
            // parameter.
            if (param.getValue() instanceof Integer)
            {
              value = new MetadataValue((Integer) param.getValue(), ValueType.longValue);
            }
            else if (param.getValue() instanceof String)
            {
              final String stringValue = (String) param.getValue();
              value = new MetadataValue(stringValue, ValueType.stringValue);
            }
            else
            {
              continue;
            }

            // Appended after the fixed entries, in the map's iteration order.
            MetadataParam metaParam = new MetadataParam(param.getKey(), value);
            file.metadata.add(metaParam);
          }
          catch (Exception exc)
          {
            // just ignore any incompatible parameter
          }
        }
      }

      // Every converted application targets PL1 and is marked valid with no missing SE data.
      file.targetPlugin = TargetPlugin.PL1;
      file.missingSeData = false;
      file.fileValid = true;

      return file;
    }
    catch (Exception exc)
    {
      final SdkStatus status = ByteCodec.createCoreErrorWithCause(ResultCode.FILE_CONVERSION_ERROR, "Can not convert file", exc);
      throw new ConfigContext(status);
    }
  }

  /**
   * Creates a file model from the file model of the provisioning protocol.
   */
  public static SdkFile fromFileModel(ProvisioningMessage m) throws ConfigContext
  {
    SdkFile instance = null;

    try
    {
      instance = new SdkFile();

      instance.storageVersion = 3;
      instance.fileVersion = 0;
      instance.fileType = 0;
      instance.rfu0 = 0;
      instance.rfu1 = 0;
      instance.rfu2 = 0;
      instance.rfu3 = 0;

      final FileInfo fi = m.fileInfo;

      // Mirror of the mapping in toFileModel; any other state becomes unknown.
      switch (fi.fileState)
      {
        case available:
          instance.fileStatus = FileStatus.available;
          break;
        case deployInProgress:
          instance.fileStatus = FileStatus.deploy_in_progress;
          break;
        case deployed:
          instance.fileStatus = FileStatus.deployed;
          break;
        case removeInProgress:
          instance.fileStatus = FileStatus.remove_in_progress;
          break;
        case removed:
          instance.fileStatus = FileStatus.removed;
          break;
        case requestAdd:
          instance.fileStatus = FileStatus.request_add;
          break;
        case requestRemove:
          instance.fileStatus = FileStatus.request_remove;
          break;
        case rejected:
          instance.fileStatus = FileStatus.rejected;
          break;
        default:
          instance.fileStatus = FileStatus.unknown;
      }

      // fileName takes priority over fileDefinitionIdentifier; with neither set, the file is
      // rejected as FILE_INVALID.
      if (fi.fileName != null)
      {
        instance.fileId = new FileName(fi.fileName.projectId, fi.fileName.getFileId());
        instance.fileIdString = instance.fileId.getIdString();
      }
      else if (fi.fileDefinitionIdentifier != null)
      {
        instance.fileDefinitionId = new FileDefinitionIdentifier(fi.fileDefinitionIdentifier.projectId, fi.fileDefinitionIdentifier.fileDefinitionName);
        instance.fileDefinitionIdString = instance.fileDefinitionId.computeIdentifier();
      }
      else
      {
        final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_INVALID, "File Identifier and File Definition Identifier not set");
        throw new ConfigContext(status);
      }

      // Metadata has three outcomes: a null list leaves metadataPresent false and the list empty,
      // hasMetadata false clears them explicitly, and otherwise the entries are filtered in.
      instance.metadataVersion = fi.metadataVersion;
      if (m.metadata != null)
      {
        if (m.hasMetadata)
        {
          instance.metadataPresent = true;
          // only entries with exactly one kind of parameter name are taken
          for (MetadataEntry entry : m.metadata)
          {
            final MetadataParam metaDetail = MetadataParam.fromMetadataEntry(entry);
            // The XOR keeps only an entry with exactly one of a custom or a system name; one with
            // both or neither is dropped.
            if (metaDetail.hasCustomParamName ^ metaDetail.hasSystemParamName)
            {
              instance.metadata.add(MetadataParam.fromMetadataEntry(entry));
            }
          }
        }
        else
        {
          instance.metadataPresent = false;
          instance.metadata.clear();
        }
      }

      // Any plugin other than PL1 maps to unknown.
      if (m.targetPlugin == PluginId.PL1)
      {
        instance.targetPlugin = TargetPlugin.PL1;
      }
      else
      {
        instance.targetPlugin = TargetPlugin.unknown;
      }

      instance.missingSeData = false;
      instance.fileValid = true;

      return instance;
    }
    catch (Exception exc)
    {
      // Failures in the conversion are reported as FILE_INVALID with the original exception kept
      // as cause.
      final SdkStatus status = ByteCodec.createCoreErrorWithCause(ResultCode.FILE_INVALID, "File not valid", exc);
      throw new ConfigContext(status);
    }
  }


  /**
   * Converts the file model to the one defined by the provisioning protocol.
   */
  public static FileInfo toFileModel(SdkFile m) throws ConfigContext
  {
    final FileInfo fi = new FileInfo();

    try
    {
      // file state must be set
      switch (m.fileStatus)
      {
        case available:
          fi.fileState = FileState.available;
          break;
        case deploy_in_progress:
          fi.fileState = FileState.deployInProgress;
          break;
        case deployed:
          fi.fileState = FileState.deployed;
          break;
        case remove_in_progress:
          fi.fileState = FileState.removeInProgress;
          break;
        case removed:
          fi.fileState = FileState.removed;
          break;
        case request_add:
          fi.fileState = FileState.requestAdd;
          break;
        case request_remove:
          fi.fileState = FileState.requestRemove;
          break;
        case rejected:
          fi.fileState = FileState.rejected;
          break;
        default:
          {
            final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_INVALID, "File state is unknown");
            throw new ConfigContext(status);
          }
      }

      // either a file id or a file definition id must be set
      if (m.fileId != null)
      {
        fi.fileName = new FileId(m.fileId.projectId, m.fileId.getIdentifier());
      }
      else if (m.fileDefinitionId != null)
      {
        fi.fileDefinitionIdentifier = new ProjectFileDefinition(m.fileDefinitionId.projectId, m.fileDefinitionId.fileDefinitionName);
      }
      else
      {
        final SdkStatus status = ByteCodec.createCoreError(ResultCode.FILE_INVALID, "File state is unknown");
        throw new ConfigContext(status);
      }

      // set metadata version and whether the file contains seData
      fi.metadataVersion = m.metadataVersion;
      fi.missingSeData = m.missingSeData;

      // NOTE meta data is not converted

      return fi;
    }
    catch (ConfigContext exc)
    {
      // Rethrown unchanged so its FILE_INVALID status isn't replaced by the GENERAL_ERROR wrapping
      // in the next catch.
      throw exc;
    }
    catch (Exception exc)
    {
      final SdkStatus status = ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Error", exc);
      throw new ConfigContext(status);
    }
  }

  /**
   * Serializes the file model to JSON.
   */
  public static JSONObject toJson(SdkFile m) throws JSONException
  {
    JSONObject result = new JSONObject();

    result.put("storageVersion", m.storageVersion);
    result.put("fileType", m.fileType);
    result.put("fileVersion", m.fileVersion);
    result.put("RFU0", m.rfu0);
    result.put("RFU1", m.rfu1);
    result.put("RFU2", m.rfu2);
    result.put("RFU3", m.rfu3);

    // The status and targetPlugin enums are read back by name in fromJson.
    result.put("fileStatus", m.fileStatus);
    // Both identifiers are written when both are set; fromJson then keeps only fileId.
    if (m.fileId != null)
    {
      result.put("fileId", FileName.toJson(m.fileId));
    }
    if (m.fileDefinitionId != null)
    {
      final JSONObject builder = new JSONObject();

      // The definition name is stored as given, not in its computeIdentifier form, and fromJson
      // recomputes that form on load.
      builder.put("projectId", m.fileDefinitionId.projectId);
      builder.put("fileDefinitionName", m.fileDefinitionId.fileDefinitionName);

      result.put("fileDefinitionId", builder);
    }

    result.put("metadataVersion", m.metadataVersion);
    // The output shape is {"metadata":{"meta":[...]}}, the form fromJson expects; the metadata key
    // is added only when the list is non-empty and metadataPresent is true.
    if (!m.metadata.isEmpty())
    {
      final JSONObject meta = new JSONObject();
      JSONArray builder = null;

      if (m.metadataPresent)
      {
        builder = new JSONArray();
        for (MetadataParam detail : m.metadata)
        {
          final JSONObject detailBuilder = new JSONObject();

          if (detail.value != null)
          {
            final JSONObject detailValue = new JSONObject();

            // emptyValue has no case, so its value is written as an empty object, which fromJson
            // reads back as emptyValue; an unknownValue aborts the whole serialization with a
            // JSONException.
            switch (detail.value.type)
            {
              case unknownValue:
                throw new JSONException("Unknown meta value type");
              case stringValue:
                detailValue.put("stringValue", detail.value.stringValue);
                break;
              case longValue:
                detailValue.put("longValue", detail.value.longValue);
                break;
              case base64Value:
                detailValue.put("base64BinaryValue", detail.value.base64Value);
                break;
            }

            detailBuilder.put("value", detailValue);
          }

          // The system name wins when both flags are set, matching the preference in fromJson.
          if (detail.hasSystemParamName)
          {
            detailBuilder.put("systemParamName", detail.systemParamName);
          }
          else if (detail.hasCustomParamName)
          {
            detailBuilder.put("customParamName", detail.customParamName);
          }

          builder.put(detailBuilder);
        }

        result.put("metadata", meta);
      }

      meta.put("meta", builder);
    }

    result.put("targetPlugin", m.targetPlugin);
    result.put("missingSeData", m.missingSeData);
    result.put("fileValid", m.fileValid);

    return result;
  }

  /**
   * Updates the digest with the file id or the file definition id. The identifier is calculated
   * once from the project and the identifier.
   */
  public void updateDigest()
  {
    if (fileId != null)
    {
      // "EMPTY" marks a FileName whose id string isn't computed yet; once computed it is cached on
      // the FileName object itself and reused by later calls and by any SdkFile holding the same
      // object.
      if (fileId.idString.equals("EMPTY"))
      {
        // The hash input is the 8-byte project id followed by the identifier bytes; for a 12-byte
        // identifier that is 20 bytes, which SHA-256 reduces to 32 bytes before hex encoding.
        final byte[] projectId = ByteCodec.longToBytes8(fileId.projectId);
        final byte[] fileId = this.fileId.identifier.clone();
        final byte[] data = new byte[projectId.length + this.fileId.identifier.length];

        System.arraycopy(projectId, 0, data, 0, projectId.length);
        System.arraycopy(fileId, 0, data, projectId.length, fileId.length);

        byte[] hash = data;

        try
        {
          final MessageDigest md = MessageDigest.getInstance("SHA-256");

          md.update(data);
          hash = md.digest();
        }
        catch (NoSuchAlgorithmException exc)
        {
          // the raw data is used
        }

        this.fileId.idString = ByteCodec.toHexString(hash);
      }

      digest = this.fileId.idString;
    }
    else
    {
      // With no fileId, fileDefinitionId must be set; the same EMPTY marker and caching apply,
      // held in FileDefinitionIdentifier.digest.
      if (fileDefinitionId.digest.equals(FileDefinitionIdentifier.emptyId))
      {
        final byte[] projectId = ByteCodec.longToBytes8(fileDefinitionId.projectId);
        final String fileDefitionId = fileDefinitionId.fileDefinitionName;

        byte[] calculationId;
        try
        {
          // The name is hashed as UTF-8 text, e.g. project 5 and name "abc" give 8 + 3 = 11 input
          // bytes; the default charset is used only if UTF-8 is refused.
          calculationId = fileDefitionId.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException exc)
        {
          calculationId = fileDefitionId.getBytes(Charset.defaultCharset());
        }

        final byte[] data = new byte[projectId.length + calculationId.length];
        System.arraycopy(projectId, 0, data, 0, projectId.length);
        System.arraycopy(calculationId, 0, data, projectId.length, calculationId.length);

        byte[] hash = data;

        try
        {
          final MessageDigest md = MessageDigest.getInstance("SHA-256");

          md.update(data);
          hash = md.digest();
        }
        catch (NoSuchAlgorithmException exc)
        {
          // the raw data is used
        }

        fileDefinitionId.digest = ByteCodec.toHexString(hash);
      }

      digest = fileDefinitionId.digest;
    }
  }

  /**
   * Merges the input file with the file. If necessary, it
   * sets the changed property to indicate the need to write the new file.
   */
  public void mergeFrom(SdkFile file)
  {
    // Reset first, so changed reports only what this merge altered.
    changed = false;

    // FileStatus is *ALWAYS* updated
    if (fileStatus != file.fileStatus)
    {
      fileStatus = file.fileStatus;
      changed = true;
    }

    // get the file identifier or the file definition
    if ((file.fileId != null) && !file.fileId.equals(fileId))
    {
      // Identifiers are replaced but never cleared: a null identifier in the input keeps the
      // current one, and the id strings and digest keep their old values.
      fileId = file.fileId;
      changed = true;
    }

    if ((file.fileDefinitionId != null) && !file.fileDefinitionId.equals(fileDefinitionId))
    {
      fileDefinitionId = file.fileDefinitionId;
      changed = true;
    }

    // metadata version is updated
    if (metadataVersion != file.metadataVersion)
    {
      metadataVersion = file.metadataVersion;
      changed = true;
    }

    // meta data will add, change or remove a value. An empty value
    // results in a deletion
    if ((file.metadata != null) && file.metadataPresent)
    {
      // Entries are matched by system name or by custom name. An unknownValue entry is skipped, an
      // emptyValue entry deletes the match, and any other value replaces the match by remove plus
      // append; e.g. merging displayName "B" over displayName "A" removes A and appends B at the
      // end.
      for (MetadataParam param : file.metadata)
      {
        // ignore any unknown value
        if (param.value.type == ValueType.unknownValue)
        {
          continue;
        }

        // does this value exist ?
        MetadataParam storedValue = null;
        for (MetadataParam search : metadata)
        {
          if ((search.hasSystemParamName && param.hasSystemParamName && search.systemParamName.equals(param.systemParamName)) || (search.hasCustomParamName && param.hasCustomParamName && search.customParamName.equals(param.customParamName)))
          {
            storedValue = search;
            break;
          }
        }

        // the value is used to remove the value
        if (param.value.type == ValueType.emptyValue)
        {
          if (storedValue != null)
          {
            metadata.remove(storedValue);
            changed = true;
          }
        }
        else
        {
          if (storedValue != null)
          {
            metadata.remove(storedValue);
          }

          metadata.add(param);
          metadataPresent = true;
          // changed is set for every non-empty incoming value, even one equal to the stored value.
          changed = true;
        }
      }
    }

    // target plugin is *ALWAYS* updated
    if (targetPlugin != file.targetPlugin)
    {
      // missingSeData, fileValid, localId and the storage fields are not merged.
      targetPlugin = file.targetPlugin;
      changed = true;
    }
  }

  /**
   * Identity rests only on fileId and fileDefinitionId; status, metadata and localId are ignored.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass()))
    {
      return false;
    }

    SdkFile run = (SdkFile) obj;
    if (fileId != null ? !fileId.equals(run.fileId) : run.fileId != null)
    {
      return false;
    }

    return fileDefinitionId != null ? fileDefinitionId.equals(run.fileDefinitionId) : run.fileDefinitionId == null;
  }

  /**
   * Returns the project id.
   */
  public long getProjectId()
  {
    // Reads fileDefinitionId whenever fileId is null, so one of the two must be set.
    return (fileId != null) ? fileId.projectId : fileDefinitionId.projectId;
  }

  /**
   * Returns the local id as a string. If it is not defined, the return the identifier.
   */
  public String getIdString()
  {
    // E.g. localId 17 gives "17"; localId 0 gives digest, which stays empty until updateDigest or
    // fromJson sets it.
    if (localId == 0)
    {
      return digest;
    }
    else
    {
      return Long.toString(localId);
    }
  }

  @Override
  public int hashCode()
  {
    // Built from the same two fields as equals, so equal files hash alike; the added constant only
    // offsets the seed.
    int result = ((fileId != null) ? fileId.hashCode() : 0) + 12989;

    result = 31 * result + ((fileDefinitionId != null) ? fileDefinitionId.hashCode() : 0);

    return result;
  }

  @Override
  public String toString()
  {
    String identifier;

    // Falls back to "Unknown" so the text can be built even with no identifier set.
    if (fileId != null)
    {
      identifier = fileId.toString();
    }
    else if (fileDefinitionId != null)
    {
      identifier = fileDefinitionId.toString();
    }
    else
    {
      identifier = "Unknown";
    }

    // generate string
    return "SDK File with id  " + identifier + " and state " + fileStatus;
  }

  /**
   * Returns whether the file contains a fileId.
   */
  public boolean hasFileId()
  {
    // True for files keyed by a FileName, such as deployed applications converted by
    // fromWalletApplication.
    return (fileId != null);
  }
}
