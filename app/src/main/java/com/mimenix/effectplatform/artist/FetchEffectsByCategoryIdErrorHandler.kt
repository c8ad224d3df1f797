/*
 * Turns any fetch failure into a null result by resuming the suspended caller, so the exception is
 * not propagated.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FetchEffectsByCategoryIdErrorHandler(private val continuation: CancellableContinuation<EffectsByCategoryIdResponseData?>) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        continuation.resume(null)
    }
}
