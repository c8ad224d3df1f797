/*
 * Callback that DeviceFingerprint invokes once its fingerprint service binding is connected.
 */
package com.bytedance.badger.devicefp;

public interface InitCallback {
    void onReady();
}
