/*
 * Marks the end of init data preparation for one container. The end time is stamped in
 * MonitorManager's per-container stamp map and in the standard container monitor, and a
 * schema_convert duration is derived from the stamp pair. A PrepareGlobalPropsEnd timing is then
 * reported.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class LynxModelCreateEndAction(
        private val containerId: String,
        private val endTime: Long
) : () -> Unit {
    override fun invoke() {
        val stamps = MonitorManager.timeStampMapFor(MonitorManager.timeStamps, containerId)
        stamps.a("prepare_init_data_end", endTime)
        ContainerStandardMonitorWrapper.a(
                containerId,
                "prepare_init_data_end",
                endTime
        )
        // The start key is stamped by LynxModelCreateBeginAction, so that action is expected to
        // run first for the same container id.
        MonitorManager.durationMapFor(MonitorManager.durations, containerId)
                .a("schema_convert", stamps.a("prepare_init_data_start", "prepare_init_data_end"))
        SLMonitorCompat.reportContainerTiming(containerId, SLContainerTiming.PrepareGlobalPropsEnd, endTime)
    }

}
