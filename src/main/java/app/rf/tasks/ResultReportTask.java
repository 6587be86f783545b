package app.rf.tasks;

import app.telmerex.neon.SdkStatus;
import listener.FileGroupHandler;
import listener.FileHandler;
import listener.FileSession;

import java.util.concurrent.Callable;

/**
 * Reports a result to a file session. call() always returns null.
 */
public class ResultReportTask implements Callable {

    public final FileSession target;
    public final SdkStatus result;

    public ResultReportTask(FileSession target, SdkStatus result){
        this.target = target;
        this.result = result;
    }

    @Override
    public Object call() {
        // Targets that are not FileGroupHandler are cast to FileHandler, and any other type throws
        // ClassCastException.
        if(this.target instanceof FileGroupHandler)
            ((FileGroupHandler)this.target).reportResult(this.result);
        else
            ((FileHandler)this.target).reportResult(this.result);
        return null;
    }
}
