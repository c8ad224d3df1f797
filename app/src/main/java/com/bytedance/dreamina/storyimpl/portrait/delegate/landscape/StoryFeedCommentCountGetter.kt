/*
 * Selector function that reads the comment count from a StoryFeedState snapshot, returned as Any?.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.landscape

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState

object StoryFeedCommentCountGetter : Function1<StoryFeedState, Any?> {
    override fun invoke(state: StoryFeedState): Any? {
        return state.commentCount
    }
}
