/*
 * Defers reading a TelephonyManager's subscription id until invoke and returns the platform value
 * unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class GetSubscriptionIdUnsafeLambda(private val manager: TelephonyManager) : () -> Int {
    override fun invoke(): Int = manager.getSubscriptionId()
}
