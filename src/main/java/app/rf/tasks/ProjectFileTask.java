package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.FileSession;
import listener.ProjectSession;

import java.util.concurrent.Callable;

/**
 * Reads a file addressed by project ID on a worker thread. The target must be a ProjectSession or
 * a MobileAppSession. call() always returns null.
 */
public class ProjectFileTask implements Callable {

    public final FileSession target;
    public final long fileId;
    public final int offset;
    public final RfInterface rfInterface;

    public ProjectFileTask(FileSession target, long fileId, int offset, RfInterface rfInterface){
        this.target = target;
        this.fileId = fileId;
        this.offset = offset;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        // Any FileSession that is not a ProjectSession is cast to MobileAppSession, so any other
        // type throws ClassCastException when the task runs.
        if(this.target instanceof ProjectSession)
            ((ProjectSession)this.target).onReaderConnect(this.fileId,
                    TelmerexMobileSdkFileAddressingMode.LC_PROJECT_ID,
                    this.offset,
                    this.rfInterface);
        else
            ((ProjectSession)this.target).onReaderConnect(this.fileId,
                    TelmerexMobileSdkFileAddressingMode.LC_PROJECT_ID,
                    this.offset,
                    this.rfInterface);
        return null;
    }
}
