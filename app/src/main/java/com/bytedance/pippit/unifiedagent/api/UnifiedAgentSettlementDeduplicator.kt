/*
 * Tracks which in-progress runs have been settled for the latest user, using a synchronized,
 * insertion-ordered set. A new user clears the set, and past 256 keys the earliest-added key is
 * dropped, so a very old run could return true again.
 */
package com.bytedance.pippit.unifiedagent.api

internal object UnifiedAgentSettlementDeduplicator {

    private const val CAPACITY = 256

    private var lastUserId = ""
    private val seenRunKeys = LinkedHashSet<String>()

    // Returns true only the first time a run key is seen for the current user.
    @Synchronized
    fun tryMarkSettled(userId: String, runKey: String, commerceReturnStatus: Int?): Boolean {
        // Statuses that are not in progress are rejected before any state changes.
        if (!UnifiedAgentCancelPresentation.isInProgressStatus(commerceReturnStatus)) {
            return false
        }
        if (userId.isBlank() || runKey.isBlank()) {
            return false
        }
        if (userId != lastUserId) {
            lastUserId = userId
            seenRunKeys.clear()
        }
        if (!seenRunKeys.add(runKey)) {
            return false
        }
        while (seenRunKeys.size > CAPACITY) {
            seenRunKeys.remove(seenRunKeys.first())
        }
        return true
    }
}
