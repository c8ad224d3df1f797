/*
 * Clears the pending forced branch overlay and leaves every other field of the state unchanged.
 */
package com.bytedance.dreamina.storyimpl.horizontal

public object ReturnFromInteractiveEndingUpdate : (StoryHorizontalState) -> StoryHorizontalState {
  override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
    return state.copy(pendingForcedBranchOverlay = null)
  }
}
