/*
 * Allows one in-flight submission per owner and account, returning a release callback to the
 * winner.
 */
package com.bytedance.pippit.homepage.widget

import java.util.concurrent.ConcurrentHashMap

class HomeDirectSubmitGate {
    private val inFlight = ConcurrentHashMap<Pair<Any, String>, Any>()

    fun tryAcquire(owner: Any, accountId: String): (() -> Unit)? {
        val key = owner to accountId
        val token = Any()
        if (inFlight.putIfAbsent(key, token) != null) return null
        return {
            // Token match makes repeated releases harmless.
            inFlight.remove(key, token)
        }
    }
}
