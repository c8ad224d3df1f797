/*
 * Marks a successful load for one session. It sets stage "success" and phase "load_success", which
 * ReportInfoAction checks, marks page_finish, and records LoadSuccess and EngineViewLoadEnd. It
 * then records the open time and, when needed, a fallback template-end timing.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.salamander.anniex.SLContainerTiming
import com.bytedance.salamander.anniex.SLEndToEndStage

internal class PageFinishAction(
    private val sessionId: String,
    private val endTime: Long,
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        MonitorManager.annieXMonitorContexts[sessionId]?.stage = "success"
        MonitorManager.annieXMonitorContexts[sessionId]?.phase = "load_success"
        MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
            .a("page_finish", endTime)
        SLMonitorCompat.recordEndToEndStage(sessionId, SLEndToEndStage.LoadSuccess)
        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.EngineViewLoadEnd, endTime)

        // Open time is only reported when no "open_time" mark exists yet
        MonitorManager.timeStampMaps[sessionId]?.takeIf { !it.b("open_time") }?.let {
            // The open time starts at the prepare_init_data_start value when b reports that key,
            // and otherwise at the current time. For example, a session without that key gets an
            // open time stamped now.
            val startTime = if (it.b("prepare_init_data_start")) it.a("prepare_init_data_start") else System.currentTimeMillis()
            SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.OpenTime, startTime)
        }
        val bulletRLContext = MonitorManager.bulletRLContext(sessionId)
        // When b() on the session's RL context returns "unknown", PrepareTemplateEnd is recorded
        // with the current time, whereas PrepareTemplateEndAction records it with its own endTime.
        if (bulletRLContext.b() == "unknown") {
            SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.PrepareTemplateEnd, System.currentTimeMillis())
        }
    }
}
