/*
 * Exposes a private Boolean signal as a Deferred that callers can await.
 */
package com.mimenix.start.util

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

object MiddleBridgeLoaded {

    private val loadedSignal = CompletableDeferred<Boolean>()

    val loaded = loadedSignal as Deferred<Boolean>
}
