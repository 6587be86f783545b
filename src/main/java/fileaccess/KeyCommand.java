package fileaccess;

import app.codec.ByteCodec;
import app.file.StorageFile;
import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;

import com.telmerex.mobile.sdk.session.CardSession.KeyType2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import java.util.Arrays;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x0A, read file data: [7][0A][4-byte offset][2-byte length]. Needs the RO or RW key; the data
 * comes back encrypted in the session, followed by an 8-byte MAC.
 */
public class KeyCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, SessionEntry sessionEntry)
            throws ResponseStatusException {
        try {
            checkSequenceNumber(7, command[0] & 0xFF, command.length);
            StorageFile file = authenticatedFile(files, sessionEntry, KeyType2.eLC_KeyType_RO, KeyType2.eLC_KeyType_RW);
            long offset = ByteCodec.readUInt32(Arrays.copyOfRange(command, 2, 6));
            int length = ByteCodec.readUInt16(Arrays.copyOfRange(command, 6, 8));
            byte[] data;
            try {
                data = files.readFileData(file, (int) offset, length);
            } catch (Exception e) {
                throw new ResponseStatusException((byte) 3, e);
            }
            byte[] cipher = sessionEntry.getChannel().encrypt(data);
            byte[] mac = sessionEntry.getChannel().computeMac(cipher, cipher.length);
            byte[] out = Arrays.copyOf(cipher, cipher.length + mac.length);
            System.arraycopy(mac, 0, out, cipher.length, mac.length);
            return reply(0x0A, 0x00, out);
        } catch (ResponseStatusException e) {
            throw failure(0x0A, e);
        }
    }
}
