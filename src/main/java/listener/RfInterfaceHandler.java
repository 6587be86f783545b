package listener;

import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkFileAddressingMode;

/**
 * Radio interface events: an interface changed state, or the SDK was armed or disarmed for an
 * id on an interface.
 */
public interface RfInterfaceHandler extends FileSession {
    void onRfInterfaceStateChanged(RfInterface rfInterface, RfInterfaceState state);

    void onSdkActivated(long id, TelmerexMobileSdkFileAddressingMode fileAddressingMode, RfInterface rfInterface);

    void onSdkDeactivated(long id, TelmerexMobileSdkFileAddressingMode fileAddressingMode, RfInterface rfInterface);
}
