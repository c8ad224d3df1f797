/*
 * Sends this timestamp to the standard monitor as prepare_engine_load_end; no local map or context
 * changes.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper

internal class WebLoadEndAction(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        ContainerStandardMonitorWrapper.collect(containerId, "prepare_engine_load_end", timestamp)
    }
}
