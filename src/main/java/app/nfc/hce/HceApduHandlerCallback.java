/*
 * Carries raw APDU byte arrays across a Binder boundary to a registered handler. The receiving
 * side subclasses the stub, which registers itself under a descriptor string and in onTransact
 * unpacks code 2 into onApduReceived. asInterface gives callers either that same local object,
 * when the binder lives in their process, or a proxy that writes the descriptor and bytes into a
 * parcel and sends code 2 one-way. Both ends must use the same descriptor and codes, since
 * enforceInterface rejects a parcel whose token differs.
 */
package app.nfc.hce;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceApduHandlerCallback extends IInterface {
    public void onApduReceived(byte[] apdu) throws RemoteException;

    public static abstract class HceApduHandlerCallbackStub extends Binder implements HceApduHandlerCallback {
        public static final int NO_ERROR = 0;

        /**
         * Returns null for a null binder. A local object implementing this interface is returned
         * as-is, so same-process calls skip parceling. Any other binder is wrapped in a new proxy,
         * so each call here builds a fresh proxy.
         */
        public static HceApduHandlerCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
            if (localInterface == null || !(localInterface instanceof HceApduHandlerCallback)) {
                return new HceApduHandlerCallback.HceApduHandlerCallbackStub.HceApduHandlerCallbackProxy(iBinder);
            }
            return (HceApduHandlerCallback) localInterface;
        }

        public HceApduHandlerCallbackStub() {
            // Registering the descriptor is what lets queryLocalInterface in asInterface find this
            // object for same-process callers.
            attachInterface(this, "com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    // the string argument is read and ignored
                    data.readString();
                    return true;
                case 2:
                    data.enforceInterface("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    // createByteArray reads the length-prefixed array that writeByteArray wrote in
                    // the proxy, so a null array sent by the caller arrives here as null.
                    byte[] bytes = data.createByteArray();
                    this.onApduReceived(bytes);
                    return true;
                // Answers a query for the descriptor by writing it into the reply, without
                // checking an interface token first.
                case 1598968902:
                    reply.writeString("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class HceApduHandlerCallbackProxy implements HceApduHandlerCallback {
            public IBinder remote;
            @Override
            public void onApduReceived(byte[] apduCmd) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.telmerex.mobile.sdk.plugin.telmerex_reader.hce.hce_lib.IHceApduHandlerCallback");
                    data.writeByteArray(apduCmd);
                    // FLAG_ONEWAY with a null reply parcel makes transact return without waiting
                    // for the handler, so exceptions thrown in onApduReceived do not come back to
                    // this caller.
                    this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            public HceApduHandlerCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
