/*
 * Holds a file identity made of a project id that fits in 32 bits and a 12-byte file id, and
 * converts it to and from a 16-byte packed form, its Base64 text name and JSON. The constructor
 * validates both parts, packs them with toBytes and stores the Base64 of that packing as fileName.
 * The byte-array constructor reverses this by reading the project id from bytes 0 to 3 and the
 * file id from bytes 4 to 15. Failures surface as SdkException, or as JSONException from fromJson.
 */
package app.error;

import android.util.Base64;

import java.util.Arrays;

import com.telmerex.mobile.sdk.exception.SdkException;
import org.json.JSONException;
import org.json.JSONObject;

public final class FileId
{
    public long projectId;
    public byte[] fileId = new byte[0];
    public String fileName;

    /**
     * Any decode or parse failure comes back as an SdkException, with the cause's message in the text.
     */
    public static final FileId fromFileName(String fileName) throws SdkException
    {
        final byte[] bytes;

        try
        {
            // Base64.decode throws IllegalArgumentException on malformed text, and the catch turns
            // it into an SdkException.
            bytes = Base64.decode(fileName, Base64.NO_WRAP);

            return new FileId(bytes);
        }
        catch (Exception e)
        {
            throw new SdkException("Error while converting filename to bytes "
                    + e.getLocalizedMessage());
        }
    }

    public static final FileId fromJson(JSONObject jsonObject) throws JSONException
    {
        try
        {
            long projectId = jsonObject.getLong("projectId");

            // Values above 0xFFFFFFFF are rejected because toBytes packs only the low 32 bits.
            if (projectId > 0xFFFF_FFFFl)
                throw new SdkException("Project ID to big > 4294967295");

            final byte[] fileId;
            try
            {
                fileId = Base64.decode(jsonObject.getString("fileId"), Base64.NO_WRAP);
            }
            catch (Exception e)
            {
                throw new SdkException("Error while decoding FileId: "
                        + e.getLocalizedMessage());
            }

            // setFileId accepts 12 bytes or more, but JSON input must decode to exactly 12 bytes.
            if (fileId == null || fileId.length != 12) {
                throw new SdkException("File Id not valid");
            }

            return new FileId(projectId, fileId);
        }
        catch (SdkException e)
        {
            // An SdkException from the checks above is rethrown as a JSONException with the same
            // message, while a JSONException from getLong propagates unchanged.
            throw new JSONException(e.getLocalizedMessage());
        }
    }

    public static JSONObject toJson(FileId data) throws SdkException
    {
        final JSONObject ret = new JSONObject();

        try
        {
            ret.put("projectId", data.projectId);
            ret.put("fileId", Base64.encodeToString(data.getFileId(), Base64.NO_WRAP));
        }
        catch (Exception e)
        {
            throw new SdkException("Error while encoding FileId: "
                    + e.getLocalizedMessage());
        }

        return ret;
    }


    public static byte[] parseFileId(byte[] input) throws SdkException
    {
        try
        {
            // Takes bytes 4 to 15. Input of 4 to 15 bytes gives a zero-padded 12-byte result,
            // because copyOfRange pads past the end.
            return Arrays.copyOfRange(input, 4, 16);
        }
        catch (Exception e)
        {
            throw new SdkException(e);
        }
    }

    public static long parseProjectId(byte[] input) throws SdkException
    {
        if (input.length < 4)
            throw new SdkException("byte data must be >=4 not " + input.length);

        long projectId = 0;

        for (int i = 0; i < 4; i++)
        {
            // Shifting before each OR builds a big-endian value: the bytes 01 02 03 04 give
            // 0x01020304, which is 16909060.
            projectId <<= 8;
            // Masking with 0xFF stops a negative byte from sign-extending into the higher bits.
            projectId |= input[i] & 0xFF;
        }

        return projectId;
    }

    public FileId(long projectId, byte[] fileId) throws SdkException
    {
        setProjectId(projectId);

        setFileId(fileId);

        byte[] tempData = toBytes();

        try {
            // Sixteen packed bytes always encode to 24 Base64 characters, and the last two are
            // padding.
            fileName = Base64.encodeToString(tempData, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new SdkException("Error while generating Filename object", e);
        }
    }

    public FileId(byte[] data) throws SdkException
    {
        // Arguments are evaluated left to right, so input shorter than 4 bytes fails the length
        // check in parseProjectId before parseFileId runs.
        this(parseProjectId(data), parseFileId(data));
    }

    public void setProjectId(long projectId)
    {
        this.projectId = projectId;
    }

    public byte[] getFileId()
    {
        // Returns a copy so callers cannot change the stored id.
        return fileId.clone();
    }

    public void setFileId(byte[] fileId) throws SdkException
    {
        if (fileId == null)
            throw new SdkException("FileId is not valid (null)");

        if (fileId.length < 12)
        {
            throw new SdkException("File ID is expected to be 12 bytes long, not "
                    + fileId.length);
        }

        // Longer arrays are kept whole, though toBytes and fileName use only the first 12 bytes.
        this.fileId = fileId.clone();
    }


    // 4-byte big-endian project id followed by the first 12 bytes of the file id
    public byte[] toBytes() throws SdkException
    {
        byte[] ret = new byte[16];

        try {
            ret[0] = (byte) ((projectId >> 24) & 0xFF);
            ret[1] = (byte) ((projectId >> 16) & 0xFF);
            ret[2] = (byte) ((projectId >> 8) & 0xFF);
            ret[3] = (byte) ((projectId) & 0xFF);

            System.arraycopy(fileId, 0, ret, 4, 12);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SdkException("Error while generating filename", e);
        }

        return ret;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass())
            return false;

        FileId other = (FileId) obj;

        if (projectId != other.projectId) {
            return false;
        }

        // Compares the whole stored array, so two ids that differ only after byte 12 are unequal
        // even though their fileName is the same.
        return Arrays.equals(fileId, other.fileId);
    }

    @Override
    public int hashCode()
    {
        int result = (fileId != null ? Arrays.hashCode(fileId) : 474747);

        result = result + 798;
        result = result + 19;
        // Because result is added twice, this equals 24 times result plus the projectId hash. An
        // empty fileId hashes to 1, which gives 818 above and 19637 for projectId 5.
        result = 23 * result + Long.valueOf(projectId).hashCode() + result;

        return result;
    }

    @Override
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        String strFileId;

        if (fileId == null)
        {
            strFileId = "";
        }
        else
        {
            for (int i = 0; i < fileId.length; i++)
                sb.append(String.format("%02X", fileId[i]));

            strFileId = sb.toString();
        }

        return "Project Id: "
                + projectId + " FileId: "
                + strFileId;
    }
}
