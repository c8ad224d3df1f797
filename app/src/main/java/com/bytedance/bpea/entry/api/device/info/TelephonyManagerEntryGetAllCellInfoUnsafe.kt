/*
 * Wraps TelephonyManager.allCellInfo as a no-argument function, returning the platform's list, or
 * null, unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.CellInfo
import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetAllCellInfoUnsafe(private val manager: TelephonyManager) :
    () -> List<@JvmSuppressWildcards CellInfo>? {
    override fun invoke(): List<CellInfo>? = manager.allCellInfo
}
