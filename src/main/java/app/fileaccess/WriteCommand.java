package app.fileaccess;

import app.codec.ByteCodec;
import app.file.StorageFile;
import app.file.StorageFileManager;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import java.util.Arrays;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x04, write one page: [n][04][2-byte page number][16-byte page encrypted in the session]. Needs
 * the RW or WO key.
 */
public class WriteCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, CardLink cardLink,
            SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(19, command[0] & 0xFF, command.length);
            StorageFile file = authenticatedFile(files, sessionEntry, KeyType2.eLC_KeyType_RW, KeyType2.eLC_KeyType_WO);
            int page = ByteCodec.readUInt16(Arrays.copyOfRange(command, 2, 4));
            byte[] data = sessionEntry.getChannel().decrypt(Arrays.copyOfRange(command, 4, command.length));
            try {
                files.writePageAt(file, page * 16, data);
            } catch (Exception e) {
                throw new ResponseStatusException((byte) 3, e);
            }
            cardLink.fileChanged(file.fileId, sessionEntry.source);
            return reply(0x04, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x04, e);
        }
    }
}
