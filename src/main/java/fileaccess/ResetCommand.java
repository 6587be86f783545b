package fileaccess;

import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x06, drop the authentication but keep the file selected: [1][06].
 */
public class ResetCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, SessionEntry sessionEntry)
            throws ResponseStatusException {
        try {
            checkSequenceNumber(1, command[0] & 0xFF, command.length);
            sessionEntry.resetChannel();
            sessionEntry.setKeyType(KeyType2.eLC_KeyType_Unknown);
            sessionEntry.setState(sessionEntry.getFileId() == null ? State2.eLC_State_ready : State2.eLC_State_file_selected);
            return reply(0x06, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x06, e);
        }
    }
}
