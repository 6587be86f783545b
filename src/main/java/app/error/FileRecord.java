package app.error;

/**
 * Accessors for a stored file's project id, file id, key and replaceable data.
 */
public interface FileRecord
{
    long getProjectId();

    byte[] getFileId();

    byte[] getKey();

    byte[] getData();

    void setData(byte[] data);
}
