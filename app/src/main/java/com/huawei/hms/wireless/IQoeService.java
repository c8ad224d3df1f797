/*
 * Binder IPC contract for a quality service with four calls: register callback (code 1),
 * unregister (2), query real-time quality by string (3) and report app quality (4).
 * Stub.onTransact checks the interface token, unpacks the arguments, calls the method, then writes
 * a no-exception header and the result. Each Proxy method writes the matching layout, transacts
 * synchronously and reads the header and the result back. Callbacks cross as binders and are
 * turned back into IQoeCallBack objects, so a receiver in another process gets a Proxy. A set-once
 * default implementation takes over when a transaction is not delivered.
 */
package com.huawei.hms.wireless;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IQoeService extends IInterface {
    Bundle queryRealTimeQoe(String str) throws RemoteException;

    int registerNetQoeCallBack(String str, IQoeCallBack callback) throws RemoteException;

    int reportAppQuality(Bundle bundle) throws RemoteException;

    int unRegisterNetQoeCallBack(String str, IQoeCallBack callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IQoeService {
        public Stub() {
            attachInterface(this, "com.huawei.hms.wireless.IQoeService");
        }

        /**
         * Gives the local object when the binder is in this process, otherwise a Proxy; a null
         * binder gives null.
         */
        public static IQoeService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.wireless.IQoeService");
            if (localInterface == null || !(localInterface instanceof IQoeService)) {
                return new Proxy(binder);
            }
            return (IQoeService) localInterface;
        }

        public static IQoeService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Succeeds only once and only with a non-null impl; later calls return false.
         */
        public static boolean setDefaultImpl(IQoeService impl) {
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
            // The nested checks dispatch codes 1 to 4. The one other recognised code returns the
            // descriptor, and the rest go to Binder.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 1598968902) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString("com.huawei.hms.wireless.IQoeService");
                            return true;
                        }
                        data.enforceInterface("com.huawei.hms.wireless.IQoeService");
                        // A presence flag precedes the Bundle, so a zero flag passes null to
                        // reportAppQuality.
                        int reportAppQuality = reportAppQuality(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        reply.writeInt(reportAppQuality);
                        return true;
                    }
                    data.enforceInterface("com.huawei.hms.wireless.IQoeService");
                    // The reply holds the no-exception header, then a flag of 1 with the Bundle or
                    // 0 for a null result, which Proxy.queryRealTimeQoe reads in that order.
                    Bundle queryRealTimeQoe = queryRealTimeQoe(data.readString());
                    reply.writeNoException();
                    if (queryRealTimeQoe != null) {
                        reply.writeInt(1);
                        queryRealTimeQoe.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                data.enforceInterface("com.huawei.hms.wireless.IQoeService");
                // The binder read here is wrapped by IQoeCallBack.Stub.asInterface, so a null
                // binder becomes a null callback.
                int unRegisterNetQoeCallBack = unRegisterNetQoeCallBack(data.readString(), IQoeCallBack.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(unRegisterNetQoeCallBack);
                return true;
            }
            data.enforceInterface("com.huawei.hms.wireless.IQoeService");
            int registerNetQoeCallBack = registerNetQoeCallBack(data.readString(), IQoeCallBack.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            reply.writeInt(registerNetQoeCallBack);
            return true;
        }

        static final class Proxy implements IQoeService {

            /**
             * Fallback shared by all proxies and consulted only when transact returns false.
             */
            public static IQoeService sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.hms.wireless.IQoeService
            public final Bundle queryRealTimeQoe(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.wireless.IQoeService");
                    data.writeString(str);
                    // The reply is parsed whenever the transaction was delivered or no fallback
                    // exists. Only a failed transact with a registered default hands the call to
                    // that default. readException rethrows an exception the remote side recorded.
                    if (this.remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Mirrors the Stub's reply: a zero flag means the remote returned null.
                        return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().queryRealTimeQoe(str);
                } finally {
                    // Both parcels are recycled in finally, whether the call returns, throws or
                    // delegates.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.wireless.IQoeService
            public final int registerNetQoeCallBack(String str, IQoeCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.wireless.IQoeService");
                    data.writeString(str);
                    // A local Stub callback sends itself as the binder, and a Proxy sends its
                    // remote binder. Passing on a received callback therefore forwards the
                    // original binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().registerNetQoeCallBack(str, callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.wireless.IQoeService
            public final int reportAppQuality(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.wireless.IQoeService");
                    // A presence flag lets a null Bundle round-trip as null in the Stub.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().reportAppQuality(bundle);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.hms.wireless.IQoeService
            public final int unRegisterNetQoeCallBack(String str, IQoeCallBack callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.wireless.IQoeService");
                    data.writeString(str);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The transaction code must match the Stub's dispatch; 2 is unregister.
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().unRegisterNetQoeCallBack(str, callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
