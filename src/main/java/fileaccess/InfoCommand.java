package fileaccess;

import app.codec.ByteCodec;
import app.file.StorageFile;
import app.file.StorageFileManager;
import app.fileaccess.BaseFileCommand;

import com.telmerex.mobile.sdk.session.CardSession.State2;
import com.telmerex.mobile.sdk.session.ResponseStatusException;

import java.io.ByteArrayOutputStream;

import sessions.SessionEntry;
import sessions.SessionTable;

/**
 * 0x02, describe the selected file: [1][02]. The reply carries the file size (4 bytes), its data
 * size (4 bytes) and its radio interfaces (1 byte: 1 BLE, 2 NFC-HCE).
 */
public class InfoCommand extends BaseFileCommand {

    public byte[] process(byte[] command, StorageFileManager files, SessionTable sessionTable, SessionEntry sessionEntry)
            throws ResponseStatusException {
        try {
            checkSequenceNumber(1, command[0] & 0xFF, command.length);
            if (sessionEntry.getState() == State2.eLC_State_ready) {
                throw new ResponseStatusException((byte) 4);
            }
            StorageFile file = file(files, sessionEntry.getFileId());
            ByteArrayOutputStream out = new ByteArrayOutputStream(9);
            out.write(ByteCodec.uint32ToBytes(file.fileSize), 0, 4);
            out.write(ByteCodec.uint32ToBytes(file.physicalSize), 0, 4);
            out.write(file.rfInterfaces);
            return reply(0x02, 0x00, out.toByteArray());
        } catch (ResponseStatusException e) {
            throw failure(0x02, e);
        }
    }
}
