package app.index;

/**
 * A legacy key file found in the plugin folder: hex is the hex of its file id, the file's name.
 */
public class IndexEntry {
    public final String hex;

    public IndexEntry(String hex) {
        this.hex = hex;
    }
}
