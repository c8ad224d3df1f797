/*
 * Hides the branch-selection panel and drops its candidate feeds once continue-writing is
 * submitted for the anchor the panel belongs to, then emits the new state through the view model.
 */
package com.bytedance.dreamina.storyimpl.horizontal

/**
 * Reducer for [StoryHorizontalIntent.MarkContinueWriteSubmitted].
 */
internal class MarkContinueWriteSubmittedReducer(
    private val intent: StoryHorizontalIntent,
    private val viewModel: StoryHorizontalViewModel
) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(
        state: StoryHorizontalState
    ): StoryHorizontalState {
        val branchSelection = state.branchSelectionState
        // Only a panel whose branchId equals the intent's anchorInspirationId is closed; a
        // submission for any other anchor leaves it as is. The intent must be
        // MarkContinueWriteSubmitted, or the cast throws.
        val nextBranchSelection = if (branchSelection.branchId == (intent as StoryHorizontalIntent.MarkContinueWriteSubmitted).anchorInspirationId) {
            branchSelection.copy(
                isVisible = false,
                candidateFeeds = emptyList()
            )
        } else {
            branchSelection
        }
        val next = state.copy(branchSelectionState = nextBranchSelection)
        // Returns what emitState returns, so the caller gets the emitted state.
        return viewModel.emitState(next)
    }
}
