/*
 * Wraps TelephonyManager.emergencyNumberList as a function; the @JvmSuppressWildcards annotations
 * make the Java-visible type Map<Integer, List<EmergencyNumber>>, with no wildcard bounds.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import android.telephony.emergency.EmergencyNumber

internal class TelephonyManagerEntryGetEmergencyNumberListUnsafe(private val manager: TelephonyManager) :
    () -> Map<@JvmSuppressWildcards Int, @JvmSuppressWildcards List<@JvmSuppressWildcards EmergencyNumber>> {
    override fun invoke(): Map<Int, List<EmergencyNumber>> {
        return manager.emergencyNumberList
    }
}
