package fileaccess;

import app.error.FileId;
import app.fileaccess.BaseFileCommand;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import java.util.Arrays;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x01, select a key file: [17][01][16-byte file name][reader type]. The reader's session starts
 * over on this file, and the core learns which reader connected.
 */
public class SelectCommand extends BaseFileCommand {

    public byte[] process(byte[] command, SessionTable sessionTable, CardLink cardLink, SessionEntry sessionEntry)
            throws ResponseStatusException {
        try {
            checkSequenceNumber(18, command[0] & 0xFF, command.length);
            FileId fileId;
            try {
                fileId = new FileId(Arrays.copyOfRange(command, 2, 18));
            } catch (Exception e) {
                throw new ResponseStatusException((byte) 3, e);
            }
            int readerType = command[18] & 0xFF;
            sessionEntry.resetChannel();
            sessionEntry.setKeyType(KeyType2.eLC_KeyType_Unknown);
            sessionEntry.setFileId(fileId);
            sessionEntry.setState(State2.eLC_State_file_selected);
            AddressingMode mode = sessionEntry.addressingMode == null ? AddressingMode.ProjectIdMode : sessionEntry.addressingMode;
            cardLink.readerConnected(mode == AddressingMode.ProjectIdMode ? fileId.projectId : sessionEntry.sessionId,
                    mode, readerType, sessionEntry.source);
            return reply(0x01, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            sessionEntry.setState(State2.eLC_State_ready);
            throw failure(0x01, e);
        }
    }
}
