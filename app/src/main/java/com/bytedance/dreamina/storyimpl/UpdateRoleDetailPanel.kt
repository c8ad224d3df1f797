/*
 * Reducer that shows or hides the role detail panel from an UpdateRoleDetailPanelState intent;
 * other intent types throw.
 */
package com.bytedance.dreamina.storyimpl

internal class UpdateRoleDetailPanel(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            roleDetailPanelVisible = (intent as StoryIntent.UpdateRoleDetailPanelState).visible
        )
    }
}
