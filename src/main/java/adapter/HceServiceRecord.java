package adapter;

import com.telmerex.mobile.sdk.dberror.DbHceException;
import com.telmerex.mobile.sdk.hce.ServiceState;
import com.telmerex.mobile.sdk.lib.AddressingMode;

import core.HceUtils;

/**
 * One id the phone answers to over NFC-HCE, and its AID: the proprietary prefix, the id (4 bytes
 * in hex), the addressing mode byte and eight zero digits.
 */
public class HceServiceRecord {
    public static final String AID_PREFIX = "A0000003570007";

    public final long id;
    public final AddressingMode mode;
    public ServiceState state = ServiceState.ServiceStateInit;

    public HceServiceRecord(long id, AddressingMode mode) {
        this.id = id;
        this.mode = mode;
    }

    public boolean isEnabled() {
        return state == ServiceState.ServiceStateEnabled || state == ServiceState.ServiceStateEnabled_HCE_busy
                || state == ServiceState.ServiceStateEnabled_HCE_not_ready;
    }

    public String getAid() throws DbHceException {
        try {
            return AID_PREFIX + HceUtils.toHex(HceUtils.longToBytes(id))
                    + String.format("%02X", mode == AddressingMode.MobileAppIdMode ? 0x01 : 0x00) + "00000000";
        } catch (Exception e) {
            throw new DbHceException(e);
        }
    }
}
