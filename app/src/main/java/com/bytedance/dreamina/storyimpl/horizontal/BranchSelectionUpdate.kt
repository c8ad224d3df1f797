/*
 * Turns a chosen branch feed into new horizontal state: the selection panel closes, the list
 * becomes the given feeds, and paging restarts anchored on that feed.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueWriteExperimentState
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class BranchSelectionUpdate(
    private val branchSelectionState: StoryBranchSelectionState,
    private val feed: StoryFeed,
    private val feeds: List<StoryFeed>
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        // Built from the constructor's selection state rather than state.branchSelectionState, so
        // this copy replaces whatever selection state the current state holds.
        val updatedBranchSelectionState = branchSelectionState.copy(
            isVisible = false,
            selectedInspirationId = feed.inspirationId,
            candidateFeeds = emptyList()
        )
        // Stays null when the state has no drama page state; otherwise the request direction
        // resets to 0 and next paging reopens.
        val updatedDramaPageState = state.dramaPageState?.copy(
            anchorInspirationId = feed.inspirationId,
            latestRequestDirection = 0,
            hasMoreNext = true
        )
        // The revision grows by one on each application, so 4 becomes 5, and any pending autoplay
        // and overlay are cleared.
        return state.copy(
            remixDataList = feeds,
            dramaPageState = updatedDramaPageState,
            branchSelectionState = updatedBranchSelectionState,
            continueWriteComponent = StoryContinueWriteComponent.Standard,
            tailContinueWriteExperimentState = StoryTailContinueWriteExperimentState.Online,
            pendingAutoPlayAfterLoad = false,
            pendingForcedBranchInspirationId = feed.inspirationId,
            horizontalSequenceRevision = state.horizontalSequenceRevision + 1,
            pendingForcedBranchOverlay = null
        )
    }
}
