package wallet.file;

import app.telmerex.json.MetadataEntry;

import com.telmerex.mobile.sdk.config.ValueType;
import com.telmerex.mobile.sdk.file.MetaParam;

/**
 * One metadata parameter of an SdkFile: a system parameter or a custom named one, with its value.
 */
public final class MetadataParam
{
  public boolean hasSystemParamName = false;
  public MetaParam systemParamName = null;
  public boolean hasCustomParamName = false;
  public String customParamName = null;
  public MetadataValue value = null;

  public MetadataParam()
  {
  }

  public MetadataParam(MetaParam systemParamName, MetadataValue value)
  {
    this.hasSystemParamName = true;
    this.systemParamName = systemParamName;
    this.value = value;
  }

  public MetadataParam(String customParamName, MetadataValue value)
  {
    this.hasCustomParamName = true;
    this.customParamName = customParamName;
    this.value = value;
  }

  /**
   * Converts a parameter of a provisioning message. A value with nothing set becomes
   * emptyValue, which SdkFile.mergeFrom reads as "remove this parameter".
   */
  public static MetadataParam fromMetadataEntry(MetadataEntry entry)
  {
    final MetadataParam param = new MetadataParam();
    final MetadataValue value = new MetadataValue();

    if (entry.value != null && entry.value.stringValue != null)
    {
      value.stringValue = entry.value.stringValue;
      value.type = ValueType.stringValue;
    }
    else if (entry.value != null && entry.value.longValue != null)
    {
      value.longValue = entry.value.longValue;
      value.type = ValueType.longValue;
    }
    else if (entry.value != null && entry.value.base64BinaryValue != null)
    {
      value.base64Value = entry.value.base64BinaryValue;
      value.type = ValueType.base64Value;
    }
    else
    {
      value.type = ValueType.emptyValue;
    }
    param.value = value;

    if (entry.systemParamName != null)
    {
      param.systemParamName = entry.systemParamName;
      param.hasSystemParamName = true;
    }
    else if (entry.customParamName != null)
    {
      param.customParamName = entry.customParamName;
      param.hasCustomParamName = true;
    }

    return param;
  }
}
