/*
 * Exposes the view model's current story state as a no-argument function.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelBlockVisibilityCurrentState(private val viewModel: StoryViewModel):()->StoryState {
    override fun invoke(): StoryState {
        return viewModel.currentState
    }
}
