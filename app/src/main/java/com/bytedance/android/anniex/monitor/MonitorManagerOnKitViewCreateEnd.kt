/*
 * When invoked with a container id, a timestamp and a LynxView, closes the preparation phase begun
 * by MonitorManagerOnKitViewCreateBegin. It records prepare_component_end and stores a
 * create_lynxview duration spanning from prepare_component_start. It then reports three things to
 * both monitoring wrappers: the end time, the view's appearance as a lynx kit view, and the
 * PrepareEngineEnd timing.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.android.anniex.monitor.salamander.SLMonitorCompat
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.bytedance.salamander.anniex.SLContainerTiming
import com.zenlafen.tasm.LynxView

/**
 * KitView创建结束
 */
internal class MonitorManagerOnKitViewCreateEnd(
    private val containerId: String,
    private val timestamp: Long,
    private val view: LynxView
) : () -> Unit {
    
    override fun invoke() {
        recordKitViewCreateEnd()
    }
    
    private fun recordKitViewCreateEnd() {
        MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId).apply {
            val t = timestamp
            record("prepare_component_end", t)
            MonitorManager.obtainDuration(MonitorManager.durationMaps, containerId).also {
                // The end key is recorded just above, so both keys exist for this container when
                // the duration is computed.
                it.put("create_lynxview", computeDuration("prepare_component_start", "prepare_component_end"))
            }
            ContainerStandardMonitorWrapper.collect(containerId, "prepare_component_end", t)
            ContainerStandardMonitorWrapper.onKitViewAppear(containerId, view, "lynx")
            SLMonitorCompat.onKitViewCreateEnd(containerId, view)
            SLMonitorCompat.recordTiming(containerId, SLContainerTiming.PrepareEngineEnd, t)
        }
    }
}
