/*
 * Adapts a cancellable continuation into a plain callback the resolver can invoke.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 挂起中的请求完成后恢复协程。
 */
internal class PendingRequestResume(private val continuation: CancellableContinuation<Unit>) : () -> Unit {
    override fun invoke() {
        // Skips the resume after cancellation or a second invoke.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
