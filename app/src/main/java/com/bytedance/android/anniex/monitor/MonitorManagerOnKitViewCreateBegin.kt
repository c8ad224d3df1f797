/*
 * When invoked, marks the start of component preparation for a container. The same timestamp is
 * stored under containerInitTime and prepare_component_start, forwarded to
 * ContainerStandardMonitorWrapper, and recorded as PrepareEngineStart timing through
 * SLMonitorCompat.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming

/**
 * KitView创建开始
 */
internal class MonitorManagerOnKitViewCreateBegin(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {
    
    override fun invoke() {
        recordKitViewCreateBegin()
    }
    
    private fun recordKitViewCreateBegin() {
        MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId).apply {
            val t = timestamp
            // containerInitTime is the start key that MonitorManagerOnFirstScreen later uses to
            // compute the first_screen duration.
            record("containerInitTime", t)
            record("prepare_component_start", t)
            ContainerStandardMonitorWrapper.collect(containerId, "prepare_component_start", t)
            SLMonitorCompat.recordTiming(containerId, SLContainerTiming.PrepareEngineStart, t)
        }
    }
}
