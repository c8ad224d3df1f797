/*
 * Function adapter for a download's success path. It passes the path and request info to the
 * optional callback, then resumes the waiting coroutine with the same path.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DownloadArtistsEffectSuccessLambda(
    private val onSuccess: ((String, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<String?>
) : Function2<String, RequestCommonRet, Unit> {
    override fun invoke(s: String, ret: RequestCommonRet) {
        onSuccess?.invoke(s, ret)
        continuation.resume(s)
    }
}
