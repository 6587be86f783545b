package wallet.file;

import app.codec.ByteCodec;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Identifier of a deployed file: the 32-bit project id plus the 12-byte file id. idString is the
 * digest SdkFile.updateDigest fills in; it stays "EMPTY" until then.
 */
public final class FileName
{
  public long projectId = 0;
  public byte[] identifier = new byte[0];
  public String idString = FileDefinitionIdentifier.emptyId;

  public FileName(long projectId, byte[] identifier)
  {
    this.projectId = projectId;
    this.identifier = identifier.clone();
  }

  public byte[] getIdentifier()
  {
    return identifier.clone();
  }

  /**
   * The Base64 (NO_WRAP) form of the 4 project id bytes followed by the file id, the same text as
   * app.error.FileId.fileName.
   */
  public String getIdString() throws JSONException
  {
    try
    {
      final byte[] data = new byte[4 + identifier.length];

      System.arraycopy(ByteCodec.longToBytes4(projectId), 0, data, 0, 4);
      System.arraycopy(identifier, 0, data, 4, identifier.length);

      return ByteCodec.encodeBase64(data);
    }
    catch (Exception exc)
    {
      throw new JSONException(exc.getMessage());
    }
  }

  public static JSONObject toJson(FileName fileName) throws JSONException
  {
    final JSONObject result = new JSONObject();

    try
    {
      result.put("projectId", fileName.projectId);
      result.put("fileId", ByteCodec.encodeBase64(fileName.identifier));
    }
    catch (Exception exc)
    {
      throw new JSONException(exc.getMessage());
    }

    return result;
  }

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

    final FileName that = (FileName) obj;
    return projectId == that.projectId && Arrays.equals(identifier, that.identifier);
  }

  @Override
  public int hashCode()
  {
    int result = (int) (projectId ^ (projectId >>> 32)) + 13187;

    result = 31 * result + Arrays.hashCode(identifier);

    return result;
  }

  @Override
  public String toString()
  {
    return new StringBuilder("SDK File Name with project Id ").append(projectId).append(" and File Id ").append(ByteCodec.toHexString(identifier)).toString();
  }
}
