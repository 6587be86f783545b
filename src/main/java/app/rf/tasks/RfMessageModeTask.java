package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.FileSession;
import listener.ProjectSession;

import java.util.concurrent.Callable;

/**
 * Sets the message mode for one interface on the session. call() always returns null.
 */
public class RfMessageModeTask implements Callable {

    public final FileSession target;
    public final LcMessageMode mode;
    public final RfInterface rfInterface;

    public RfMessageModeTask(FileSession target, LcMessageMode mode, RfInterface rfInterface){
        this.target = target;
        this.mode = mode;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        // Non-ProjectSession targets are cast to MobileAppSession, so other FileSession types
        // throw ClassCastException.
        if(this.target instanceof ProjectSession)
            ((ProjectSession)this.target).onReaderLcMessagePolling(this.mode, this.rfInterface);
        else
            ((ProjectSession)this.target).onReaderLcMessagePolling(this.mode, this.rfInterface);
        return null;
    }
}
