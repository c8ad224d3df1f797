/*
 * Wraps TelephonyManager.cellLocation as a no-argument function; each call queries the manager
 * again, and the result may be null.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.CellLocation
import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetCellLocationUnsafe(private val manager: TelephonyManager) :
    () -> CellLocation? {
    override fun invoke(): CellLocation? = manager.cellLocation
}
