/*
 * Forwards each story event it receives to the view model's UI event sender.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelBlockVisibilityEventForwarder(private val viewModel: StoryViewModel): (StoryEvent) -> Unit {
    override fun invoke(event: StoryEvent) {
        viewModel.sendUiEvent(event)
    }
}
