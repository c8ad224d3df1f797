/*
 * Binder interface of the fingerprint service; ServiceProxy sends each of its three methods as a
 * transaction with an int index argument.
 */
package com.bytedance.badger.devicefp;

import android.os.IInterface;
import android.os.RemoteException;

public interface FingerprintService extends IInterface {
    int getStatus(int index) throws RemoteException;
    FingerprintInfo getInfo(int index) throws RemoteException;
    boolean isReady(int index) throws RemoteException;
}
