/*
 * Stamps the render end time for a container, then stores under render_template_main what
 * computeDuration returns for the render_template_start and render_template_end keys.
 */
package com.bytedance.android.anniex.monitor

internal class RenderTemplateEndAction(
        private val containerId: String,
        private val renderEnd: Long
) : () -> Unit {
    override fun invoke() {
        val stamps = MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId)
        stamps.record("render_template_end", renderEnd)
        MonitorManager.obtainDuration(MonitorManager.durationMaps, containerId).put(
                "render_template_main",
                stamps.computeDuration(
                        "render_template_start",
                        "render_template_end"
                )
        )
    }
}
