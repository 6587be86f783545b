package app.rf.tasks;

import app.telmerex.neon.NeonSubFile;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.FileGroupHandler;
import app.files.FileSelection;

import java.util.concurrent.Callable;

/**
 * Starts one NeonSubFile group within a selection on the given interface. RfGroupStopTask takes
 * the same three arguments for stopGroup.
 */
public class RfGroupTask implements Callable {

    public final FileGroupHandler target;
    public final NeonSubFile group;
    public final FileSelection session;
    public final RfInterface rfInterface;

    public RfGroupTask(FileGroupHandler target, NeonSubFile group,
                       FileSelection session, RfInterface rfInterface){
        this.target = target;
        this.group = group;
        this.session = session;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        this.target.startGroup(this.group, this.session, this.rfInterface);
        return null;
    }
}
