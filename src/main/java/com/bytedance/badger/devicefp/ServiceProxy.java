/*
 * Client-side proxy that turns FingerprintService calls into Binder transactions on the remote
 * binder. Each method writes the interface token and its int argument, transacts with a fixed code
 * (getStatus 1, getInfo 2, isReady 3) and flags 0, rethrows any exception the service wrote, then
 * reads the result; both parcels are recycled in finally.
 */
package com.bytedance.badger.devicefp;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.badger.BadgerCore;

public class ServiceProxy implements FingerprintService {
    private IBinder remote;

    ServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * Same string FingerprintConnection passes to queryLocalInterface, so both refer to one
     * interface.
     */
    public String getDescriptor() {
        return BadgerCore.Companion.getObfString("8f14e371b4c698f0");
    }

    public IBinder asBinder() {
        return remote;
    }

    public boolean isReady(int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getDescriptor());
            data.writeInt(i);
            if (!remote.transact(3, data, reply, ServiceStub.DEFAULT_FLAGS)) {
            }
            // readException throws if the service replied with an exception, before the result int
            // is read.
            reply.readException();
            boolean ready = false;
            // Any nonzero int means true, the usual encoding of a boolean in a parcel.
            if (reply.readInt() != 0) {
                ready = true;
            }
            return ready;
        } finally {
            // Recycled in finally so both pooled parcels are returned even when readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    public int getStatus(int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getDescriptor());
            data.writeInt(i);
            if (!remote.transact(1, data, reply, ServiceStub.DEFAULT_FLAGS)) {
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public FingerprintInfo getInfo(int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getDescriptor());
            data.writeInt(i);
            if (!remote.transact(2, data, reply, ServiceStub.DEFAULT_FLAGS)) {
            }
            reply.readException();
            // A leading int flags presence: zero means the service sent null, nonzero means a
            // FingerprintInfo follows in the same reply.
            if (reply.readInt() != 0) {
                return new FingerprintInfo(reply);
            }
            return null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
