/*
 * Lets a pending refresh finish once: markRefreshing opens it, and tryFinish returns true only
 * when a non-busy call follows an earlier busy call, then resets both flags.
 */
package com.bytedance.ralmedor.inspiration.explore

class InspirationRefreshCompletionGate {

    private var refreshPending = false

    private var dismissRequested = false

    fun markRefreshing() {
        if (refreshPending) {
            return
        }
        refreshPending = true
        dismissRequested = false
    }

    fun tryFinish(busy: Boolean): Boolean {
        if (!refreshPending) {
            return false
        }
        if (busy) {
            dismissRequested = true
            return false
        }
        // Example: after markRefreshing, tryFinish(false) is false, tryFinish(true) is false, then
        // tryFinish(false) is true.
        if (!dismissRequested) {
            return false
        }
        refreshPending = false
        dismissRequested = false
        return true
    }
}
