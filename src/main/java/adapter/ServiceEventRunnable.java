package adapter;

import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.lib.LibSource;

/**
 * Tells the reader plugin, on the main thread, that an NFC-HCE id is no longer answered.
 */
public class ServiceEventRunnable implements Runnable {
    public final HceCallbackAdapter adapter;
    public final long id;
    public final AddressingMode mode;

    public ServiceEventRunnable(HceCallbackAdapter adapter, long id, AddressingMode mode) {
        this.adapter = adapter;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (adapter.libraryListener != null) {
            adapter.libraryListener.dispatchDeactivate(LibSource.LibSourceHce, id, mode);
        }
    }
}
