/*
 * Connection callbacks for the fingerprint binding: on connect it wraps the binder as a
 * FingerprintService, publishes it in DeviceFingerprint.service and starts a thread that calls the
 * InitCallback; on disconnect it clears service and the bound flag so initialize can bind again.
 */
package com.bytedance.badger.devicefp;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.bytedance.badger.BadgerCore;
import com.bytedance.badger.BadgerLog;

final class FingerprintConnection implements ServiceConnection {
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        FingerprintService fingerprintService = null;
        if (iBinder == null) {
            fingerprintService = null;
        } else {
            String obfString = BadgerCore.Companion.getObfString("8f14e371b4c698f0");
            // queryLocalInterface returns an object only when the service lives in this process;
            // across processes the binder is wrapped in ServiceProxy.
            IInterface localInterface = iBinder.queryLocalInterface(obfString);
            if (localInterface != null && (localInterface instanceof FingerprintService)) {
                fingerprintService = (FingerprintService) localInterface;
            } else {
                fingerprintService = new ServiceProxy(iBinder);
            }
        }
        // Published before the notifier thread starts, so the callback sees service already set.
        DeviceFingerprint.service = fingerprintService;
        // onReady runs on a new thread instead of the main thread, where Android delivers this
        // callback.
        new Thread(new CallbackNotifier(this)).start();
    }

    /**
     * A null binding leaves service and bound unchanged.
     */
    public void onNullBinding(ComponentName componentName) {
        BadgerLog.debug("DeviceFp1", "service# Sorter onNullBinding");
    }

    public void onServiceDisconnected(ComponentName componentName) {
        DeviceFingerprint.service = null;
        DeviceFingerprint.bound = false;
        BadgerLog.debug("DeviceFp1", "service# disconnect");
    }

}
