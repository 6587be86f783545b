package com.telmerex.mobile.sdk.services.nfc.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.RemoteException;

import app.nfc.hce.HceApduHandlerCallback;
import app.nfc.hce.HceLibCallback;

import java.util.Arrays;
import java.util.UUID;

/**
 * The phone as an access card over NFC. A reader first selects the AID of an id the SDK answers
 * to (00 A4 04 00 Lc AID); each following command (80 10 00 00 Lc frame) carries one reader frame,
 * and the SDK's reply frame comes back followed by 90 00.
 */
public class NfcHceHandler extends HostApduService {
    public static final byte[] SW_OK = {(byte) 0x90, 0x00};
    public static final byte[] SW_NOT_FOUND = {0x6A, (byte) 0x82};
    public static final byte[] SW_NO_SESSION = {0x69, (byte) 0x85};
    public static final byte[] SW_ERROR = {0x6F, 0x00};
    public static final String AID_PREFIX = "A0000003570007";

    public long sessionId = -1;
    public byte mode;
    public String session;
    public byte[] response;

    public final HceApduHandlerCallback.HceApduHandlerCallbackStub handlerCallback = new HceApduHandlerCallback.HceApduHandlerCallbackStub() {
        @Override
        public void onApduReceived(byte[] apdu) {
            response = apdu;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        NfcHceExchange.EXCHANGE.setApduHandlerCallback(handlerCallback);
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if (apdu.length >= 5 && apdu[0] == 0x00 && apdu[1] == (byte) 0xA4 && apdu[2] == 0x04) {
            return select(Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + (apdu[4] & 0xFF))));
        }
        if (sessionId < 0) {
            return SW_NO_SESSION;
        }
        if (apdu.length < 5 || apdu[0] != (byte) 0x80 || apdu[1] != 0x10) {
            return SW_ERROR;
        }
        byte[] frame = Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + (apdu[4] & 0xFF)));
        response = null;
        try {
            if (!NfcHceExchange.EXCHANGE.exchange(sessionId, mode, session, frame)) {
                return SW_ERROR;
            }
        } catch (RemoteException e) {
            return SW_ERROR;
        }
        byte[] reply = response;
        if (reply == null) {
            return SW_ERROR;
        }
        if (Arrays.equals(reply, SW_ERROR)) {
            return reply;
        }
        byte[] out = Arrays.copyOf(reply, reply.length + 2);
        System.arraycopy(SW_OK, 0, out, reply.length, 2);
        return out;
    }

    public final byte[] select(byte[] aid) {
        StringBuilder hex = new StringBuilder(aid.length * 2);
        for (byte b : aid) {
            hex.append(String.format("%02X", b));
        }
        String text = hex.toString();
        if (!text.startsWith(AID_PREFIX) || text.length() != AID_PREFIX.length() + 18) {
            sessionId = -1;
            return SW_NOT_FOUND;
        }
        sessionId = Long.parseLong(text.substring(AID_PREFIX.length(), AID_PREFIX.length() + 8), 16);
        mode = (byte) Integer.parseInt(text.substring(AID_PREFIX.length() + 8, AID_PREFIX.length() + 10), 16);
        session = UUID.randomUUID().toString();
        return SW_OK;
    }

    @Override
    public void onDeactivated(int reason) {
        sessionId = -1;
        HceLibCallback callback = NfcHceExchange.EXCHANGE.libCallback;
        if (callback != null) {
            try {
                callback.onErrorCode(reason);
            } catch (RemoteException ignored) {
                // the controller is gone
            }
        }
    }
}
