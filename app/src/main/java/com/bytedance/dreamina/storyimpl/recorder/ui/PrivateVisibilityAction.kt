/*
 * A no-argument callback that sends a SetVisibilityOption intent carrying PRIVATE to the given
 * handler. It differs from the public action only in the option it sends.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent
import com.bytedance.dreamina.storyimpl.recorder.VisibilityOption

class PrivateVisibilityAction internal constructor(
    private val onIntent: (StoryRecorderIntent) -> Unit,
): (() -> Unit) {
    override fun invoke() {
        onIntent(StoryRecorderIntent.SetVisibilityOption(VisibilityOption.PRIVATE))
    }
}
