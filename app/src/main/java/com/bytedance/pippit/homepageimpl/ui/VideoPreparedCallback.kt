/*
 * Handles a video-prepared event for one card. It always reports the event to the performance
 * tracker with the current focus state, then stores the reported duration under the card's key in
 * a shared snapshot map.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker

private class VideoPreparedCallback(
    private val card: HomepageP1GCard,
    private val index: Int,
    private val key: String?,
    private val durations: SnapshotStateMap<String, Long>,
    private val focusState: State<Boolean>,
) : (Long) -> Unit {
    override fun invoke(duration: Long) {
        HomepagePerformanceTracker.reportVideoPrepared(
            card = card,
            rank = index,
            isFullyVisible = focusState.value,
        )
        // Only positive durations are remembered for a known key.
        if (key == null || duration <= 0L) {
            return
        }
        // A later positive duration for the same key replaces the earlier one.
        durations[key] = duration
    }
}
