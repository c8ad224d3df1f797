/*
 * Predicate telling whether the view model's current feed list already holds this feed's
 * inspiration id; empty ids never count as matches.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed

class DuplicateExploreFeedPredicate(private val model: StoryViewModel) : (StoryFeed) -> Boolean {

    override fun invoke(feed: StoryFeed): Boolean {
        return model.currentState.feedList.any { it.inspirationId.isNotEmpty() && it.inspirationId == feed.inspirationId }
    }
}
