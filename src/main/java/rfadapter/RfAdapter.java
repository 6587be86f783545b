package rfadapter;

import app.codec.CardSession;

import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.plugins.PluginInterfaceSource;
import com.telmerex.mobile.sdk.types.NfcTechnology;

/**
 * The way back from the reader plugin to the SDK core: appContext is the core session.
 */
public class RfAdapter {
    public final CardSession appContext;

    public RfAdapter(CardSession appContext) {
        this.appContext = appContext;
    }

    public NfcTechnology mapInterfaceType(PluginInterfaceSource source) {
        switch (source) {
            case BLE:
                return NfcTechnology.BLE;
            case HCE:
                return NfcTechnology.HCE;
            default:
                return NfcTechnology.UNKNOWN;
        }
    }

    public AddressingMode mapAddressMode(AddressingMode mode) {
        return mode;
    }
}
