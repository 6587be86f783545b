package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.FileGroupHandler;
import listener.FileHandler;
import listener.FileSession;
import app.files.FileSelection;

import java.util.concurrent.Callable;

/**
 * Starts a session for the given selection on the given interface.
 */
public class RfSessionTask implements Callable {

    public final FileSession target;
    public final FileSelection session;
    public final RfInterface rfInterface;

    public RfSessionTask(FileSession target, FileSelection session, RfInterface rfInterface){
        this.target = target;
        this.session = session;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        // FileGroupHandler is tested first and everything else is cast to FileHandler. An
        // unrelated FileSession therefore throws ClassCastException.
        if(this.target instanceof FileGroupHandler)
            ((FileGroupHandler)this.target).startSession(this.session, this.rfInterface);
        else
            ((FileHandler)this.target).startSession(this.session, this.rfInterface);
        return null;
    }
}
