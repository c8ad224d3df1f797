/*
 * Marks the start of the web engine load. It stamps page_load in the container's timestamp map,
 * reports prepare_engine_load_start to the standard monitor and leaves the context stage at
 * load_template_start.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper

internal class WebLoadStartAction(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        val stamps = MonitorManager.getTimeStampMap(MonitorManager.TIMESTAMP_TAG, containerId)
        stamps.record("page_load", timestamp)
        // The same instant goes under different names: page_load in the local map and
        // prepare_engine_load_start on the monitor.
        ContainerStandardMonitorWrapper.collect(containerId, "prepare_engine_load_start", timestamp)
        MonitorManager.contexts[containerId]?.let { it.stage = "cancel" }
        MonitorManager.contexts[containerId]?.let { it.stage = "load_template_start" }
    }
}
