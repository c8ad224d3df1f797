/*
 * Two long-running collectors tie a BranchSelectionViewModel to the delegate: one forwards its
 * events through BranchEventCollector, and the other mirrors its UI state onto overlay visibility
 * and clears the active model at Dismissed.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionViewModel
import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayPhase

/** 重新监听分支事件流。 */
internal suspend fun BranchOverlayDelegate.rebindEvents(
    model: BranchSelectionViewModel,
) {
    // Does not return until eventFlow completes or the calling coroutine is cancelled.
    model.eventFlow.collect(BranchEventCollector(this))
}

// Follows the model's state for as long as it stays the delegate's active model.
internal suspend fun BranchOverlayDelegate.collectBranchModel(model: BranchSelectionViewModel) {
    model.uiState.collect { state ->
        val active = branchModel === model
        // Visibility is held back while deferredEndingShow is set.
        if (active && !deferredEndingShow) {
            updateVisibility(state.isOverlayVisible)
        }
        // When a model that is no longer active reaches Dismissed, the current active model is
        // left in place.
        if (state.phase == BranchOverlayPhase.Dismissed && branchModel === model) {
            switchActiveModel(null)
        }
    }
}
