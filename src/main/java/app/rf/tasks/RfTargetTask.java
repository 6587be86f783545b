package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.ProjectSession;

import java.util.concurrent.Callable;

/**
 * Calls selectTarget on the given ProjectSession with the stored value and interface. call()
 * always returns null.
 */
public class RfTargetTask implements Callable {

    public final ProjectSession target;
    public final int value;
    public final RfInterface rfInterface;

    public RfTargetTask(ProjectSession target, int value, RfInterface rfInterface){
        this.target = target;
        this.value = value;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        this.target.onLcMessageAdded(this.value, this.rfInterface);
        return null;
    }
}
