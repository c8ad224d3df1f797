/*
 * Holds a numeric pre-review status, result and risk count, deriving retry delay and pending,
 * attention and rejected checks.
 */
package com.bytedance.dreamina.albumimpl.library

data class LibraryPreReview(
    val status: Int,
    val result: Int?,
    val riskCount: Long?
) {
    val retryDelayMillis: Long
        get() = when (status) {
            1 -> 2_000L
            2 -> 300_000L
            else -> 30_000L
        }

    val isPending: Boolean
        get() = status == 1

    fun needsAttention(): Boolean {
        if (status == 1 || status == 3) {
            return true
        }

        if (status != 2) {
            return false
        }

        // For status 2, a null result fails this range check.
        return result in 1..2
    }

    fun isRejected(): Boolean {
        return status == 2 && result == 1
    }
}
