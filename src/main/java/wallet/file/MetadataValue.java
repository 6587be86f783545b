package wallet.file;

import com.telmerex.mobile.sdk.config.ValueType;

/**
 * Value of one metadata parameter of an SdkFile; type says which of the three values is set.
 */
public final class MetadataValue
{
  public ValueType type = ValueType.unknownValue;
  public String stringValue = "";
  public long longValue = 0;
  public String base64Value = "";

  public MetadataValue()
  {
  }

  /**
   * type says whether the text is a plain string or Base64 data.
   */
  public MetadataValue(String value, ValueType type)
  {
    this.type = type;
    if (type == ValueType.base64Value)
    {
      this.base64Value = value;
    }
    else
    {
      this.stringValue = value;
    }
  }

  public MetadataValue(long value, ValueType type)
  {
    this.type = type;
    this.longValue = value;
  }
}
