package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayPhase
import com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionViewModel

// Follows the model's state for as long as it stays the delegate's active model.
internal suspend fun BranchOverlayDelegate.collectBranchModel(model: BranchSelectionViewModel) {
    model.uiState.collect { state ->
        val active = branchModel === model
        // Visibility is left alone while deferredEndingShow is set.
        if (active && !deferredEndingShow) {
            updateOverlayVisibility(state.isOverlayVisible)
        }
        // A stale model reaching Dismissed must not clear its replacement.
        if (state.phase == BranchOverlayPhase.Dismissed && branchModel === model) {
            switchActiveModel(null)
        }
    }
}
