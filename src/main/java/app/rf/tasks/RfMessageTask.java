package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.RfTargetHandler;

import java.util.concurrent.Callable;

/**
 * Sends raw bytes to an RfTargetHandler.
 */
public class RfMessageTask implements Callable {

    public final RfTargetHandler target;
    public final byte[] data;
    public final RfInterface rfInterface;

    public RfMessageTask(RfTargetHandler target, byte[] data, RfInterface rfInterface){
        this.target = target;
        // The array is kept by reference, so changing it before the task runs changes what is
        // sent.
        this.data = data;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        this.target.readerPasswordRequestEvent(this.data, this.rfInterface);
        return null;
    }
}
