/*
 * Reads the device id from a TelephonyManager through HeliosApiHook instead of calling the
 * platform directly. invoke forwards to a private helper that first passes the manager, an empty
 * args array and the expected return type to the hook. The helper then either returns the hook's
 * value or calls getDeviceId and reports that real result in a second hook call.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

internal class TelephonyManagerEntryGetDeviceIdUnsafe(private val manager: TelephonyManager) :
    () -> String? {
    override fun invoke(): String? {
        return getDeviceIdHooked(
            manager
        )
    }

    // Reports the call to the Helios hook, which may supply the result instead of the real API.
    private fun getDeviceIdHooked(manager: TelephonyManager): String? {
        val hook = HeliosApiHook()
        val args = arrayOf<Any>()
        // The descriptor is the JVM signature of the no-argument getDeviceId returning String.
        val info = ExtraInfo(false, "()Ljava/lang/String;")
        val result = hook.a(
            101600, "android/telephony/TelephonyManager", "getDeviceId", manager, args,
            "java.lang.String", info
        )
        if (result.a()) {
            hook.a(101600, "android/telephony/TelephonyManager", "getDeviceId", manager, args, null, info, false)
            return result.b() as String?
        }
        val deviceId = manager.deviceId
        hook.a(101600, "android/telephony/TelephonyManager", "getDeviceId", manager, args, deviceId, info, true)
        return deviceId
    }
}
