/*
 * Callback that waits for the fingerprint component to report ready, stores the device id from
 * DeviceFp1.GetDeviceIdByAsk in a shared reference, and then releases a waiting thread through the
 * latch.
 */
package com.bytedance.badger.module

import com.bytedance.badger.BadgerLog
import com.bytedance.badger.devicefp.DeviceFp1
import com.bytedance.badger.devicefp.InitCallback
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class DeviceIdFetchCallback(
    private val result: Ref.ObjectRef<String?>,
    private val latch: CountDownLatch
) : InitCallback {

    override fun onReady() {
        try {
            result.element = DeviceFp1.GetDeviceIdByAsk()
        } catch (t: Throwable) {
            BadgerLog.error("DeviceFpProvider", "GetDeviceIdByAsk failed", t)
            // A failed fetch is stored as an empty string, not null.
            result.element = ""
        } finally {
            // Counting down in finally releases the waiter whether the fetch returned or threw.
            latch.countDown()
        }
    }
}
