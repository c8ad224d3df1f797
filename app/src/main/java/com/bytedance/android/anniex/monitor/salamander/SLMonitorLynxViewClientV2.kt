/*
 * Converts every Lynx performance entry to a map and passes it to the monitor, tagged with the
 * session id read when the event arrives.
 */
package com.bytedance.android.anniex.monitor.salamander

import com.zenlafen.tasm.LynxViewClientV2
import com.zenlafen.tasm.performance.performanceobserver.PerformanceEntry

class SLMonitorLynxViewClientV2(private val sessionId: () -> String) : LynxViewClientV2() {
    override fun onPerformanceEvent(entry: PerformanceEntry) {
        super.onPerformanceEvent(entry)

        SLMonitorCompat.reportPerformance(sessionId(), entry.toHashMap())
    }
}
