/*
 * Follows the same hooked getDeviceId flow as the no-argument variant, but for one SIM slot. The
 * slot is boxed into the args array sent to every hook call and is passed to getDeviceId(slot).
 * Both variants use id 101600 and the same method name, so their hook calls differ only in the
 * args and the descriptor.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

internal class TelephonyManagerEntryGetDeviceIdWithSlotUnsafe(
    private val manager: TelephonyManager,
    private val slot: Int
) : () -> String? {
    override fun invoke(): String? {
        return getDeviceIdHooked(
            manager,
            slot
        )
    }

    // Reports the call to the Helios hook, which may supply the result instead of the real API.
    private fun getDeviceIdHooked(manager: TelephonyManager, slot: Int): String? {
        val hook = HeliosApiHook()
        val args = arrayOf<Any>(slot)
        // (I)Ljava/lang/String; is the JVM descriptor for getDeviceId(int) returning String.
        val info = ExtraInfo(false, "(I)Ljava/lang/String;")
        val result = hook.a(
            101600, "android/telephony/TelephonyManager", "getDeviceId", manager, args,
            "java.lang.String", info
        )
        if (result.a()) {
            hook.a(101600, "android/telephony/TelephonyManager", "getDeviceId", manager, args, null, info, false)
            return result.b() as String?
        }
        val deviceId = manager.getDeviceId(slot)
        hook.a(101600, "android/telephony/TelephonyManager", "getDeviceId", manager, args, deviceId, info, true)
        return deviceId
    }
}
