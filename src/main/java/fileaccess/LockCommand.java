package fileaccess;

import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x0B, end the reader's session: [1][0B]. The file is deselected and the channel cleared.
 */
public class LockCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, SessionEntry sessionEntry)
            throws ResponseStatusException {
        try {
            checkSequenceNumber(1, command[0] & 0xFF, command.length);
            if (sessionEntry.getChannel() != null) {
                sessionEntry.getChannel().reset();
            }
            sessionEntry.setKeyType(KeyType2.eLC_KeyType_Unknown);
            sessionEntry.setFileId(null);
            sessionEntry.setState(State2.eLC_State_ready);
            files.clearCache();
            return reply(0x0B, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x0B, e);
        }
    }
}
