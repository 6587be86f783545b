package fileaccess;

import app.file.StorageFile;
import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x07, remove the selected key file from the phone: [1][07]. Needs the RW key.
 */
public class DeleteCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, CardLink cardLink,
            SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(1, command[0] & 0xFF, command.length);
            StorageFile file = authenticatedFile(files, sessionEntry, KeyType2.eLC_KeyType_RW);
            try {
                files.deleteFile(file.fileId);
                files.clearCache();
            } catch (Exception e) {
                throw new ResponseStatusException((byte) 3, e);
            }
            sessionEntry.setFileId(null);
            sessionEntry.setState(State2.eLC_State_ready);
            cardLink.fileChanged(file.fileId, sessionEntry.source);
            return reply(0x07, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x07, e);
        }
    }
}
