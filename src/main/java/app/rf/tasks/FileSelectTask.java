package app.rf.tasks;

import listener.FileGroupHandler;
import listener.FileHandler;
import listener.FileSession;
import app.files.FileSelection;

import java.util.concurrent.Callable;

/**
 * Selects a file on either a FileGroupHandler or a FileHandler.
 */
public class FileSelectTask implements Callable {

    public final FileSession target;
    public final FileSelection session;

    public FileSelectTask(FileSession target, FileSelection session){
        this.target = target;
        this.session = session;
    }

    @Override
    public Object call() {
        // Any target that is not a FileGroupHandler is cast to FileHandler, so other types throw
        // ClassCastException.
        if(this.target instanceof FileGroupHandler)
            ((FileGroupHandler)this.target).selectFile(this.session);
        else
            ((FileHandler)this.target).selectFile(this.session);
        return null;
    }
}
