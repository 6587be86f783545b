package fileaccess;

import app.codec.ByteCodec;
import app.file.StorageFile;
import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import java.util.Arrays;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x03, write file data: [n][03][4-byte offset][data encrypted in the session]. Needs the RW or WO
 * key; offset and data are page (16-byte) aligned.
 */
public class ExtendedWriteCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, CardLink cardLink,
            SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(21, command[0] & 0xFF, command.length);
            StorageFile file = authenticatedFile(files, sessionEntry, KeyType2.eLC_KeyType_RW, KeyType2.eLC_KeyType_WO);
            long offset = ByteCodec.readUInt32(Arrays.copyOfRange(command, 2, 6));
            byte[] data = sessionEntry.getChannel().decrypt(Arrays.copyOfRange(command, 6, command.length));
            try {
                files.writeDataAt(file, offset, data);
            } catch (Exception e) {
                throw new ResponseStatusException((byte) 3, e);
            }
            cardLink.fileChanged(file.fileId, sessionEntry.source);
            return reply(0x03, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x03, e);
        }
    }
}
