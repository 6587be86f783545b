package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;
import listener.RfInterfaceHandler;

import java.util.concurrent.Callable;

/**
 * Applies one state to one RF interface through setInterfaceState on a worker thread. call()
 * always returns null.
 */
public class RfInterfaceStateTask implements Callable {

    public final RfInterfaceHandler target;
    public final RfInterface rfInterface;
    public final RfInterfaceState state;

    public RfInterfaceStateTask(RfInterfaceHandler target, RfInterface rfInterface, RfInterfaceState state){
        this.target = target;
        this.rfInterface = rfInterface;
        this.state = state;
    }

    @Override
    public Object call() {
        this.target.onRfInterfaceStateChanged(this.rfInterface, this.state);
        return null;
    }
}
