/*
 * Returns the captured state whatever state it receives, so setState just replaces the old one.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelBlockVisibilityStateUpdater(private val nextState: StoryState): (StoryState) -> StoryState {
    override fun invoke(state: StoryState) = nextState
}
