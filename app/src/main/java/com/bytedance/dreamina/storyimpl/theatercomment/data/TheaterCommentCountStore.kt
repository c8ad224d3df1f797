/*
 * Holds per-inspiration comment counts in memory, never below zero, and announces each write on a
 * shared flow. setCount replaces the value, and addCount applies a delta atomically. Both emit and
 * return the stored result.
 */
package com.bytedance.dreamina.storyimpl.theatercomment.data

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal object TheaterCommentCountStore {
    private val counts = ConcurrentHashMap<String, Long>()
    /**
     * There is no replay, so a late collector misses earlier writes and should read getCount.
     * tryEmit drops an update when the 16-slot buffer is full.
     */
    private val changeFlow = MutableSharedFlow<TheaterCommentCountChange>(extraBufferCapacity = 16)

    val changes: SharedFlow<TheaterCommentCountChange> = changeFlow

    fun getCount(inspirationId: String): Long? = counts[inspirationId]

    fun setCount(inspirationId: String, count: Long): Long {
        val sanitized = count.coerceAtLeast(0L)
        counts[inspirationId] = sanitized
        changeFlow.tryEmit(TheaterCommentCountChange(inspirationId, sanitized))
        return sanitized
    }

    fun addCount(inspirationId: String, delta: Long): Long {
        // compute keeps read-add-clamp atomic per key; for example, old 3 and delta -5 stores 0.
        val next = counts.compute(inspirationId) { _, old -> ((old ?: 0L) + delta).coerceAtLeast(0L) } ?: 0L
        changeFlow.tryEmit(TheaterCommentCountChange(inspirationId, next))
        return next
    }
}
