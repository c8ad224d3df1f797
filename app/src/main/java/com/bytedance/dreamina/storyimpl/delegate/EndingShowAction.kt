/*
 * Binds one interactive ending into a no-argument callback that records it through the delegate's
 * endingTracker, along with the horizontal view model's state.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent

/** 处理结尾卡片展示行为。 */
internal class EndingShowAction(
    private val delegate: BranchOverlayDelegate,
    private val ending: StoryContinueWriteComponent.InteractiveEnding,
) : () -> Unit {
    override fun invoke() {
        // The horizontal state is read each time the action runs, not when it is built.
        delegate.endingTracker.trackEnding(
            delegate.horizontalViewModel.currentState as StoryHorizontalState,
            ending,
        )
    }
}
