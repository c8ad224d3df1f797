/*
 * Marks one session's page start: page_start at startTime goes into the session timestamp map and
 * EngineViewLoadStart is recorded, paired with EngineViewLoadEnd in PageFinishAction.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.salamander.anniex.SLContainerTiming

internal class PageStartAction(
  private val sessionId: String,
  private val startTime: Long
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
            .a("page_start", startTime)
        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.EngineViewLoadStart, startTime)
    }
}
