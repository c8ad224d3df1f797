/*
 * Closes one session's template step: it marks prepare_template_end at endTime, sets phase
 * "load_template_end", hands rlContext's b() to the session's own RL context, stores a
 * download_template entry, updates resource info and records PrepareTemplateEnd.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.core.BulletRLContext
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class PrepareTemplateEndAction(
  private val sessionId: String,
  private val endTime: Long,
  private val rlContext: BulletRLContext,
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        val timeStampMap = MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
        timeStampMap.a("prepare_template_end", endTime)
        ContainerStandardMonitorWrapper.a(sessionId, "prepare_template_end", endTime)

        MonitorManager.annieXMonitorContexts[sessionId]?.phase = "load_template_end"
        MonitorManager.bulletRLContext(sessionId).a(rlContext.b())
        // The pair lookup names prepare_template_start and the prepare_template_end key set above
        // at endTime.
        MonitorManager.durationMap(MonitorManager.durationMaps, sessionId)
            .a(
                "download_template",
                timeStampMap.a("prepare_template_start", "prepare_template_end")
            )
        // This is fetched after the a call above, so updateResourceInfo reads d() and b() once
        // rlContext's value has been handed over.
        val context = MonitorManager.bulletRLContext(sessionId)
        SLMonitorCompat.updateResourceInfo(
            sessionId, context.d(), context.b()
        )

        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.PrepareTemplateEnd, endTime)
    }
}
