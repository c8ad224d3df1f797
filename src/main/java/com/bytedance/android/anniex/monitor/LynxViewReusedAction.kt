/*
 * Fills in monitoring for a container whose view is reused. The init and component stages all get
 * one timestamp and the skipped steps get zero durations. For reuse scenes the previous
 * container's resource-loader context is carried over before the scene type is stored. Because
 * prepare_component_end equals this timestamp, a later PrepareTemplateBeginAction measures
 * kitcreate_to_rl from this instant.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper
import com.zenlafen.tasm.base.TraceEvent

internal class LynxViewReusedAction(
    private val containerId: String,
    private val scene: AnnieXCardScene,
    private val previousContainerId: String,
    private val timestamp: Long
) : () -> Unit {

    override fun invoke() {
        TraceEvent.enableTrace()

        val stamps = MonitorManager.getTimeStampMap(MonitorManager.TIMESTAMP_TAG, containerId)
        // All stages share one instant, so an interval between any two of them comes out equal,
        // for example prepare_component_start to prepare_component_end.
        stamps.record("containerInitTime", timestamp)
        stamps.record("prepare_component_start", timestamp)
        stamps.record("prepare_component_end", timestamp)
        // In the RELOAD scene this stamp is skipped, and so are the download_template and
        // read_template durations below, so any earlier values are kept.
        if (scene != AnnieXCardScene.RELOAD) {
            stamps.record("read_template_end", timestamp)
        }
        ContainerStandardMonitorWrapper.collect(containerId, "prepare_component_start", timestamp)
        ContainerStandardMonitorWrapper.collect(containerId, "prepare_component_end", timestamp)

        val getDurations = MonitorManager.getDurationMap(MonitorManager.DURATION_TAG, containerId)
        // The reused view skips these steps, so their durations are set to 0 rather than left
        // missing.
        getDurations.put("create_lynxview", 0L)
        getDurations.put("jsb_register", 0L)
        if (scene != AnnieXCardScene.RELOAD) {
            getDurations.put("download_template", 0L)
            getDurations.put("read_template", 0L)
        }

        // Copy the resource loader data of the previous container into the reused one
        if (MonitorManager.isReusedScene(scene) && MonitorManager.contexts.containsKey(previousContainerId)) {
            // Only the previous id is checked for presence in contexts; getRlContext is called for
            // the current id without a check.
            val prevContext = MonitorManager.getRlContext(previousContainerId)
            val curContext = MonitorManager.getRlContext(containerId)
            // Resource, loader and timing info move together, so the reused container reports the
            // previous container's loading data.
            curContext.resourceInfo = prevContext.resourceInfo
            curContext.loaderInfo = prevContext.loaderInfo
            curContext.timingInfo = prevContext.timingInfo
        }
        // This runs for every scene, but only takes effect when contexts already has an entry for
        // this container.
        MonitorManager.contexts[containerId]?.let { it.sceneType = scene.value }
    }
}
