/*
 * Adapts the view model's setIntent into a plain function, forwarding each recorder intent it
 * receives.
 */
package com.bytedance.dreamina.storyimpl.recorder

class StoryRecorderIntentListener(
    private val viewModel: StoryRecorderViewModel
) : Function1<StoryRecorderIntent, Unit> {

    override fun invoke(storyRecorderIntent: StoryRecorderIntent) {
        viewModel.setIntent(storyRecorderIntent)
    }
}
