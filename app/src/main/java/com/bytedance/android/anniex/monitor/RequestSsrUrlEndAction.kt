/*
 * Records the end of the SSR URL request as an SLContainerTiming entry for one container, with no
 * local map updates at all.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.salamander.anniex.SLContainerTiming
import com.zenlafen.tasm.base.TraceEvent

internal class RequestSsrUrlEndAction(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        // The Boolean result of enableTrace is dropped here, while TimingSetupAction uses it to
        // decide whether to report.
        TraceEvent.enableTrace()

        SLMonitorCompat.recordTiming(containerId, SLContainerTiming.RequestSSRUrlEnd, timestamp)
    }
}
