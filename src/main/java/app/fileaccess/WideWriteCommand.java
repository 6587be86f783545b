package app.fileaccess;

import app.file.StorageFileManager;

import cardlink.CardLink;

import com.telmerex.mobile.sdk.session.ResponseStatusException;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x08, the reader asks the app to confirm a password: [n][08][password]. The app answers with its
 * next message.
 */
public class WideWriteCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, CardLink cardLink,
            SessionEntry sessionEntry) throws ResponseStatusException {
        try {
            checkSequenceNumber(2, command[0] & 0xFF, command.length);
            cardLink.passwordRequested(payload(command), sessionEntry.source);
            return reply(0x08, 0x00, new byte[0]);
        } catch (ResponseStatusException e) {
            throw failure(0x08, e);
        }
    }
}
