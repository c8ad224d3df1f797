/*
 * Reads the IMEI through HeliosApiHook. A first hook call receives the manager, empty args and the
 * expected return type before anything touches the platform. If result.a() is true, a second call
 * reports null with false, and the value from result.b() is cast to String? and returned.
 * Otherwise getImei runs, and its value is reported with true.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

internal class TelephonyManagerEntryGetImeiUnsafe(private val manager: TelephonyManager) :
    () -> String? {
    override fun invoke(): String? {
        return getImeiHooked(manager)
    }

    // Reports the call to the Helios hook, which may supply the result instead of the real API.
    private fun getImeiHooked(manager: TelephonyManager): String? {
        val hook = HeliosApiHook()
        val args = arrayOf<Any>()
        val info = ExtraInfo(false, "()Ljava/lang/String;")
        val result = hook.a(
            101601, "android/telephony/TelephonyManager", "getImei", manager, args, "java.lang.String",
            info
        )
        if (result.a()) {
            hook.a(101601, "android/telephony/TelephonyManager", "getImei", manager, args, null, info, false)
            return result.b() as String?
        }
        val imei = manager.imei
        hook.a(101601, "android/telephony/TelephonyManager", "getImei", manager, args, imei, info, true)
        return imei
    }
}
