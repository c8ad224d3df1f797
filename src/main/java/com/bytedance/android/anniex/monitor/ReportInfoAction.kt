/*
 * Sends a session's final timeline or reliability report, at most once per stored context, guarded
 * by its isFinished flag. For a success-stage context, three TimelineReporter results are built.
 * Without a callback, they are sent and the context is finished; with a callback, only the third
 * is passed on and the context stays open. Without a callback, a context in any other stage is
 * finished, after a reliability report if its stage is "cancel".
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.base.ReportInfo
import com.bytedance.ies.bullet.service.base.utils.KitType
import com.bytedance.ies.bullet.service.monitor.reliability.ReliabilityReporter
import com.bytedance.ies.bullet.service.monitor.timeline.TimelineReporter
import com.zenlafen.tasm.base.TraceEvent

internal class ReportInfoAction(
  private val sessionId: String,
  private val reportTrace: Boolean,
  private val skipLayoutCheck: Boolean,
  private val kitType: KitType,
  private val callback: ((ReportInfo) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        if (!MonitorManager.annieXMonitorContexts.containsKey(sessionId)) {
            TraceEvent.enableTrace()
            return
        }
        // The end-to-end trace is reported with a null name whenever reportTrace is set, before
        // the stage checks and regardless of them.
        if (reportTrace) {
            MonitorManager.reportEndToEndTrace(null, sessionId)
        }
        MonitorManager.annieXMonitorContexts[sessionId]?.let { context ->
            TraceEvent.enableTrace()
            if (!context.isFinished && context.stage == "success") {
                // For a "new" scene, reporting waits for layout: when d returns false for both
                // "layout" and "layout_ssr", the method returns with isFinished still false.
                if (context.sceneType == "new" && !skipLayoutCheck) {
                    val layoutDurationMap =
                        MonitorManager.durationMap(MonitorManager.layoutDurationMaps, sessionId)
                    if (!layoutDurationMap.d("layout")
                        && !layoutDurationMap.d("layout_ssr")
                    ) {
                        TraceEvent.enableTrace()
                        return
                    }
                }
                TraceEvent.enableTrace()
                val bulletContext = MonitorManager.bulletMonitorContext(sessionId)
                val rlContext = MonitorManager.bulletRLContext(sessionId)
                val timeStampMap =
                    MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
                val reportInfo = TimelineReporter.a(
                    bulletContext,
                    rlContext,
                    timeStampMap,
                    MonitorManager.durationMap(MonitorManager.durationMaps, sessionId),
                    "AnnieXCard",
                    context.sceneType,
                    kitType
                )
                // The d() and e() values of reportInfo go back into the bullet context before the
                // second and third results are built from it.
                bulletContext.a(reportInfo.d(), reportInfo.e())
                val reportInfo1 = TimelineReporter.a(bulletContext, rlContext, timeStampMap)

                val reportInfo2 = TimelineReporter.a(bulletContext)
                if (callback == null) {
                    TimelineReporter.a(bulletContext, reportInfo, reportInfo1, reportInfo2)
                    context.isFinished = true
                } else {
                    callback.invoke(reportInfo2)
                }
            } else if (callback == null) {
                if (!context.isFinished && context.stage == "cancel") {
                    ReliabilityReporter.a(
                        MonitorManager.bulletMonitorContext(sessionId),
                        MonitorManager.bulletRLContext(sessionId),
                        "AnnieXCard"
                    )
                }
                // Reached when the context is already finished or its stage is not "success".
                // Either way it ends finished, so no later call sends a timeline or reliability
                // report for it.
                context.isFinished = true
            }
        }
    }
}
