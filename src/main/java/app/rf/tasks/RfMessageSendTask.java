package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.FileSession;
import listener.ProjectSession;

import java.util.concurrent.Callable;

/**
 * Sends bytes with a message mode. The array is kept by reference, so changes before the task runs
 * affect what is sent.
 */
public class RfMessageSendTask implements Callable {

    public final FileSession target;
    public final byte[] data;
    public final LcMessageMode mode;
    public final RfInterface rfInterface;

    public RfMessageSendTask(FileSession target, byte[] data, LcMessageMode mode, RfInterface rfInterface){
        this.target = target;
        this.data = data;
        this.mode = mode;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        // Non-ProjectSession targets are cast to MobileAppSession, so other FileSession types
        // throw ClassCastException.
        if(this.target instanceof ProjectSession)
            ((ProjectSession)this.target).onMessageReceived(this.data, this.mode, this.rfInterface);
        else
            ((ProjectSession)this.target).onMessageReceived(this.data, this.mode, this.rfInterface);
        return null;
    }
}
