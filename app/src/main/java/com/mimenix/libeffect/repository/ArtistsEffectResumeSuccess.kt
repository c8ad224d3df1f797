/*
 * On success, passes the response and its common return data to an optional callback, then resumes
 * the suspended caller with that same response, so this path never resumes with null.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsEffectResumeSuccess(
        private val callback: ((ArtistsEffectResponse, RequestCommonRet) -> Unit)?,
        private val continuation: CancellableContinuation<ArtistsEffectResponse?>
) : Function2<ArtistsEffectResponse, RequestCommonRet, Unit> {

    override fun invoke(result: ArtistsEffectResponse, r: RequestCommonRet) {
        callback?.invoke(result, r)
        continuation.resume(result)
    }
}
