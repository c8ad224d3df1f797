/*
 * Defers reading an LTE cell identity's tracking area code until invoke.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.CellIdentityLte

internal class GetTacUnsafeLambda(private val lte: CellIdentityLte) : () -> Int {
    override fun invoke(): Int = lte.getTac()
}
