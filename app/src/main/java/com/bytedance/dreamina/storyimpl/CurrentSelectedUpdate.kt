/*
 * Runs the intent's own updater on the state, then reselects the feed source on the result, in
 * that order.
 */
package com.bytedance.dreamina.storyimpl

internal class CurrentSelectedUpdate(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        val updater = (intent as StoryIntent.UpdateCurrentSelected).updater
        return updater.invoke(state).selectFeedSource()
    }
}
