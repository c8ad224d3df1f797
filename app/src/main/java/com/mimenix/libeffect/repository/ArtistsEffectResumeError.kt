/*
 * Adapts a failure for a suspended artists effect request. When invoked with an error and its
 * common return data, it first passes both to an optional callback and then resumes the waiting
 * coroutine with null.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsEffectResumeError(
        private val callback: ((RequestError, RequestCommonRet) -> Unit)?,
        private val continuation: CancellableContinuation<ArtistsEffectResponse?>
) : Function2<RequestError, RequestCommonRet, Unit> {

    override fun invoke(e: RequestError, r: RequestCommonRet) {
        callback?.invoke(e, r)
        // A failed request resumes the caller without a response.
        continuation.resume(null)
    }
}
