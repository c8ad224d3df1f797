/*
 * Applies delete and share actions to items looked up by id through ChallengeItemProxy, then
 * announces the id on a shared flow. Both actions return false when no item exists for the id.
 */
package com.bytedance.dreamina.bean.proxy

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object ChallengeItemHelper {

    /**
     * With no replay or buffer, only current collectors see a value, and emit waits until each of
     * them receives it.
     */
    private val mutableChallengeStatus: MutableSharedFlow<Pair<String, Boolean>> = MutableSharedFlow()
    val challengeStatus: SharedFlow<Pair<String, Boolean>> = mutableChallengeStatus.asSharedFlow()

    val challengeStatusEvents: MutableSharedFlow<Pair<String, Boolean>> = MutableSharedFlow()
    val challengeStatusEventsFlow = challengeStatusEvents.asSharedFlow()


    val deleteEvents: MutableSharedFlow<String> = MutableSharedFlow()
    val deleteEventsFlow = deleteEvents.asSharedFlow()

    val shareEvents: MutableSharedFlow<String> = MutableSharedFlow()
    val shareEventsFlow = shareEvents.asSharedFlow()

    /**
     *  调用删除之后发出删除事件
     */
    suspend fun deleteInspirationItem(id: String): Boolean {
        val item = ChallengeItemProxy.obtain(id) ?: return false
        item.delete("ChallengeItemHelper")

        // Emitting in its own coroutine means the caller doesn't wait for collectors.
        GlobalScope.launch {
            deleteEvents.emit(id)
        }

        return true
    }

    /**
     *  调用分享之后需要同步更新内存中的分享次数
     */
    suspend fun shareInspirationItem(id: String): Boolean {
        val item = ChallengeItemProxy.obtain(id) ?: return false
        // A missing count reads as 0, so 4 becomes 5, but a null interactInfo stays null after the
        // copy.
        val shareCount = (item.value.interactInfo?.shareCount ?: 0L)

        item.update {
            copy(interactInfo = interactInfo?.copy(shareCount = shareCount + 1))
        }

        GlobalScope.launch {
            shareEvents.emit(id)
        }
        return true
    }

}
