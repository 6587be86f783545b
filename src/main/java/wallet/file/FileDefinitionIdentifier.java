package wallet.file;

import app.codec.ByteCodec;
import app.storage.Base64Codec;

import org.json.JSONException;

/**
 * Identifies a file definition by its project id and its file definition name.
 */
public final class FileDefinitionIdentifier
{
  // digest of the identifier, which is used internally by the storage layer. As long as it is not calculated,
  // the digest is set to "EMPTY".
  public String digest = emptyId;
  // project identifier.
  public long projectId = 0;
  // name of the file definition.
  public String fileDefinitionName = null;

  /**
   * Empty id identifier.
   */
  public static final String emptyId = "EMPTY";

  /**
   * Ctor.
   */
  public FileDefinitionIdentifier(long projectId, String fileDefitionName)
  {
    this.projectId = projectId;
    this.fileDefinitionName = fileDefitionName;
  }

  /**
   * Computes the base64 encoded identifier and returns it.
   */
  public String computeIdentifier() throws JSONException
  {
    try
    {
      // Layout: 4 bytes of project id followed by the base64-decoded name, encoded again as
      // base64. For example, a name decoding to 8 bytes gives 12 bytes, which is 16 base64
      // characters. A null name or one that cannot be decoded becomes a JSONException carrying the
      // cause's message.
      final byte[] projectIdBytes = ByteCodec.longToBytes4(projectId);
      final byte[] fileDefinitionNameBytes = Base64Codec.decode(fileDefinitionName);
      final byte[] data = new byte[4 + fileDefinitionNameBytes.length];

      // combine project id with string
      System.arraycopy(projectIdBytes, 0, data, 0, 4);
      System.arraycopy(fileDefinitionNameBytes, 0, data, 4, fileDefinitionNameBytes.length);

      return ByteCodec.encodeBase64(data);
    }
    catch (Exception exc)
    {
      throw new JSONException(exc.getMessage());
    }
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

    // digest is not compared, so a cached digest never affects equality.
    FileDefinitionIdentifier that = (FileDefinitionIdentifier) obj;
    if (projectId != that.projectId)
    {
      return false;
    }
    return fileDefinitionName != null ? fileDefinitionName.equals(that.fileDefinitionName) : that.fileDefinitionName == null;
  }

  @Override
  public int hashCode()
  {
    // Folds both halves of the 64-bit project id. Uses the same fields as equals, so equal
    // identifiers hash equally.
    int result = (int) (projectId ^ (projectId >>> 32)) + 13423;

    result = 31 * result + ((fileDefinitionName != null) ? fileDefinitionName.hashCode() : 0);

    return result;
  }

  @Override
  public String toString()
  {
    return new StringBuilder("SDK File Definition Identifier with project Id ").append(projectId).append(" and File Definition Name ").append(fileDefinitionName).toString();
  }
}
