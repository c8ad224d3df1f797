/*
 * Builds a state reducer that points the horizontal story screen at a new parent inspiration and
 * drops everything tied to the previous one. Applying it sets both loading states to Loading,
 * clears the drama page, entry source and pending overlay, and restores default branch, tail and
 * continue-write settings.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueWriteExperimentState

class RelatedRemixDataUpdate(
    private val parentInspirationId: String,
    private val parentInspiration: InspirationItem,
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        // The revision only ever increases (for example 4 becomes 5), so work tied to an earlier
        // sequence can be told apart from the new one.
        return state.copy(
            parentInspirationId = parentInspirationId,
            parentInspiration = parentInspiration,
            loadingState = LoadingState.Loading,
            prevLoadingState = LoadingState.Loading,
            dramaPageState = null,
            branchSelectionState = StoryBranchSelectionState(),
            tailContinueState = StoryTailContinueState(),
            continueWriteComponent = StoryContinueWriteComponent.Standard,
            tailContinueWriteExperimentState =
                StoryTailContinueWriteExperimentState.Online,
            enterFrom = null,
            horizontalSequenceRevision = state.horizontalSequenceRevision + 1L,
            pendingForcedBranchOverlay = null
        )
    }
}
