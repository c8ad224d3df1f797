/*
 * Builds a reducer that marks an item selected in the horizontal pager, setting both the current
 * and the last selected group to that pager's parent group.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState

class HorizontalSelectedUpdate(
    private val horizontalState: StoryHorizontalState,
    private val selectedId: String,
    private val lastSelectedId: String
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        val old = state.selectedState
        // The timestamp is read when the reducer runs, not when it is built; fields of
        // selectedState not named here keep their old values.
        return state.copy(
            selectedState = old.copy(
                selectedGroupId = horizontalState.parentInspirationId,
                lastSelectedGroupId = horizontalState.parentInspirationId,
                selectedId = selectedId,
                lastSelectedId = lastSelectedId,
                horizontalCurrentItemId = selectedId,
                horizontalCurrentItemTimestamp = System.currentTimeMillis()
            )
        )
    }
}
