/*
 * Sets the view model's state to a given value through an updater that discards the previous
 * state.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelBlockVisibilityStateSetter(private val viewModel: StoryViewModel): (StoryState) -> Unit {
    override fun invoke(next: StoryState) {
        viewModel.setState(StoryViewModelBlockVisibilityStateUpdater(next))
    }
}
