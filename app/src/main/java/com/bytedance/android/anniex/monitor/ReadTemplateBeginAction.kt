/*
 * Stamps read_template_start with the given start time in the container's map obtained through
 * obtainTs.
 */
package com.bytedance.android.anniex.monitor

internal class ReadTemplateBeginAction(
        private val containerId: String,
        private val startTime: Long
) : () -> Unit {
    override fun invoke() {
        MonitorManager.obtainTs(MonitorManager.timeStampMaps, containerId)
                .record("read_template_start", startTime)
    }
}
