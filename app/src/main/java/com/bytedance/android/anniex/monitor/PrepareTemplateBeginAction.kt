/*
 * Marks the start of template preparation for one container. It stores the timestamp under
 * prepare_template_start in the container's timestamp map and sends it, with an enableForest value
 * of "1", to the standard monitor. It moves the context phase to load_template_start, saves the
 * gap since prepare_component_end as kitcreate_to_rl, and mirrors the timing to SLMonitorCompat.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

internal class PrepareTemplateBeginAction(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        val stamps = MonitorManager.getTimeStampMap(MonitorManager.TIMESTAMP_TAG, containerId)
        stamps.record("prepare_template_start", timestamp)
        ContainerStandardMonitorWrapper.collect(containerId, "prepare_template_start", timestamp)
        ContainerStandardMonitorWrapper.collect(containerId, "enableForest", "1")
        MonitorManager.contexts[containerId]?.let { it.phase = "load_template_start" }
        // interval reads both stamps from this same map, so the record call above must run first;
        // prepare_component_end has to be stamped earlier, as LynxViewReusedAction does.
        MonitorManager.getDurationMap(MonitorManager.DURATION_TAG, containerId)
            .put("kitcreate_to_rl", stamps.interval("prepare_component_end", "prepare_template_start"))

        SLMonitorCompat.recordTiming(containerId, SLContainerTiming.PrepareTemplateStart, timestamp)
    }
}
