/*
 * Process-wide stream of user ids whose credits history needs refreshing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * credits history 刷新通知，携带非空白的 userId。
 */
object PippitCreditsHistoryUpdates {

    /**
     * Zero replay plus one slot with DROP_OLDEST means tryEmit never fails; late collectors miss
     * earlier ids, slow ones may see only the newest.
     */
    private val mutableUpdates = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val updates: SharedFlow<String> = mutableUpdates.asSharedFlow()

    fun emitUpdate(userId: String) {
        if (userId.isNotBlank()) {
            mutableUpdates.tryEmit(userId)
        }
    }
}
