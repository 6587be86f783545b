package fileaccess;

import app.fileaccess.BaseFileCommand;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;
import com.telmerex.mobile.sdk.types.FileKeyMode;

import java.util.Arrays;

import sessions.SessionEntry;

/**
 * 0x05, the reader polls for the app's message: [2][05][mode]. The reply carries the message the
 * app left (empty when none); in mode 2 it is encrypted in the authenticated session and followed
 * by an 8-byte MAC.
 */
public class ReadCommand extends BaseFileCommand {

    public byte[] process(byte[] command, CardLink cardLink, SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(2, command[0] & 0xFF, command.length);
            switch (command[2]) {
                case 1:
                    return reply(0x05, 0x00, cardLink.pollMessage(FileKeyMode.PLAIN, sessionEntry.source));
                case 2: {
                    if (sessionEntry.getState() == State2.eLC_State_ready || sessionEntry.getChannel() == null) {
                        throw new ResponseStatusException((byte) 4);
                    }
                    byte[] message = cardLink.pollMessage(FileKeyMode.ENCRYPTED_MACED_FILE_KEYS, sessionEntry.source);
                    if (message.length == 0) {
                        return reply(0x05, 0x00, message);
                    }
                    byte[] cipher = sessionEntry.getChannel().encrypt(message);
                    byte[] mac = sessionEntry.getChannel().computeMac(cipher, cipher.length);
                    byte[] out = Arrays.copyOf(cipher, cipher.length + mac.length);
                    System.arraycopy(mac, 0, out, cipher.length, mac.length);
                    return reply(0x05, 0x00, out);
                }
                default:
                    throw new ResponseStatusException((byte) 3);
            }
        } catch (ResponseStatusException e) {
            throw failure(0x05, e);
        }
    }
}
