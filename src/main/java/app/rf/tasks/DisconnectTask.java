package app.rf.tasks;

import app.telmerex.neon.SdkStatus;
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException;
import listener.ConnectionHandler;

import java.util.concurrent.Callable;

public class DisconnectTask implements Callable {

    public final ConnectionHandler target;
    public final SdkStatus result;

    public DisconnectTask(ConnectionHandler target, SdkStatus result){
        this.target = target;
        this.result = result;
    }

    /**
     * A TelmerexMobileSdkException from disconnect propagates out of call(). It is seen only through
     * the Future returned by submit.
     */
    @Override
    public Object call() throws TelmerexMobileSdkException {
        this.target.disconnect(this.result);
        return null;
    }
}
