/*
 * Marks the start of template rendering for a container. Two durations that end at this start are
 * derived, one from the template read end and one from container init.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper

internal class RenderTemplateBeginAction(
        private val containerId: String,
        private val renderStart: Long
) : () -> Unit {
    override fun invoke() {
        ContainerStandardMonitorWrapper.a(containerId, "engineview_render_start", renderStart)
        val stamps = MonitorManager.timeStampMapFor(MonitorManager.timeStamps, containerId)
        stamps.a("render_template_start", renderStart)
        val durations = MonitorManager.durationMapFor(MonitorManager.durations, containerId)
        durations.a(
                "rl_to_render",
                stamps.a(
                        "read_template_end", "render_template_start"
                )
        )
        durations.a(
                "create_to_start_render",
                stamps.a("containerInitTime", "render_template_start")
        )
        // Sets the container's render counter back to zero, so counting starts afresh for each
        // render that begins.
        MonitorManager.getRenderCounter(containerId).set(0)
    }
}
