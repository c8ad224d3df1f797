package com.bytedance.android.anniex.monitor

/**
 * Stores the render end stamp; render_template_main is computed from render_template_start and
 * this end stamp.
 */
internal class RenderTemplateEndAction(
        private val containerId: String,
        private val renderEnd: Long
) : () -> Unit {
    override fun invoke() {
        val stamps = MonitorManager.timeStampMapFor(MonitorManager.timeStamps, containerId)
        stamps.a("render_template_end", renderEnd)
        MonitorManager.durationMapFor(MonitorManager.durations, containerId).a(
                "render_template_main",
                stamps.a(
                        "render_template_start",
                        "render_template_end"
                )
        )
    }
}
