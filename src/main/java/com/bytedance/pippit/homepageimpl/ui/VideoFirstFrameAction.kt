/*
 * Handles a video's first rendered frame. It reports the frame for the card to the tracker
 * instance with the current focus state, then passes the card's key to touchRecentKey on the
 * shared recent-keys list.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker

private class VideoFirstFrameAction(
    private val card: HomepageP1GCard,
    private val index: Int,
    private val key: String?,
    private val focusState: State<Boolean>,
    private val recentKeys: SnapshotStateList<String>,
) : () -> Unit {
    override fun invoke() {
        HomepagePerformanceTracker.instance.reportVideoFirstFrame(
            card = card,
            index = index,
            isCardInFocus = focusState.value,
        )
        // A null key skips the recent-keys update, but the report above has already been sent.
        key?.let { recentKeys.touchRecentKey(it) }
    }
}
