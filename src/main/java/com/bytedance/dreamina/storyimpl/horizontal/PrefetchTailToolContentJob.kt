/*
 * Stores prefetched tail prompt info under its feed ID. It fills that feed's branch selection
 * overlay from the info only when the overlay is in Tail mode. It then recomputes the visible
 * state if the feed is currently shown.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.branchselection.BranchOverlayMode
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo

internal fun prefetchTailToolContentJob(
    vm: StoryHorizontalViewModel,
    feedId: String,
    promptInfo: TheaterPromptInfo,
) {
    vm.tailPromptInfos[feedId] = promptInfo
    val branchSelectionVm = vm.branchSelectionVms[feedId]
    if (branchSelectionVm != null && branchSelectionVm.uiState.value.mode == BranchOverlayMode.Tail) {
        branchSelectionVm.updateOverlay(
            title = promptInfo.getGroupTitle(),
            items = promptInfo.buildBranchOptions(maxCount = 3),
            visualStyle = resolveInfoVisualStyle(promptInfo),
        )
    }
    // Refresh the visible state only when the prefetched feed is the one currently shown.
    val activeState = vm.currentState()
    // An out-of-range currentPosition makes getOrNull return null, so the comparison fails and the
    // visible state stays as is.
    if (activeState.remixDataList.getOrNull(activeState.currentPosition)?.inspirationId == feedId) {
        vm.updateVisibleState { base ->
            vm.resolveState(base)
        }
    }
}
