/*
 * A no-argument callback that sends the GoToPerform intent to the given handler each time it is
 * called.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent

class GoToPerformAction internal constructor(
    private val onIntent: (StoryRecorderIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(StoryRecorderIntent.GoToPerform)
    }
}
