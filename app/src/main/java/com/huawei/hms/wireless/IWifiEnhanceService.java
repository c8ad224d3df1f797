/*
 * Binder IPC contract with two boolean calls, split into a receiving Stub and a sending Proxy. The
 * Proxy writes the interface token and the arguments into a Parcel, sends them under a numbered
 * transaction, and reads back an exception status and an int result. onTransact checks the token,
 * unpacks the arguments in the same order, calls the abstract method and writes 1 or 0. A
 * process-wide default implementation can be registered once, and the Proxy falls back to it when
 * a transaction is not handled.
 */
package com.huawei.hms.wireless;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWifiEnhanceService extends IInterface {
    boolean setHighPriority(String str, int i, int i2) throws RemoteException;

    boolean setWifiEnhanceProfile(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements IWifiEnhanceService {
        /**
         * Every Proxy call writes this interface token first and onTransact checks it, so both
         * sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.huawei.hms.wireless.IWifiEnhanceService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when an implementation in this
         * process registered the descriptor. For any other binder it returns a Proxy that marshals
         * each call.
         */
        public static IWifiEnhanceService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IWifiEnhanceService)) {
                return new Proxy(iBinder);
            }
            return (IWifiEnhanceService) queryLocalInterface;
        }

        public static IWifiEnhanceService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static boolean setDefaultImpl(IWifiEnhanceService iWifiEnhanceService) {
            // Only the first non-null implementation is accepted. Any later call, and any null,
            // returns false and leaves the existing one in place.
            if (Proxy.defaultImpl != null || iWifiEnhanceService == null) {
                return false;
            }
            Proxy.defaultImpl = iWifiEnhanceService;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 maps to setHighPriority and code 2 to setWifiEnhanceProfile, matching the
            // numbers the Proxy sends. This special code only writes the descriptor back, and any
            // other code goes to the default Binder handling.
            if (i != 1598968902) {
                if (i != 1) {
                    if (i != 2) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean wifiEnhanceProfile = setWifiEnhanceProfile(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(wifiEnhanceProfile ? 1 : 0);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                // Arguments are read in the order the Proxy wrote them: the string, then the two
                // ints. Reordering either side would misread the data.
                boolean highPriority = setHighPriority(parcel.readString(), parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                parcel2.writeInt(highPriority ? 1 : 0);
                return true;
            }
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        static final class Proxy implements IWifiEnhanceService {
            public static IWifiEnhanceService defaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.hms.wireless.IWifiEnhanceService
            public final boolean setWifiEnhanceProfile(String str) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    // When the remote side does not handle the transaction and a default
                    // implementation is registered, the call is answered locally instead. The
                    // finally block still recycles both parcels.
                    if (!this.remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setWifiEnhanceProfile(str);
                    }
                    // Rethrows any exception the remote side recorded before the result is read. A
                    // nonzero int means true.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.hms.wireless.IWifiEnhanceService
            public final boolean setHighPriority(String str, int i, int i2) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setHighPriority(str, i, i2);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
