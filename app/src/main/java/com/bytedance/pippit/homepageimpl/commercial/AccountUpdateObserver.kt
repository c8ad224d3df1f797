/*
 * Forwards both token updates and account changes as the same Unit signal into the producer's
 * channel, and ignores ucEnterFrom.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.account.AccountUpdateListener
import kotlinx.coroutines.channels.ProducerScope

class AccountUpdateObserver(
    private val scope: ProducerScope<Unit>,
) : AccountUpdateListener {
    override fun onTokenUpdated(ucEnterFrom: String) {
        // trySend never suspends, and its result is ignored, so a signal is silently dropped when
        // the channel is full or closed.
        scope.trySend(Unit)
    }

    override fun onAccountChanged() {
        scope.trySend(Unit)
    }
}
