package fileaccess;

import app.fileaccess.BaseFileCommand;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import sessions.SessionEntry;

/**
 * 0xF1, answer the file challenge: [33][F1][32-byte response]. The response must hold the
 * challenge, which proves the reader has the file key; the reply carries the reader's own random
 * encrypted with that key, which proves it to the reader. A wrong key ends with status 0x80.
 */
public class AuthCommand extends BaseFileCommand {

    public byte[] process(byte[] command, SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(33, command[0] & 0xFF, command.length);
            if (sessionEntry.getState() != State2.eLC_State_challenged || sessionEntry.getChannel() == null) {
                throw new ResponseStatusException((byte) 4);
            }
            byte[] proof = sessionEntry.getChannel().verifyResponse(payload(command));
            switch (sessionEntry.keyType) {
                case eLC_KeyType_RO:
                    sessionEntry.setState(State2.eLC_State_file_ro_authenticated);
                    break;
                case eLC_KeyType_RW:
                    sessionEntry.setState(State2.eLC_State_file_rw_authenticated);
                    break;
                case eLC_KeyType_WO:
                    sessionEntry.setState(State2.eLC_State_file_wo_authenticated);
                    break;
                default:
                    throw new ResponseStatusException((byte) 4);
            }
            return reply(0xF1, 0x00, proof);
        } catch (ResponseStatusException e) {
            sessionEntry.setKeyType(KeyType2.eLC_KeyType_Unknown);
            throw failure(0xF1, e);
        }
    }
}
