package com.telmerex.mobile.sdk.services.nfc.hce;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.nfc.hce.HceApduHandlerCallback;
import app.nfc.hce.HceLibCallback;
import app.nfc.hce.HceLibExchangeServiceInterface;

/**
 * Bound service between the HostApduService (NfcHceHandler) and the HCE controller: APDUs go from
 * the handler to the controller (the library callback), responses back to the handler.
 */
public class NfcHceExchange extends Service {
    public static final Exchange EXCHANGE = new Exchange();

    /** The exchange itself, shared by every binding in this process. */
    public static class Exchange extends HceLibExchangeServiceInterface.HceLibExchangeServiceStub {
        public HceLibCallback libCallback;
        public HceApduHandlerCallback apduHandlerCallback;
        public int mode;

        @Override
        public boolean exchange(long sessionId, byte contactlessIfaceType, String apduCmd, byte[] responseApdu)
                throws RemoteException {
            HceLibCallback callback = libCallback;
            if (callback == null) {
                return false;
            }
            callback.onSessionEvent(sessionId, contactlessIfaceType, apduCmd, responseApdu);
            return true;
        }

        @Override
        public void sendApdu(byte[] apdu) throws RemoteException {
            HceApduHandlerCallback callback = apduHandlerCallback;
            if (callback != null) {
                callback.onApduReceived(apdu);
            }
        }

        @Override
        public void sendResponse(long sessionId, byte contactlessIfaceType, byte[] responseApdu) throws RemoteException {
            sendApdu(responseApdu);
        }

        @Override
        public void setApduHandlerCallback(HceApduHandlerCallback hceApduHandlerCallback) {
            this.apduHandlerCallback = hceApduHandlerCallback;
        }

        @Override
        public void setLibCallback(HceLibCallback hceLibCallback) {
            this.libCallback = hceLibCallback;
        }

        @Override
        public void setMode(int param) {
            this.mode = param;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return EXCHANGE;
    }
}
