/*
 * Exposes the psc of a fixed GsmCellLocation as a no-argument Int function.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.gsm.GsmCellLocation

internal class TelephonyManagerEntryGetPscUnsafe(private val location: GsmCellLocation) :
    () -> Int {
    override fun invoke(): Int = location.psc
}
