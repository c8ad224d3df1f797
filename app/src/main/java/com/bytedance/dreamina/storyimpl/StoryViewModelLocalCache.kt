/*
 * Factory producing a story feed cache backed by its own coroutine scope.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.repository.StoryFeedLocalCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.newSingleThreadContext

internal object StoryViewModelLocalCache : () -> StoryFeedLocalCache {
    override fun invoke(): StoryFeedLocalCache {
        // Each call starts a new named thread, so caches never share one.
        return StoryFeedLocalCache(CoroutineScope(newSingleThreadContext("StoryItemCache")))
    }
}
