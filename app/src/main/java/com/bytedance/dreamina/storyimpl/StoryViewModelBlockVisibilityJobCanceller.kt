/*
 * Cancels the view model's load, cache and refresh jobs in that order, skipping any that are null.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelBlockVisibilityJobCanceller(private val viewModel: StoryViewModel): ()->Unit {
    override fun invoke() {
        viewModel.loadJob?.cancel()
        viewModel.cacheJob?.cancel()
        viewModel.refreshJob?.cancel()
    }
}
