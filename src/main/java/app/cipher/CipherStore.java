package app.cipher;

import app.codec.ByteCodec;
import app.error.FileId;

import java.io.File;
import java.nio.file.Files;

/**
 * The folder where an older version of the reader plugin kept one file per key file, named by
 * the hex of the file's id. decrypt reads such a file's content; commit removes it once imported.
 */
public class CipherStore {
    public String path;

    public byte[] decrypt(String folder, String name) throws Exception {
        return Files.readAllBytes(new File(folder, name).toPath());
    }

    public void commit(FileId fileId) {
        File file;
        try {
            file = new File(path, ByteCodec.encode(fileId.toBytes()));
        } catch (Exception e) {
            throw new IllegalStateException("File id not valid", e);
        }
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("Unable to remove imported file " + file);
        }
    }
}
