package app.rf.tasks;

import app.telmerex.neon.NeonSubFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.FileGroupHandler;
import app.files.FileSelection;

import java.util.concurrent.Callable;

/**
 * Stops one NeonSubFile group within a selection on the given interface. It mirrors RfGroupTask,
 * which calls startGroup.
 */
public class RfGroupStopTask implements Callable {

    public final FileGroupHandler target;
    public final NeonSubFile group;
    public final FileSelection session;
    public final RfInterface rfInterface;

    public RfGroupStopTask(FileGroupHandler target, NeonSubFile group,
                           FileSelection session, RfInterface rfInterface){
        this.target = target;
        this.group = group;
        this.session = session;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        this.target.stopGroup(this.group, this.session, this.rfInterface);
        return null;
    }
}
