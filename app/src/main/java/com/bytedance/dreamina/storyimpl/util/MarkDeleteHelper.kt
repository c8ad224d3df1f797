/*
 * Keeps an in-memory set of inspiration ids marked deleted and broadcasts each newly marked id to
 * deleteFlow collectors; isMarkDeleted reads only the set.
 */
package com.bytedance.dreamina.storyimpl.util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 标记删除记录与广播工具。
 */
object MarkDeleteHelper {
    private val markedIds = mutableSetOf<String>()
    private val deleteEvents = MutableSharedFlow<String>(extraBufferCapacity = 0)
    val deleteFlow: SharedFlow<String> = deleteEvents.asSharedFlow()

    fun isMarkDeleted(resId: String): Boolean =
        markedIds.contains(resId)

    suspend fun markDeleteInspiration(id: String): Boolean {
        markedIds.add(id)
        // Emitting in a separate coroutine lets the call return true without suspending until
        // collectors take the id.
        GlobalScope.launch {
            deleteEvents.emit(id)
        }
        return true
    }
}
