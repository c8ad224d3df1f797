/*
 * Handles the first timing callback for a container. The timeline data goes into the timing
 * timestamp and duration maps, then the container's counter is raised, its timeline refreshed and
 * the built report sent to the timeline reporter. When enableTrace returns false, the devtool and
 * its d() are non-null and a report method exists, a non-forced devtool report is also requested
 * with TimingSetupReportAction as the callback.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.monitor.timeline.TimelineHelper
import com.zenlafen.devtoolwrapper.LynxDevtool
import com.zenlafen.tasm.base.TraceEvent

internal class TimingSetupAction(
    private val containerId: String,
    private val timelineData: Map<String, Any>,
    private val devtool: LynxDevtool?
) : () -> Unit {

    override fun invoke() {
        TraceEvent.enableTrace()

        // These maps are looked up with the TIMING_ tags, not with TIMESTAMP_TAG and DURATION_TAG,
        // which the prepare and reuse actions use.
        val stamps = MonitorManager.getTimeStampMap(MonitorManager.TIMING_TIMESTAMP_TAG, containerId)
        val getDurations = MonitorManager.getDurationMap(MonitorManager.TIMING_DURATION_TAG, containerId)

        TimelineHelper.applyTiming(
            timelineData,
            stamps,
            getDurations
        )
        // The counter goes up before refreshTimeline and before the report, so both run after it
        // has changed.
        MonitorManager.getCounter(containerId).addAndGet(1)
        MonitorManager.refreshTimeline(containerId)

        MonitorManager.getTimelineReporter(containerId)
            .report(null, TimelineHelper.buildReport(stamps, getDurations))
        // enableTrace is called a second time here and its result picks this path; a null devtool
        // or a null d() skips the devtool report.
        if (!TraceEvent.enableTrace() && devtool != null && devtool.d() != null) {
            if (MonitorManager.getReportMethod() != null) {
                MonitorManager.reportToDevtool(
                    containerId,
                    callback = TimingSetupReportAction(devtool, containerId),
                    force = false
                )
            }
        }
    }
}
