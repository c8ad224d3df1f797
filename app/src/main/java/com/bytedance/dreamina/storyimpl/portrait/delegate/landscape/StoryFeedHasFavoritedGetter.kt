/*
 * Selector function that reads the hasFavorited flag from a StoryFeedState snapshot, returned as
 * Any?.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState

object StoryFeedHasFavoritedGetter : Function1<StoryFeedState, Any?> {
    override fun invoke(state: StoryFeedState): Any? {
        return state.hasFavorited
    }
}
