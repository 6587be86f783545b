/*
 * Defines the callbacks that the exchange service sends to whoever registers through
 * setLibCallback: received data and session events tagged with a session id and an interface-type
 * byte, error codes, and a finished signal. asInterface turns a binder into either the
 * same-process implementation or a proxy. The proxy packs each event behind the descriptor token
 * and fires it one-way under its own transaction code: 1 for a session event, 2 for data, 3 for an
 * error and 4 for finished. Because every call is one-way, no proxy method learns whether the
 * receiver handled the event.
 */
package app.nfc.hce;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceLibCallback extends IInterface {
    void onDataReceived(long sessionId, byte contactlessIfaceType, byte[] data) throws RemoteException;

    void onErrorCode(int error) throws RemoteException;

    void onFinished() throws RemoteException;

    void onSessionEvent(long sessionId, byte contactlessIfaceType, String cmd, byte[] data) throws RemoteException;

    public static abstract class HceLibCallbackStub extends Binder implements HceLibCallback {
        public static final int NO_ERROR = 0;

        /**
         * Uses the same lookup as the other stubs: null stays null, a same-process implementation
         * is returned directly, and any other binder gets a new proxy.
         */
        public static HceLibCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
            if (localInterface == null || !(localInterface instanceof HceLibCallback)) {
                return new HceLibCallback.HceLibCallbackStub.HceLibCallbackProxy(iBinder);
            }
            return (HceLibCallback) localInterface;
        }

        public static class HceLibCallbackProxy implements HceLibCallback {
            /**
             * The binder that every transaction goes to. asBinder returns it, so writeStrongBinder
             * passes on the remote object rather than the proxy.
             */
            public IBinder remote;

            public HceLibCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onDataReceived(long sessionId, byte contactlessIfaceType, byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    // Fields are written as sessionId, then the type byte, then the array. The
                    // receiver must read them in that order, because a parcel holds no field
                    // names.
                    parcel.writeLong(sessionId);
                    parcel.writeByte(contactlessIfaceType);
                    parcel.writeByteArray(data);
                    // One-way call with FLAG_ONEWAY and no reply parcel, so this returns without
                    // waiting for the receiver.
                    this.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onFinished() throws RemoteException {
                // Sends only the token under code 4, so the receiver has no arguments to read.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onSessionEvent(long sessionId, byte contactlessIfaceType, String cmd, byte[] data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    parcel.writeLong(sessionId);
                    parcel.writeByte(contactlessIfaceType);
                    // The string sits between the type byte and the array. Reading in any other
                    // order would misparse every field after it.
                    parcel.writeString(cmd);
                    parcel.writeByteArray(data);
                    // Code 1 is for session events, whereas data uses 2, errors use 3 and finished
                    // uses 4.
                    this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }

            @Override
            public void onErrorCode(int error) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibCallback");
                    // The error is a plain int with no further structure, read back with readInt
                    // after the token.
                    data.writeInt(error);
                    this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
