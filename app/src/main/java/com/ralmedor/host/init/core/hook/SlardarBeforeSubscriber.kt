/*
 * Receives each foreground-state value and sets Slardar monitoring enabled to its opposite, so
 * true disables it and false enables it.
 */
package com.ralmedor.host.init.core.hook

import com.mimenix.core.monitor.SlardarManagerWrapper
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

internal object SlardarBeforeSubscriber : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // The log line is written only under splash optimization.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("HandlerScheduler", "SlardarInitHook subscribe")
        }
        SlardarManagerWrapper.setEnabled(!value)
    }
}
