package app.nfc.service;

import android.content.Context;
import android.content.Intent;

import adapter.HceCallbackAdapter;

import app.nfc.hce.HceController;

import com.telmerex.mobile.sdk.hce.HceException;
import com.telmerex.mobile.sdk.lib.AddressingMode;
import com.telmerex.mobile.sdk.services.nfc.hce.NfcHceExchange;

import listener.RfInterfaceListener;

/**
 * The reader plugin's NFC-HCE transport: the controller that registers AIDs and passes APDU
 * sessions on, bound to the exchange service the HostApduService talks to.
 */
public class HceService {
    /** Set to keep NFC-HCE off on this phone; requests then succeed without touching NFC. */
    public static boolean hceDisabled;

    public final Context context;
    public HceController controller;
    public RfInterfaceListener rfStateListener;
    public boolean active;

    public HceService(Context context) {
        this.context = context;
    }

    public synchronized void start() throws HceException {
        if (controller != null && active) {
            context.unbindService(controller.serviceConnection);
        }
        controller = new HceController(context, new HceCallbackAdapter(rfStateListener));
        context.bindService(new Intent(context, NfcHceExchange.class), controller.serviceConnection, Context.BIND_AUTO_CREATE);
        active = true;
    }

    /** Registers the id's AID so that readers reach it. */
    public synchronized boolean refresh(long id, AddressingMode mode) throws HceException {
        if (hceDisabled) {
            return true;
        }
        if (controller == null) {
            return false;
        }
        return controller.enableService(id, mode);
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
    }
}
