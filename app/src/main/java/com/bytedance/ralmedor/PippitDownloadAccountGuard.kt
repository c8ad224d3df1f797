/*
 * Guards coroutine downloads against cancellation and account switches. ensureAccountUnchanged
 * throws a CancellationException when the coroutine is no longer active or the service's current
 * account differs from the expected one, and registerCancellationCallback runs a handler when a
 * Job ends by cancellation.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.service.PippitAssetDownloadService
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

fun Job.registerCancellationCallback(onCancelled: () -> Unit) {
    invokeOnCompletion(DownloadCancellationCallback(onCancelled))
}

internal suspend fun ensureAccountUnchanged(expectedAccountId: String?) {
    coroutineContext.ensureActive()
    // A null expected id passes only while the current account id is also null.
    if (PippitAssetDownloadService.currentAccountId() != expectedAccountId) {
        throw CancellationException("download account changed")
    }
}

private class DownloadCancellationCallback(
    private val onCancelled: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A normal completion (null cause) or a failure with any other exception type does not
        // call the handler.
        if (cause is CancellationException) {
            onCancelled()
        }
    }
}
