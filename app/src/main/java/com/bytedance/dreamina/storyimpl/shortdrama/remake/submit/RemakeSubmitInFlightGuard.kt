/*
 * Non-blocking flag: tryAcquire succeeds for exactly one caller until release resets it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import java.util.concurrent.atomic.AtomicBoolean

class RemakeSubmitInFlightGuard {
    private val inFlight = AtomicBoolean(false)

    fun tryAcquire(): Boolean = inFlight.compareAndSet(false, true)

    fun release() {
        inFlight.set(false)
    }
}
