/*
 * Holds only a sub-file's byte id and project id. getFileId returns a copy of the id, or an empty
 * array when there is none.
 */
package app.telmerex.neon;

import app.codec.ByteCodec;

import java.util.Arrays;

public final class NeonSubFile {
    public byte[] fileId = null;
    public long projectId;

    public byte[] getFileId() {
        if(fileId == null) {
            return new byte[0];
        }

        return Arrays.copyOf(fileId, fileId.length);
    }

    @Override
    public String toString() {
        String fileIdString = "";
        if(fileId != null) {
            fileIdString = " file id: " + ByteCodec.toHexString(getFileId());
        }
        return "TELMEREX neon sub file with project id: " + projectId + fileIdString;
    }
}
