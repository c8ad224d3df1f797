/*
 * Maps a resolved continue-write component onto the older tail-continue and branch-selection UI
 * states, one function per state. Both functions are pure. A component of the wrong kind yields a
 * hidden or default state. Branch selection copies the auto-select and auto-play flags from the
 * previous state, so rebuilding the state does not reset them.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser

object StoryContinueWriteLegacyStateMapper {
    fun mapToTailContinueState(
        component: StoryContinueWriteComponent,
        feed: StoryFeed?
    ): StoryTailContinueState {
        if (component !is StoryContinueWriteComponent.TailContinueWrite) {
            // Any component other than TailContinueWrite gets the default-constructed state.
            return StoryTailContinueState()
        }
        val toolContent = component.toolContent
        return StoryTailContinueState(
            true,
            // 未配置分组标题时回退到运行时解析出的标题
            toolContent.getGroupTitle()
                ?: InspirationTheaterRuntimeParser.parsePayload(feed?.inspiration).promptContext.summaryTitle,
            toolContent.getOptionLabels(),
            true
        )
    }

    fun mapToBranchSelectionState(
        component: StoryContinueWriteComponent,
        feed: StoryFeed?,
        previousState: StoryBranchSelectionState
    ): StoryBranchSelectionState {
        return when (component) {
            is StoryContinueWriteComponent.BranchSelection -> {
                // The branch ID is the inspiration's own ID and is null when the feed or its
                // inspiration is null.
                val branchId = feed?.inspiration?.inspirationID
                // The previous selection survives only for the same branch; e.g. previous branchId
                // "a" with new "b" drops it, and the selection resets to "b".
                val previousSelection = previousState.takeIf { it.branchId == branchId }
                    ?.selectedInspirationId
                StoryBranchSelectionState(
                    isVisible = true,
                    branchId = branchId,
                    selectedInspirationId = previousSelection ?: branchId,
                    candidateFeeds = component.candidates,
                    autoSelectFirstBranch = previousState.autoSelectFirstBranch,
                    isAutoPlayEnabled = previousState.isAutoPlayEnabled
                )
            }
            else -> StoryBranchSelectionState(
                isVisible = false,
                branchId = previousState.branchId,
                selectedInspirationId = previousState.selectedInspirationId,
                autoSelectFirstBranch = previousState.autoSelectFirstBranch,
                isAutoPlayEnabled = previousState.isAutoPlayEnabled
            )
        }
    }
}
