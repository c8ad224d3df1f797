/*
 * Marks the start of the engine view load. It stamps lynx_page_start in the container's timestamp
 * map and records EngineViewLoadStart through SLMonitorCompat.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.salamander.anniex.SLContainerTiming

internal class PageStartAction(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        MonitorManager.getTimeStampMap(MonitorManager.TIMESTAMP_TAG, containerId)
            .record("lynx_page_start", timestamp)
        SLMonitorCompat.recordTiming(containerId, SLContainerTiming.EngineViewLoadStart, timestamp)
    }
}
