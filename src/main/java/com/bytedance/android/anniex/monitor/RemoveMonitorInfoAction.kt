/*
 * Drops everything kept for one session: its entries in the eight per-session MonitorManager maps,
 * and its SL monitor.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat

internal class RemoveMonitorInfoAction(private val sessionId: String) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        MonitorManager.timeStampMaps.remove(sessionId)
        MonitorManager.durationMaps.remove(sessionId)
        MonitorManager.trackerMaps.remove(sessionId)
        MonitorManager.layoutDurationMaps.remove(sessionId)
        MonitorManager.resultMaps.remove(sessionId)
        MonitorManager.errorMaps.remove(sessionId)
        MonitorManager.identifierMaps().remove(sessionId)
        // Once the context is gone, ReportInfoAction for this sessionId only calls enableTrace and
        // returns.
        MonitorManager.annieXMonitorContexts.remove(sessionId)

        SLMonitorCompat.removeMonitor(sessionId)
    }
}
