/*
 * Turns the callback-based CancellableRawCall into a suspending call that returns its String on
 * success or throws its failure, resuming at most once.
 */
package com.bytedance.dreamina.storyimpl

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitResponse(call: CancellableRawCall): String {
    return suspendCancellableCoroutine { continuation ->
        // Guards against resuming after cancellation or resuming twice
        val called = AtomicBoolean(false)
        // Sets the flag before cancelling the call, so any callback that arrives late is dropped
        // instead of resuming a cancelled continuation.
        continuation.invokeOnCancellation {
            called.set(true)
            call.cancel()
        }
        call.setCallback { result ->
            if (!called.compareAndSet(false, true)) return@setCallback
            result.fold(
                onSuccess = { continuation.resume(it) },
                onFailure = { continuation.resumeWithException(it) }
            )
        }
    }
}
