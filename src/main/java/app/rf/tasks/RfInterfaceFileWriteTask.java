package app.rf.tasks;

import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import listener.RfInterfaceHandler;

import java.util.concurrent.Callable;

/**
 * Write counterpart of RfInterfaceFileTask. It calls writeFile with the stored file ID, addressing
 * mode and interface. This task holds no data or offset.
 */
public class RfInterfaceFileWriteTask implements Callable {

    public final RfInterfaceHandler target;
    public final long fileId;
    public final TelmerexMobileSdkFileAddressingMode mode;
    public final RfInterface rfInterface;

    public RfInterfaceFileWriteTask(RfInterfaceHandler target, long fileId,
                                    TelmerexMobileSdkFileAddressingMode mode, RfInterface rfInterface){
        this.target = target;
        this.fileId = fileId;
        this.mode = mode;
        this.rfInterface = rfInterface;
    }

    @Override
    public Object call() {
        this.target.onSdkActivated(this.fileId, this.mode, this.rfInterface);
        return null;
    }
}
