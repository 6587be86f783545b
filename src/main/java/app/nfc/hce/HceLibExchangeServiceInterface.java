/*
 * Binder contract for a service through which a client registers callbacks, sets a mode, and
 * passes APDUs and responses per session. Proxy calls are synchronous: each writes the descriptor
 * token and arguments, blocks for a reply parcel and calls readException. exchange also reads back
 * a boolean encoded as an int. On the service side, onTransact checks the token, reads the
 * arguments in the order the proxy wrote them, calls the abstract method and writes a no-exception
 * marker before any result. Codes 1 and 3 register the lib and APDU-handler callbacks, 2 and 4
 * clear them, and codes 5 to 8 map to exchange, sendApdu, sendResponse and setMode.
 */
package app.nfc.hce;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceLibExchangeServiceInterface extends IInterface {
    public abstract boolean exchange(long sessionId, byte contactlessIfaceType, String apduCmd, byte[] responseApdu)
            throws RemoteException;

    public abstract void sendApdu(byte[] apdu) throws RemoteException;

    public abstract void sendResponse(long sessionId, byte contactlessIfaceType,  byte[] responseApdu)
            throws RemoteException;

    /**
     * Passing null through the proxy sends a null binder, which asInterface on the service side
     * turns back into null.
     */
    public abstract void setApduHandlerCallback(
            HceApduHandlerCallback hceApduHandlerCallback) throws RemoteException;

    public abstract void setLibCallback(HceLibCallback hceLibCallback)
            throws RemoteException;

    public abstract void setMode(int param) throws RemoteException;

    public static abstract class HceLibExchangeServiceStub extends Binder
            implements HceLibExchangeServiceInterface {
        public static final int NO_ERROR = 0;

        /**
         * Returns null for a null binder, the object itself when the service lives in the caller's
         * process, and otherwise a new proxy that parcels every call.
         */
        public static HceLibExchangeServiceInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
            if (localInterface == null || !(localInterface instanceof HceLibExchangeServiceInterface)) {
                return new HceLibExchangeServiceProxy(binder);
            }
            return (HceLibExchangeServiceInterface) localInterface;
        }

        public HceLibExchangeServiceStub() {
            // Attaching the descriptor lets asInterface return this object directly to
            // same-process callers instead of a proxy.
            attachInterface(this, "com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int What, Parcel parcelIn, Parcel parcelOut, int flags) throws RemoteException {
            // result is never reassigned, so every handled code returns true. Unknown codes fall
            // through to Binder.onTransact.
            boolean result = true;
            switch (What) {
                case 1:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    // readStrongBinder yields the caller's callback binder. asInterface wraps it
                    // in a proxy unless it is local, so later events travel back one-way across
                    // processes. A null binder becomes a null callback.
                    HceLibCallback libCallback = HceLibCallback.HceLibCallbackStub.asInterface(parcelIn.readStrongBinder());
                    setLibCallback(libCallback);
                    parcelOut.writeNoException();
                    return result;
                case 2:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    // Any registered callback is cleared, whichever binder the caller passes.
                    HceLibCallback.HceLibCallbackStub.asInterface(parcelIn.readStrongBinder());
                    // unregistering clears the stored callback
                    setLibCallback(null);
                    parcelOut.writeNoException();
                    return result;
                case 3:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    HceApduHandlerCallback apduHandlerCallback = HceApduHandlerCallback.HceApduHandlerCallbackStub.asInterface(parcelIn.readStrongBinder());
                    setApduHandlerCallback(apduHandlerCallback);
                    parcelOut.writeNoException();
                    return result;
                case 4:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    // Any registered handler is cleared, whichever binder the caller passes.
                    HceApduHandlerCallback.HceApduHandlerCallbackStub.asInterface(parcelIn.readStrongBinder());
                    // unregistering clears the stored callback
                    setApduHandlerCallback(null);
                    parcelOut.writeNoException();
                    return result;
                case 5:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    // Java evaluates these arguments left to right, so the reads follow the
                    // proxy's write order: long, byte, string, array.
                    boolean _result = exchange(parcelIn.readLong(), parcelIn.readByte(), parcelIn.readString(), parcelIn.createByteArray());
                    parcelOut.writeNoException();
                    // The boolean travels as 1 or 0, and the proxy treats any nonzero int as true.
                    parcelOut.writeInt(_result ? 1 : 0);
                    return result;
                case 6:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    sendApdu(parcelIn.createByteArray());
                    parcelOut.writeNoException();
                    return result;
                case 7:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    // The reads run in the same order as sendResponse in the proxy writes them:
                    // long, byte, array.
                    sendResponse(parcelIn.readLong(), parcelIn.readByte(), parcelIn.createByteArray());
                    parcelOut.writeNoException();
                    return result;
                case 8:
                    parcelIn.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    setMode(parcelIn.readInt());
                    parcelOut.writeNoException();
                    return result;
                // Answers a descriptor query by writing only the descriptor string, without
                // checking an interface token.
                case 1598968902:
                    parcelOut.writeString("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    return result;
                default:
                    return super.onTransact(What, parcelIn, parcelOut, flags);
            }
        }

        public static class HceLibExchangeServiceProxy implements HceLibExchangeServiceInterface {
            /**
             * The service binder that every proxy call is sent to, and that asBinder returns.
             */
            public IBinder remote;

            public HceLibExchangeServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setLibCallback(HceLibCallback hceLibCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    // A null callback is sent as a null binder. Otherwise its asBinder is sent,
                    // which for a stub is the stub itself, so the service can call back into this
                    // process.
                    data.writeStrongBinder(hceLibCallback != null ? hceLibCallback.asBinder() : null);
                    // Flag 0 makes this call blocking: _reply is filled only after the service's
                    // onTransact returns.
                    this.remote.transact(1, data, _reply, 0);
                    // readException throws on this side if the service side reported an exception,
                    // and otherwise consumes the no-exception marker written by writeNoException.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, including when transact or
                    // readException throws.
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setApduHandlerCallback(HceApduHandlerCallback hceApduHandlerCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    data.writeStrongBinder(hceApduHandlerCallback != null ? hceApduHandlerCallback.asBinder() : null);
                    // Code 3 registers the handler. The proxy never sends code 4, so through it a
                    // handler is cleared by passing null here.
                    this.remote.transact(3, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean exchange(long sessionId, byte contactlessIfaceType, String apduCmd, byte[] responseApdu) throws RemoteException {
                // _result stays false unless the reply's int is nonzero. For example, a reply of 1
                // gives true and a reply of 0 gives false.
                boolean _result = false;
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    data.writeLong(sessionId);
                    data.writeByte(contactlessIfaceType);
                    data.writeString(apduCmd);
                    data.writeByteArray(responseApdu);
                    this.remote.transact(5, data, _reply, 0);
                    // The exception marker must be read before the int, because the stub writes it
                    // first.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    // Returning from inside try still runs finally, so both parcels are recycled
                    // after the result has been read.
                    return _result;
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMode(int apduLogType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    data.writeInt(apduLogType);
                    // Code 8 reaches setMode on the service, which receives the int unchanged.
                    this.remote.transact(8, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendResponse(long sessionId, byte contactlessIfaceType, byte[] responseApdu) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    data.writeLong(sessionId);
                    data.writeByte(contactlessIfaceType);
                    data.writeByteArray(responseApdu);
                    // Code 7 is a blocking call, so the caller waits until the service's
                    // sendResponse returns, unlike the one-way callbacks.
                    this.remote.transact(7, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendApdu(byte[] apdu) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceLibExchangeServiceInterface");
                    data.writeByteArray(apdu);
                    // Code 6 carries only the array, with no session id or interface type, unlike
                    // sendResponse.
                    this.remote.transact(6, data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
