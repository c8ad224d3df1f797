/*
 * Wraps the view model's resolveState as a plain state-to-state function for passing as a reducer.
 */
package com.bytedance.dreamina.storyimpl.horizontal

internal class BranchPrefetchVisibleUpdate(private val model: StoryHorizontalViewModel) : (StoryHorizontalState) -> StoryHorizontalState {
    override fun invoke(current: StoryHorizontalState): StoryHorizontalState = model.resolveState(current)
}
