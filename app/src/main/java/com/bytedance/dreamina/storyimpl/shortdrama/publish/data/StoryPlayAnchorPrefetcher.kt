/*
 * Starts one anchor load in the given scope and keeps its Deferred, so await returns that result,
 * or null if no load was started.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class StoryPlayAnchorPrefetcher(
    private val scope: CoroutineScope,
    private val loader: StoryPlayAnchorLoader,
) {
    private var anchorDeferred: Deferred<StoryPlayAnchor?>? = null

    suspend fun await(): StoryPlayAnchor? {
        return anchorDeferred?.await()
    }
    fun startIfNeeded(sourceTaskInfoList: List<String>): Deferred<StoryPlayAnchor?> {
        // Later calls reuse the first load and ignore their own list.
        anchorDeferred?.let { return it }
        val deferred = scope.async { loader.load(sourceTaskInfoList) }
        anchorDeferred = deferred
        return deferred
    }
}
