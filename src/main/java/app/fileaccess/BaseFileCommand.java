package app.fileaccess;

import app.error.FileId;
import app.file.StorageFile;
import app.file.StorageFileManager;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import java.io.ByteArrayOutputStream;

import sessions.SessionEntry;

/**
 * Common part of the reader command handlers. A command is [length][op][payload] where length
 * counts the bytes after it; a reply is [length][op][status][payload]. Status 0x00 is success,
 * 0x01 a bad command, 0x03 a bad parameter, 0x04 a command in the wrong state and 0x80 an
 * authentication failure.
 */
public class BaseFileCommand {

    /** The command must hold at least minLength bytes after the length byte, as it says. */
    public void checkSequenceNumber(int minLength, int lengthByte, int actualLength) throws ResponseStatusException {
        if (lengthByte + 1 != actualLength || lengthByte < minLength) {
            throw new ResponseStatusException((byte) 1);
        }
    }

    public static byte[] reply(int op, int status, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(payload.length + 3);
        out.write(payload.length + 2);
        out.write(op);
        out.write(status);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    public static ResponseStatusException failure(int op, ResponseStatusException cause) {
        return new ResponseStatusException((byte) op, cause.statusCode, reply(op, cause.statusCode & 0xFF, new byte[0]));
    }

    public static byte[] payload(byte[] command) {
        byte[] payload = new byte[command.length - 2];
        System.arraycopy(command, 2, payload, 0, payload.length);
        return payload;
    }

    /** The selected file, after the reader authenticated with one of the given key types. */
    public static StorageFile authenticatedFile(StorageFileManager files, SessionEntry entry, KeyType2... keyTypes)
            throws ResponseStatusException {
        State2 state = entry.getState();
        if (state != State2.eLC_State_file_rw_authenticated && state != State2.eLC_State_file_ro_authenticated
                && state != State2.eLC_State_file_wo_authenticated) {
            throw new ResponseStatusException((byte) 4);
        }
        boolean allowed = false;
        for (KeyType2 keyType : keyTypes) {
            allowed |= entry.keyType == keyType;
        }
        if (!allowed) {
            throw new ResponseStatusException((byte) 4);
        }
        return file(files, entry.getFileId());
    }

    public static StorageFile file(StorageFileManager files, FileId fileId) throws ResponseStatusException {
        if (fileId == null) {
            throw new ResponseStatusException((byte) 1);
        }
        try {
            return files.getFile(fileId, false);
        } catch (Exception e) {
            throw new ResponseStatusException((byte) 3, e);
        }
    }
}
