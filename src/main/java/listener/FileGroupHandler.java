package listener;

import app.files.FileSelection;
import app.telmerex.neon.NeonSubFile;

import com.telmerex.mobile.sdk.api.types.RfInterface;

/**
 * File events that also name a sub file a reader requested or selected.
 */
public interface FileGroupHandler extends FileHandler {
    void startGroup(NeonSubFile subFile, FileSelection file, RfInterface rfInterface);

    void stopGroup(NeonSubFile subFile, FileSelection file, RfInterface rfInterface);
}
