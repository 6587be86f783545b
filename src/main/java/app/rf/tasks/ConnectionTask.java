package app.rf.tasks;

import app.telmerex.neon.SdkStatus;
import listener.ResultHandler;

import java.util.concurrent.Callable;

/**
 * Delivers one SdkStatus to a ResultHandler through onConnectionResult. call() always returns
 * null.
 */
public class ConnectionTask implements Callable {

    public final ResultHandler target;
    public final SdkStatus result;

    public ConnectionTask(ResultHandler target, SdkStatus result){
        this.target = target;
        this.result = result;
    }

    @Override
    public Object call() {
        this.target.onUnregisterDone(this.result);
        return null;
    }
}
