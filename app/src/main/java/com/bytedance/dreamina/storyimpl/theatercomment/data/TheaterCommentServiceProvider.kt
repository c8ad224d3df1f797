/*
 * Builds one TheaterCommentRemoteService on first access; NONE mode does no locking, so that
 * access should happen on one thread.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

import kotlin.LazyThreadSafetyMode

internal object TheaterCommentServiceProvider {
    private val serviceLazy = lazy(LazyThreadSafetyMode.NONE) {
        TheaterCommentRemoteService()
    }

    val service: TheaterCommentService
        get() = serviceLazy.value
}
