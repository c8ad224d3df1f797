/*
 * Bridges account service callbacks into a producer scope: it builds an AccountUpdateObserver,
 * adds it, then suspends until the channel closes and removes it.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.account.IAccountService
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 监听账号更新事件，直到 scope 关闭时移除监听.
 */
class ObserveAccountUpdates(
    private val service: IAccountService,
) {
    suspend fun observe(scope: ProducerScope<Unit>) {
        val listener = AccountUpdateObserver(scope)
        service.addAccountUpdateListener(listener)
        // awaitClose must come last, because returning earlier would end the producer while the
        // listener stays registered.
        scope.awaitClose(RemoveAccountListener(service, listener))
    }
}
