/*
 * Moves the pager to the target page of an interactive-ending return and reports the result
 * through dispatchIntent. requestScroll records a pending request and posts performScroll.
 * performScroll either reports at once or starts a smooth scroll and marks the request dispatched.
 * settlePendingScroll, which the caller must call once paging settles, then reports the page
 * reached.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalIntent

class InteractiveEndingReturnScrollCoordinator(
    private val pager: ViewPager2,
    private val isSelected: () -> Boolean,
    private val dispatchIntent: (StoryHorizontalIntent) -> Unit
) {
    private var pendingScroll: PendingScroll? = null

    fun requestScroll(event: StoryHorizontalEvent.ScrollToInteractiveEndingTarget) {
        // When this page is not selected, any earlier pending request is dropped and a cancel
        // intent is sent instead of scrolling.
        if (!isSelected()) {
            cancelPendingScroll()
            return
        }
        pendingScroll = PendingScroll(
            targetPosition = event.targetIndex,
            requestId = event.sequence
        )
        // The scroll runs later from the pager's queue; a newer request replaces pendingScroll
        // first, so this post is then ignored.
        pager.post {
            performScroll(event)
        }
    }

    fun settlePendingScroll() {
        // Only a request already handed to setCurrentItem can settle here; absent or
        // not-yet-dispatched requests are ignored.
        val current = pendingScroll?.takeIf { it.dispatched } ?: return
        if (!isSelected()) {
            cancelPendingScroll()
            return
        }
        pendingScroll = null
        dispatchIntent(
            StoryHorizontalIntent.OnForcedBranchTargetSettled(
                position = pager.currentItem,
                requestId = current.requestId
            )
        )
    }

    fun cancelPendingScroll() {
        pendingScroll = null
        dispatchIntent(StoryHorizontalIntent.CancelInteractiveEndingReturn)
    }

    private fun performScroll(
        event: StoryHorizontalEvent.ScrollToInteractiveEndingTarget
    ) {
        // Ignore stale posts whose request was replaced in the meantime.
        val current = pendingScroll?.takeIf { it.requestId == event.sequence } ?: return
        val itemCount = pager.adapter?.itemCount ?: 0
        // An out-of-range target, such as index 5 with 5 items or any index with no adapter, is
        // reported as settled at position -1.
        if (current.targetPosition !in 0 until itemCount) {
            pendingScroll = null
            dispatchIntent(
                StoryHorizontalIntent.OnForcedBranchTargetSettled(
                    position = -1,
                    requestId = current.requestId
                )
            )
            return
        }
        pendingScroll = current.copy(dispatched = true)
        // Already on the target means no scroll takes place to trigger a later settle, so
        // settlement is reported right away.
        if (pager.currentItem == current.targetPosition) {
            pendingScroll = null
            dispatchIntent(
                StoryHorizontalIntent.OnForcedBranchTargetSettled(
                    position = current.targetPosition,
                    requestId = current.requestId
                )
            )
        } else {
            pager.setCurrentItem(current.targetPosition, true)
        }
    }

    private data class PendingScroll(
        val targetPosition: Int,
        val requestId: Long,
        val dispatched: Boolean = false
    )

}
