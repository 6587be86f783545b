package app.index;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The legacy key files in the plugin folder: one file per key file, named by the hex of its 16-byte
 * id.
 */
public class FileIndex {
    public final String folder;

    public FileIndex(String folder) {
        this.folder = folder;
    }

    public List<String> names() {
        List<String> names = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().matches("[0-9A-Fa-f]{32}")) {
                    names.add(file.getName());
                }
            }
        }
        return names;
    }

    public IndexEntry find(String name) {
        return new File(folder, name).isFile() ? new IndexEntry(name) : null;
    }
}
