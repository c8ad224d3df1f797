/*
 * Wraps delegate.shouldShowFor as a function, so the check can be passed wherever a StoryState
 * predicate is expected.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryState

/** 判断当前分段是否需要展示滑动提示。 */
internal class TailSwipeHintPredicate(
    private val delegate: BranchOverlayDelegate,
) : (StoryState) -> Boolean {
    override fun invoke(state: StoryState): Boolean = delegate.shouldShowFor(state)
}
