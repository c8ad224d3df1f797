/*
 * Remembers at most one pending inspiration id to reveal. Setting replaces it, clearing removes it
 * only on a match, and consuming hands it out once.
 */
package com.bytedance.ralmedor.inspiration.explore

internal class InspirationLikedItemRevealGate {
    private var pendingInspirationId: String? = null

    fun reset() {
        pendingInspirationId = null
    }

    fun setPendingInspirationId(inspirationId: String) {
        // Blank ids are ignored, so an earlier pending id stays in place.
        if (inspirationId.isNotBlank()) {
            pendingInspirationId = inspirationId
        }
    }

    fun clearPendingInspirationId(inspirationId: String) {
        // A non-matching id leaves the pending one untouched, so a stale clear cannot drop a newer
        // id.
        if (pendingInspirationId == inspirationId) {
            pendingInspirationId = null
        }
    }

    /**
     * With "a" pending, calling with "a" and true returns true and empties the gate, and a second
     * call returns false; a different id or false keeps "a" pending.
     */
    fun consumePendingInspirationId(inspirationId: String?, shouldAutoScroll: Boolean): Boolean {
        val pendingId = pendingInspirationId ?: return false
        if (!shouldAutoScroll || inspirationId != pendingId) {
            return false
        }
        pendingInspirationId = null
        return true
    }
}
