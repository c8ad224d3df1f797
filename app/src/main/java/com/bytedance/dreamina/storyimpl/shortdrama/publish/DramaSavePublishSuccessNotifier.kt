package com.bytedance.dreamina.storyimpl.shortdrama.publish

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Carries the latest saved-and-published drama as (postID, inspirationID) until it is cleared. */
object DramaSavePublishSuccessNotifier {

    private val events = MutableSharedFlow<Pair<String, String?>>(replay = 1)

    val flow: SharedFlow<Pair<String, String?>> = events

    fun notify(postID: String, inspirationID: String?) {
        events.tryEmit(postID to inspirationID)
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun clear(postID: String) {
        if (events.replayCache.lastOrNull()?.first == postID) {
            events.resetReplayCache()
        }
    }
}
