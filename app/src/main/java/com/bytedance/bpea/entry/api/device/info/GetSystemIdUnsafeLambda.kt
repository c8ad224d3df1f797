/*
 * Defers reading a CDMA cell location's system id until invoke and returns it unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.cdma.CdmaCellLocation

internal class GetSystemIdUnsafeLambda(private val location: CdmaCellLocation) : () -> Int {
    override fun invoke(): Int = location.getSystemId()
}
