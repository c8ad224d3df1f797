/*
 * Suspends the caller until the resolver's commercial auth prefetch for these records completes.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun List<Map<String, String>>.awaitCommercialAuthIfNeeded() {
    suspendCancellableCoroutine<Unit> { continuation ->
        val hasPendingRequest = ProductHistoryCommercialResolver.prefetchCommercialAuthIfNeeded(this, PendingRequestResume(continuation))
        // With no pending request, nothing will call the resume callback, so the coroutine resumes
        // here.
        if (!hasPendingRequest && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
