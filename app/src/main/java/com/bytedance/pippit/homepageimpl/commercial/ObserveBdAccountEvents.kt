/*
 * Works like ObserveAccountUpdates but for IBDAccount: each event goes through emitAccountEvent,
 * and the listener handed to account.a is later handed to account.b through
 * RemoveBdAccountListener.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.sdk.account.api.BDAccountEvent
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 监听账号事件，事件类型为 0 时发出通知，直到 scope 关闭时移除监听.
 */
class ObserveBdAccountEvents(
    private val account: IBDAccount,
) {
    suspend fun observe(scope: ProducerScope<Unit>) {
        val listener = BDAccountEventListener { event ->
            emitAccountEvent(scope, event)
        }
        // The same listener instance must reach RemoveBdAccountListener on the next line for the
        // later account.b call to match it.
        account.a(listener)
        scope.awaitClose(RemoveBdAccountListener(account, listener))
    }

    private fun emitAccountEvent(scope: ProducerScope<Unit>, event: BDAccountEvent?) {
        // A null event, or one whose a is not 0, sends nothing.
        if (event == null) {
            return
        } else if (event.a == 0) {
            scope.trySend(Unit)
        }
    }
}
