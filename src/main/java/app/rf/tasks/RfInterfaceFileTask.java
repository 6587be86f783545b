package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.RfInterfaceHandler;

import java.util.concurrent.Callable;

/**
 * Reads a file through an RfInterfaceHandler using the addressing mode the caller passes in. The
 * fixed-mode file tasks hard-code that mode. No offset is passed.
 */
public class RfInterfaceFileTask implements Callable {

    public final RfInterfaceHandler target;
    public final long fileId;
    public final TelmerexMobileSdkFileAddressingMode mode;
    public final RfInterface rfInterface;

    public RfInterfaceFileTask(RfInterfaceHandler target, long fileId,
                             TelmerexMobileSdkFileAddressingMode mode, RfInterface rfInterface){
        this.target = target;
        this.fileId = fileId;
        this.mode = mode;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        this.target.onSdkDeactivated(this.fileId, this.mode, this.rfInterface);
        return null;
    }
}
