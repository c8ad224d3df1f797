/*
 * Runnable that invokes the InitCallback held in DeviceFingerprint's static callback field, which
 * must be non-null when it runs.
 */
package com.bytedance.badger.devicefp;

class CallbackNotifier implements Runnable {

    CallbackNotifier(FingerprintConnection fingerprintConnection) {
    }

    public void run() {
        DeviceFingerprint.callback.onReady();
    }
}
