/*
 * Turns a horizontal drag offset from the overlay into an OverlayHorizontalSwipe event for the
 * horizontal view model.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionUiState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent

/** Overlay 层将横向滑动偏移映射为 [StoryHorizontalEvent.OverlayHorizontalSwipe]。 */
internal class BranchOverlaySwipeHandler(
    private val delegate: BranchOverlayDelegate,
    private val state: BranchSelectionUiState,
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        // The anchor id comes from the state captured at construction, so a handler built for an
        // older state keeps reporting that state's anchor.
        delegate.horizontalViewModel.sendEvent(
            StoryHorizontalEvent.OverlayHorizontalSwipe(state.anchorInspirationId, offset),
        )
    }
}
