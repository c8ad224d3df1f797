/*
 * Looks up the IMEI for one slot, using the same three-step hook sequence and the same id 101601
 * as the no-argument getImei wrapper. The slot travels in the args array of all the hook calls,
 * and only the real getImei(slot) call uses it directly.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook

internal class TelephonyManagerEntryGetImeiWithSlotUnsafe(
    private val manager: TelephonyManager,
    private val slot: Int
) : () -> String? {
    override fun invoke(): String? {
        return getImeiHooked(
            manager,
            slot
        )
    }

    // Reports the call to the Helios hook, which may supply the result instead of the real API.
    private fun getImeiHooked(manager: TelephonyManager, slot: Int): String? {
        val hook = HeliosApiHook()
        val args = arrayOf<Any>(slot)
        val info = ExtraInfo(false, "(I)Ljava/lang/String;")
        val result = hook.a(
            101601, "android/telephony/TelephonyManager", "getImei", manager, args, "java.lang.String",
            info
        )
        if (result.a()) {
            hook.a(101601, "android/telephony/TelephonyManager", "getImei", manager, args, null, info, false)
            // The cast throws ClassCastException if result.b() yields anything other than a String
            // or null.
            return result.b() as String?
        }
        val imei = manager.getImei(slot)
        hook.a(101601, "android/telephony/TelephonyManager", "getImei", manager, args, imei, info, true)
        return imei
    }
}
