/*
 * Takes a cut range in milliseconds and stores it as whole seconds in the shared data. It then
 * refreshes the activity's duration text and the controller's time range, and seeks the activity
 * to the new start.
 */
package com.mimenix.gallery.ui.editframe

import com.mimenix.gallery.ui.editframe.data.CutSameData

internal class CuttingRangeListener(
    private val data: CutSameData,
    private val activity: CutSameEditActivity,
    private val controller: VideoController,
) : (Long, Long) -> Unit {
    override fun invoke(cutStartMs: Long, durationMs: Long) {
        // Integer division truncates, so 2500 ms becomes 2 s.
        val startSec = cutStartMs / 1000L
        val durationSec = durationMs / 1000L
        data.start = startSec
        data.duration = durationSec
        data.totalDuration = durationSec
        activity.updateDurationText(startSec, durationSec)
        controller.updateTimeRange()
        activity.seekTo(startSec, true)
    }
}
