package fileaccess;

import app.fileaccess.BaseFileCommand;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;
import com.telmerex.mobile.sdk.types.FileKeyMode;

import java.util.Arrays;

import sessions.SessionEntry;

/**
 * 0x09, a message from the reader for the app: [n][09][mode][message]. Mode 1 is a plain message,
 * mode 2 one encrypted and MACed in the reader's authenticated session (message, then an 8-byte
 * MAC).
 */
public class SessionCommand extends BaseFileCommand {

    public byte[] process(byte[] command, CardLink cardLink, SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(2, command[0] & 0xFF, command.length);
            byte[] message = Arrays.copyOfRange(command, 3, command.length);
            FileKeyMode mode;
            switch (command[2]) {
                case 1:
                    mode = FileKeyMode.PLAIN;
                    break;
                case 2:
                    mode = FileKeyMode.ENCRYPTED_MACED_FILE_KEYS;
                    if (sessionEntry.getState() == State2.eLC_State_ready || sessionEntry.getChannel() == null
                            || message.length < 8) {
                        throw new ResponseStatusException((byte) 4);
                    }
                    byte[] body = Arrays.copyOf(message, message.length - 8);
                    byte[] mac = Arrays.copyOfRange(message, message.length - 8, message.length);
                    if (!Arrays.equals(mac, sessionEntry.getChannel().computeMac(body, body.length))) {
                        throw new ResponseStatusException((byte) -128);
                    }
                    message = sessionEntry.getChannel().decrypt(body);
                    break;
                default:
                    throw new ResponseStatusException((byte) 3);
            }
            cardLink.messageReceived(message, mode, sessionEntry.source);
            return reply(0x09, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x09, e);
        }
    }
}
