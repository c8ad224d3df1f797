/*
 * Opens one session's component-preparation step when invoked, recording startTime as
 * PrepareEngineStart and under prepare_component_start in the timestamp map and the standard
 * monitor wrapper; ViewCreateEndAction closes the step.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class ViewCreateBeginAction(
    private val sessionId: String,
    private val startTime: Long
) : () -> Unit {

    override fun invoke() {
        run()
    }
    private fun run() {
        val timeStampMap = MonitorManager.timeStampMap(MonitorManager.timeStampMaps, sessionId)
        // The same startTime is given under two keys, containerInitTime and
        // prepare_component_start.
        timeStampMap.a("containerInitTime", startTime)
        timeStampMap.a("prepare_component_start", startTime)
        ContainerStandardMonitorWrapper.a(sessionId, "prepare_component_start", startTime)

        SLMonitorCompat.recordContainerTiming(sessionId, SLContainerTiming.PrepareEngineStart, startTime)
    }
}
