/*
 * Stores a prefetched branch tool bundle under its feed ID. It then fills that feed's branch
 * selection overlay from the bundle, but only when the overlay is in Branch mode. Finally, it
 * recomputes the visible state if the feed is the one on screen.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.horizontal.model.BranchToolPrefetchBundle
import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal fun prefetchBranchToolContentsJob(
    vm: StoryHorizontalViewModel,
    feedId: String,
    bundle: BranchToolPrefetchBundle,
    branchOptions: List<StoryFeed>,
) {
    vm.branchToolBundles[feedId] = bundle
    val branchSelectionVm = vm.branchSelectionVms[feedId]
    // If no overlay is registered for the feed, or the overlay is in another mode, it is left
    // untouched, but the bundle is still stored in branchToolBundles.
    if (branchSelectionVm != null && branchSelectionVm.uiState.value.mode == BranchOverlayMode.Branch) {
        branchSelectionVm.updateOverlay(
            title = bundle.getBundleTitle(),
            items = bundle.buildFeedBranchOptions(branchOptions, maxCount = 3),
            visualStyle = bundle.resolveBundleVisualStyle(),
        )
    }
    // Refresh the visible state only when the prefetched feed is the one currently shown.
    val activeState = vm.currentState()
    // getOrNull yields null for an out-of-range position, for example 5 on a 3-item list, so no
    // refresh happens.
    if (activeState.remixDataList.getOrNull(activeState.currentPosition)?.inspirationId == feedId) {
        vm.updateVisibleState { base ->
            vm.resolveState(base)
        }
    }
}
