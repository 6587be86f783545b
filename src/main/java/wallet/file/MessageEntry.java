package wallet.file;

import app.codec.ByteCodec;

import com.telmerex.mobile.sdk.config.MessageDestination;
import com.telmerex.mobile.sdk.config.MessageSource;
import com.telmerex.mobile.sdk.types.NfcTechnology;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message queued for the backend (an LC message a reader left for the project of a file), as
 * it is stored until the next sync. MessageNormalizer turns the stored JSON into the backend's
 * form.
 */
public final class MessageEntry
{
  public MessageSource source;
  public MessageDestination destination;
  public FileName fileName;
  public long appId;
  public String instanceId;
  public NfcTechnology technology;
  public byte[] data;

  public MessageEntry(MessageSource source, MessageDestination destination, FileName fileName, long appId, String instanceId, NfcTechnology technology, byte[] data)
  {
    this.source = source;
    this.destination = destination;
    this.fileName = fileName;
    this.appId = appId;
    this.instanceId = instanceId;
    this.technology = technology;
    this.data = data.clone();
  }

  public static JSONObject toJson(MessageEntry entry) throws JSONException
  {
    final JSONObject result = new JSONObject();

    result.put("source", entry.source.name());
    result.put("mobileAppId", entry.appId);
    result.put("mobileAppInstanceId", entry.instanceId);
    result.put("destination", entry.destination.name());
    if (entry.fileName != null)
    {
      final JSONObject fileInfo = new JSONObject();
      fileInfo.put("fileName", FileName.toJson(entry.fileName));
      result.put("fileInfo", fileInfo);
    }
    result.put("rfInterface", entry.technology.name());
    try
    {
      result.put("data", ByteCodec.encodeBase64(entry.data));
    }
    catch (Exception exc)
    {
      throw new JSONException(exc.getMessage());
    }

    return result;
  }
}
