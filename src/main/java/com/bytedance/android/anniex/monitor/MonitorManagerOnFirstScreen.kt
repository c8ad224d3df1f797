/*
 * When invoked, records the first-screen time for a container and derives two durations from it.
 * lynx_render is measured from render_template_start, and first_screen from containerInitTime, the
 * key MonitorManagerOnKitViewCreateBegin stores. It then advances the container's counter and runs
 * the potential performance issue check.
 */
package com.bytedance.android.anniex.monitor

import com.zenlafen.tasm.base.TraceEvent

/**
 * 记录首屏渲染完成时间
 */
internal class MonitorManagerOnFirstScreen(
    private val containerId: String,
    private val timestamp: Long
) : () -> Unit {
    
    override fun invoke() {
        recordFirstScreen()
    }
    
    private fun recordFirstScreen() {
        TraceEvent.enableTrace()
        MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId).run {
            record("lynx_first_screen", timestamp)
            MonitorManager.obtainDuration(MonitorManager.durationMaps, containerId).apply {
                put(
                    "lynx_render",
                    this@run.computeDuration("render_template_start", "lynx_first_screen")
                )
                put(
                    "first_screen",
                    this@run.computeDuration("containerInitTime", "lynx_first_screen")
                )
            }
        }
        // addAndGet(2) advances this container's counter by two for the event, for example from 0
        // to 2.
        MonitorManager.obtainCounter(containerId).addAndGet(2)
        // The detector runs only after the durations and the counter have been updated.
        MonitorManager.potentialPerfIssueDetector(containerId)
    }
}
