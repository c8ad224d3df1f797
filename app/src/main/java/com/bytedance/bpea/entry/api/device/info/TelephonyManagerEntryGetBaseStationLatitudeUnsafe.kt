/*
 * Exposes the base station latitude of the given CdmaCellLocation as an Int function, reading the
 * property again on every invoke.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.cdma.CdmaCellLocation

internal class TelephonyManagerEntryGetBaseStationLatitudeUnsafe(private val location: CdmaCellLocation) :
    () -> Int {
    override fun invoke(): Int = location.baseStationLatitude
}
