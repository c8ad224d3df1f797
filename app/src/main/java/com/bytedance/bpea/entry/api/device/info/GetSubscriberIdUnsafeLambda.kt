package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

internal class GetSubscriberIdUnsafeLambda(private val manager: TelephonyManager) : () -> String? {
    override fun invoke(): String? = hookGetSubscriberId(manager)

    // The subscriber id is never read from the system; callers always get null.
    fun hookGetSubscriberId(manager: TelephonyManager): String? {
        // The log line is written only when splash optimisation is on. The manager argument is
        // never read.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("StartMainActivityHook", "hook getSubscriberId")
        }
        return null
    }
}
