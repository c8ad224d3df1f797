/*
 * Handles a video player error for one card in three steps. It reports the error to the
 * performance tracker as a cancelled or failed first frame, passing the error code, reason and
 * current playback flag. It then removes the card id from the recent-keys list. If that card is
 * the current autoplay card, it interrupts autoplay with a phase that matches the error kind.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bytedance.dreamina.storyapi.StoryVideoPlayerError
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker

internal class CardPlaybackErrorHandler(
    private val card: HomepageP1GCard,
    private val index: Int,
    private val cardId: String?,
    private val playbackFlag: State<Boolean>,
    private val recentKeys: SnapshotStateList<String>,
    private val selectedCardId: MutableState<String?>,
    private val autoplayStartTime: MutableState<Long>,
    private val autoplayPhase: MutableState<HomepageVideoAutoplayPhase?>,
    private val revision: MutableIntState
) : (StoryVideoPlayerError) -> Unit {
    override fun invoke(error: StoryVideoPlayerError) {
        // The isCancellation flag picks between the tracker's cancel and fail reports, and it
        // picks the autoplay phase below again.
        if (error.isCancellation) {
            HomepagePerformanceTracker.cancelVideoFirstFrame(
                card,
                index,
                playbackFlag.value,
                error.errorCode,
                error.errorReason
            )
        } else {
            HomepagePerformanceTracker.failVideoFirstFrame(
                card,
                index,
                playbackFlag.value,
                error.errorCode,
                error.errorReason
            )
        }
        // A null card id skips removal, and remove on the list drops only the first matching
        // entry.
        cardId?.let(recentKeys::remove)
        // Checking for null first stops a card without an id from matching when getAutoplayCardId
        // also yields null.
        if (cardId != null && cardId == selectedCardId.getAutoplayCardId()) {
            interruptAutoplay(
                activeCardId = selectedCardId,
                activeStartTime = autoplayStartTime,
                activePhase = autoplayPhase,
                revision = revision,
                nextPhase = if (error.isCancellation) {
                    HomepageVideoAutoplayPhase.INTERRUPTED
                } else {
                    HomepageVideoAutoplayPhase.ERROR
                }
            )
        }
    }
}
