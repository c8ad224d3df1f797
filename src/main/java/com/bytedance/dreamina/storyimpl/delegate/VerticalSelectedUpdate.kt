/*
 * Builds a reducer for a vertical selection change: the current group becomes the horizontal
 * pager's parent group, and the last group is the given previous vertical id.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState

class VerticalSelectedUpdate(
    private val horizontalState: StoryHorizontalState,
    private val lastVerticalId: String,
    private val selectedId: String,
    private val lastSelectedId: String
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        // HorizontalSelectedUpdate uses the parent group as the last group, but here it comes from
        // lastVerticalId; the timestamp is read when the reducer runs.
        val old = state.selectedState
        return state.copy(
            selectedState = old.copy(
                selectedGroupId = horizontalState.parentInspirationId,
                lastSelectedGroupId = lastVerticalId,
                selectedId = selectedId,
                lastSelectedId = lastSelectedId,
                horizontalCurrentItemId = selectedId,
                horizontalCurrentItemTimestamp = System.currentTimeMillis()
            )
        )
    }
}
