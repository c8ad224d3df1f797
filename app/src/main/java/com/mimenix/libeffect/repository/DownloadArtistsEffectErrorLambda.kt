/*
 * Function adapter for a download's error path. It forwards the error and request info to the
 * optional callback, then resumes the waiting coroutine with null.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DownloadArtistsEffectErrorLambda(
    private val onError: ((RequestError, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<String?>
) : Function2<RequestError, RequestCommonRet, Unit> {
    override fun invoke(e: RequestError, ret: RequestCommonRet) {
        // Invoked first so its effects are complete before the coroutine resumes.
        onError?.invoke(e, ret)
        // A failed download resumes with no path.
        continuation.resume(null)
    }
}
