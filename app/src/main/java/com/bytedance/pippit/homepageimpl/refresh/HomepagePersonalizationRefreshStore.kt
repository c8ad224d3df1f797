/*
 * Holds at most one pending refresh request in a StateFlow that collectors can observe. enqueue
 * replaces any unconsumed request with a newly numbered one, and consumeNext takes the request and
 * clears the slot. Both methods are synchronized, so id assignment and take-and-clear do not
 * interleave.
 */
package com.bytedance.pippit.homepageimpl.refresh

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomepagePersonalizationRefreshStore {
    /**
     * Starts at 1 and grows by one on each enqueue.
     */
    private var nextId: Long = 1L
    private val mutableRequests = MutableStateFlow<HomepagePersonalizationRefreshRequest?>(null)
    val requests: StateFlow<HomepagePersonalizationRefreshRequest?> = mutableRequests.asStateFlow()

    @Synchronized
    fun enqueue(context: HomepageLaunchContext): HomepagePersonalizationRefreshRequest {
        // A queued refresh is never treated as a cold start.
        val request = HomepagePersonalizationRefreshRequest(
            id = nextId++,
            context = context.copy(isColdStart = false),
        )
        mutableRequests.value = request
        return request
    }

    @Synchronized
    fun consumeNext(): HomepagePersonalizationRefreshRequest? {
        val next = mutableRequests.value ?: return null
        mutableRequests.value = null
        return next
    }

    companion object {
        /**
         * A separately constructed store has its own id counter and slot.
         */
        val instance: HomepagePersonalizationRefreshStore = HomepagePersonalizationRefreshStore()
    }
}
