/*
 * Binder IPC contract for a one-way callback carrying an int and an optional Bundle. Stub is the
 * receiving side: onTransact unpacks transaction code 1 and calls callBack. Proxy is the sending
 * side: it writes the same layout and transacts one-way. A process-wide default implementation can
 * be registered once, and Proxy uses it when a transaction is not delivered.
 */
package com.huawei.hms.wireless;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IQoeCallBack extends IInterface {
    void callBack(int i, Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements IQoeCallBack {
        public Stub() {
            attachInterface(this, "com.huawei.hms.wireless.IQoeCallBack");
        }

        /**
         * Returns the object itself when the binder lives in this process, otherwise wraps it in a
         * Proxy. A null binder gives null.
         */
        public static IQoeCallBack asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.wireless.IQoeCallBack");
            if (localInterface == null || !(localInterface instanceof IQoeCallBack)) {
                return new Proxy(binder);
            }
            return (IQoeCallBack) localInterface;
        }

        public static IQoeCallBack getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Set-once: returns false and keeps the existing value if one is already set or impl is
         * null.
         */
        public static boolean setDefaultImpl(IQoeCallBack impl) {
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only method call. The one other recognised code is answered with the
            // descriptor string, and all other codes go to Binder.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.huawei.hms.wireless.IQoeCallBack");
                return true;
            }
            data.enforceInterface("com.huawei.hms.wireless.IQoeCallBack");
            // After the int comes a presence flag, and a nonzero flag means a Bundle follows. This
            // lets a null bundle arrive as null.
            callBack(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        static final class Proxy implements IQoeCallBack {

            /**
             * Fallback shared by all proxies and read through Stub.getDefaultImpl.
             */
            public static IQoeCallBack sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.hms.wireless.IQoeCallBack
            public final void callBack(int i, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.wireless.IQoeCallBack");
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 1 makes the call one-way, with no reply parcel. The default
                    // implementation is used only when transact returns false.
                    if (!this.remote.transact(1, data, null, 1) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().callBack(i, bundle);
                    }
                } finally {
                    // Recycled in finally, so the parcel returns to the pool even when writing or
                    // transacting throws.
                    data.recycle();
                }
            }
        }
    }
}
