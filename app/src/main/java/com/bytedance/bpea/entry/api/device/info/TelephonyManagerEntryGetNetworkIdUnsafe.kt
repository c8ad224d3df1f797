/*
 * Exposes the network id of a fixed CdmaCellLocation as a no-argument Int function.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.cdma.CdmaCellLocation

internal class TelephonyManagerEntryGetNetworkIdUnsafe(private val location: CdmaCellLocation) :
    () -> Int {
    override fun invoke(): Int = location.networkId
}
