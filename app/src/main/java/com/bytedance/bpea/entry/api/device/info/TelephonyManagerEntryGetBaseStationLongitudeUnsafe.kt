/*
 * Exposes the base station longitude of the given CdmaCellLocation as an Int function, reading the
 * property again on every invoke.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.cdma.CdmaCellLocation

internal class TelephonyManagerEntryGetBaseStationLongitudeUnsafe(private val location: CdmaCellLocation) :
    () -> Int {
    override fun invoke(): Int = location.baseStationLongitude
}
