/*
 * Marks the end of template preparation, the pair of PrepareTemplateBeginAction. It stamps
 * prepare_template_end locally and on the standard monitor, moves the phase to load_template_end,
 * stores the download_template duration and records the timing through SLMonitorCompat.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class PrepareTemplateEndAction(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        val stamps = MonitorManager.getTimeStampMap(MonitorManager.TIMESTAMP_TAG, containerId)
        stamps.record("prepare_template_end", timestamp)
        ContainerStandardMonitorWrapper.collect(containerId, "prepare_template_end", timestamp)
        MonitorManager.contexts[containerId]?.let { it.phase = "load_template_end" }
        // This depends on prepare_template_start, which PrepareTemplateBeginAction records in the
        // same map, so the begin action has to run before this one.
        MonitorManager.getDurationMap(MonitorManager.DURATION_TAG, containerId)
            .put("download_template", stamps.interval("prepare_template_start", "prepare_template_end"))

        SLMonitorCompat.recordTiming(containerId, SLContainerTiming.PrepareTemplateEnd, timestamp)
    }
}
