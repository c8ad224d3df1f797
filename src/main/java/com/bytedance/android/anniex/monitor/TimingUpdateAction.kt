/*
 * Handles a later timing update for a container. The new timeline data goes into the same timing
 * maps TimingSetupAction uses, then update timings and durations are merged in with the given
 * durations map. It then raises the counter, updates the timeline with source, sets the phase to
 * data_update, notifies the update and reports the rebuilt timeline. Unlike setup, it never
 * reports to the devtool.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.monitor.timeline.TimelineHelper
import com.zenlafen.tasm.base.TraceEvent

internal class TimingUpdateAction(
    private val containerId: String,
    private val timelineData: Map<String, Any>,
    private val durations: Map<String, Long>,
    private val source: String
) : () -> Unit {

    override fun invoke() {
        TraceEvent.enableTrace()

        val stamps = MonitorManager.getTimeStampMap(MonitorManager.TIMING_TIMESTAMP_TAG, containerId)
        val getDurations = MonitorManager.getDurationMap(MonitorManager.TIMING_DURATION_TAG, containerId)
        TimelineHelper.applyTiming(
            timelineData,
            stamps,
            getDurations
        )
        // applyTiming runs first, so both update helpers work on maps that already hold this
        // timeline data.
        TimelineHelper.applyUpdateTiming(
            timelineData,
            durations,
            stamps,
            getDurations
        )
        TimelineHelper.applyUpdateDuration(
            timelineData,
            durations,
            stamps,
            getDurations
        )
        // These steps run only after all three helpers have filled the maps.
        MonitorManager.getCounter(containerId).addAndGet(1)
        MonitorManager.updateTimeline(containerId, source)
        // The phase becomes data_update before notifyDataUpdate, and the report is built last from
        // the fully updated maps.
        MonitorManager.contexts[containerId]?.let { it.phase = "data_update" }
        MonitorManager.notifyDataUpdate(containerId = containerId)
        MonitorManager.getTimelineReporter(containerId)
            .report(null, TimelineHelper.buildReport(stamps, getDurations))
    }
}
