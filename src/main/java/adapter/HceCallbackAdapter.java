package adapter;

import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.hce.HceState;
import com.telmerex.mobile.sdk.hce.NfcAdapterState;
import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.lib.LibSource;
import com.telmerex.mobile.sdk.lib.LibState;

import core.HceCallback;
import listener.RfInterfaceListener;

/**
 * Passes the NFC-HCE controller's events on to the reader plugin as library events.
 */
public class HceCallbackAdapter implements HceCallback {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RfInterfaceListener libraryListener;

    public HceCallbackAdapter(RfInterfaceListener libraryListener) {
        this.libraryListener = libraryListener;
    }

    public void onAdapterStateChanged(NfcAdapterState state) {
        if (libraryListener != null) {
            libraryListener.onInterfaceStateChanged(LibSource.LibSourceHce,
                    state == NfcAdapterState.NfcAdapterStateOn ? LibState.LibStateInitDone : LibState.LibStateErrorNotActivated);
        }
    }

    public void onServiceEnabled(long id, AddressingMode mode) {
        if (libraryListener != null) {
            libraryListener.dispatchActivate(LibSource.LibSourceHce, id, mode);
        }
    }

    public void onStateChanged(HceState state) {
        if (libraryListener == null) {
            return;
        }
        LibState libState;
        switch (state) {
            case HceStateInitDone:
                libState = LibState.LibStateInitDone;
                break;
            case HceStateActive:
                libState = LibState.LibStateEnabled;
                break;
            case HceStateIdle:
            case HceStateNotActive:
                libState = LibState.LibStateDisabled;
                break;
            case HceStateConnected:
                libState = LibState.LibStateConnected;
                break;
            case HceStateDisconnected:
                libState = LibState.LibStateDisconnected;
                break;
            case HceStateErrorNotSupported:
                libState = LibState.LibStateErrorNotSupported;
                break;
            case HceStateErrorGeneral:
                libState = LibState.LibStateErrorGeneral;
                break;
            default:
                libState = LibState.LibStateUnknown;
                break;
        }
        libraryListener.onInterfaceStateChanged(LibSource.LibSourceHce, libState);
    }
}
