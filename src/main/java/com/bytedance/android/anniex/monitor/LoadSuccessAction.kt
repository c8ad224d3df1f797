/*
 * Handles a successful load for a container. It marks the monitor context as success in the
 * load_success phase and stamps lynx_load_success. It then reports the LoadSuccess end-to-end
 * stage and an EngineViewLoadEnd timing, and reports an OpenTime timing when no open_time stamp
 * exists.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.salamander.anniex.SLContainerTiming
import com.bytedance.salamander.anniex.SLEndToEndStage
import com.zenlafen.tasm.base.TraceEvent

internal class LoadSuccessAction(
        private val containerId: String,
        private val durationMs: Long
) : () -> Unit {
    override fun invoke() {
        TraceEvent.enableTrace()//tracing
        MonitorManager.monitorContexts[containerId]?.setStage("success")
        MonitorManager.monitorContexts[containerId]?.setPhase("load_success")
        MonitorManager.timeStampMapFor(MonitorManager.timeStamps, containerId).a("lynx_load_success", durationMs)
        //success
        SLMonitorCompat.reportEndToEndStage(containerId, SLEndToEndStage.LoadSuccess)
        SLMonitorCompat.reportContainerTiming(containerId, SLContainerTiming.EngineViewLoadEnd, durationMs)

        // Nothing below runs when the container has no entry in timeStamps.
        MonitorManager.timeStamps[containerId]?.let { ts ->
            // skipped when an open time is already recorded
            if (ts.b("open_time")) return@let
            // OpenTime takes the prepare_init_data_start stamp when present, otherwise the current
            // wall-clock time in milliseconds.
            val prepareStartTime = if (ts.b("prepare_init_data_start")) {
                ts.a("prepare_init_data_start")
            } else {
                System.currentTimeMillis()
            }
            SLMonitorCompat.reportContainerTiming(containerId,  SLContainerTiming.OpenTime, prepareStartTime)
        }

    }

}
