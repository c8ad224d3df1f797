/*
 * Tracks one fetch of a URL through a status kept under this object's lock, so that a fetch runs
 * at most once and cancel can stop a running chain.
 */
package com.bytedance.forest.model

import com.bytedance.forest.Forest
import com.bytedance.forest.chain.ResourceFetcherChain

open class RequestOperation(
        val requestParams: RequestParams,
        val url: String,
        val forest: Forest,
        @Volatile
        var chain: ResourceFetcherChain? = null,
        @Volatile
        var status: Status = Status.PENDING
) {
    open fun fetch(): Response? {
        // The check and the switch to FETCHING happen as one step, so when two callers race only
        // one runs fetchSync and the other gets null.
        return if (synchronized(this) { (status == Status.PENDING).also { if (it) status = Status.FETCHING } }) {
            forest.fetchSync(this)
        } else null
    }

    fun cancel() {
        val canceled = synchronized(this) {
            (status == Status.FETCHING || status == Status.PENDING).also { if (it) status = Status.CANCELED }
        }
        // Cancelling the chain happens outside the lock; if no chain has been set yet, only the
        // status changes.
        if (canceled) chain?.cancel()
    }
}
