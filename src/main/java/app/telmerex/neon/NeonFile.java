/*
 * Represents one wallet file as the app sees it: an identity made of file id, definition name and
 * project id, plus a state, display texts, RF interfaces and custom metadata. All fields are
 * public and filled by NeonFileMapper. Equality and hashing use only the three identity fields, so
 * two instances that differ in state or display name still compare equal.
 */
package app.telmerex.neon;

import app.codec.ByteCodec;
import app.files.FileSelection;
import app.files.MetaValue;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileMetaValueType;
import com.telmerex.mobile.sdk.api.types.TelmerexNeonFileState;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NeonFile implements FileSelection {

    public byte[] fileId = null;
    public long projectId;
    public String defName;
    public TelmerexNeonFileState state;

    public String displayName;
    public String description;

    public List<RfInterface> rfInterfaces;

    public Map<String, MetaValue> metaData;
    public boolean activated;

    @Override
    public byte[] getFileId() {
        // Callers never get null. A missing id gives an empty array, and a present id is returned
        // as a copy, so changing the result does not change this object.
        if(!hasFileId()) {
            return new byte[0];
        }

        return Arrays.copyOf(fileId, fileId.length);
    }

    @Override
    public long getProjectId() {
        return projectId;
    }

    @Override
    public boolean hasFileId() {
        return !(fileId == null);
    }

    @Override
    public String getFileDefName() {
        if(!hasDefName()) {
            return "";
        }
        return defName;
    }

    @Override
    public boolean hasDefName() {
        return !(defName == null);
    }

    @Override
    public TelmerexNeonFileState getState() {
        return state;
    }

    @Override
    public boolean isHidden() {
        // Hidden is simply the inverse of activated; no separate field backs it.
        return !activated;
    }

    @Override
    public boolean isActivated() {
        return activated;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<RfInterface> getRfInterfaces() {
        return rfInterfaces;
    }

    @Override
    public Map<String, MetaValue> getMetaData() {
        return metaData;
    }

    @Override
    public String getMetaString(String key) {
        TelmerexNeonFileMetaValueType type = TelmerexNeonFileMetaValueType.unknownValue;
        // Returns an empty string when the key is absent or the value is not a string type, so a
        // base64 or long entry under the key also reads as "". metaData must be non-null.
        if(metaData.containsKey(key)) {
            type = metaData.get(key).getType();
        }

        if(type != TelmerexNeonFileMetaValueType.stringValue) {
            return "";
        }

        return metaData.get(key).getStringValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NeonFile nativeFile = (NeonFile) o;

        if (projectId != nativeFile.projectId) return false;
        // Arrays.equals compares the contents of the ids, and two null ids count as equal.
        if (!Arrays.equals(fileId, nativeFile.fileId)) return false;
        if(defName != null) {
            return defName.equals(nativeFile.defName);
        } else {
            return nativeFile.defName == null;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit projectId into an int, then mixes in the same fields that equals
        // compares, so equal files always hash alike.
        int result = (int) (projectId ^ (projectId >>> 32));
        result = 53 * result + Arrays.hashCode(fileId);
        result = 53 * result + (defName != null ? defName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prefers the display name. Otherwise it falls back to the hex file id, then the
        // definition name. With none of these, the text after "with" is left empty.
        if(displayName != null && !displayName.isEmpty()) {
            return "TELMEREX neon file with display name " + displayName + ", state " + state ;
        }
        String fileData = "";

        if(hasFileId()) {
            fileData = "file id: " + ByteCodec.toHexString(getFileId());
        } else if(hasDefName()) {
            fileData = "file def. name: " + getFileDefName();
        }

        return "TELMEREX neon file with " + fileData + ", state " + state ;
    }
}
