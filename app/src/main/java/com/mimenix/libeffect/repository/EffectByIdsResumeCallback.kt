/*
 * Adapts a coroutine continuation to a no-argument callback, so invoking it resumes the suspended
 * caller with a null ArtistsEffectResponse.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsEffectResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EffectByIdsResumeCallback(private val continuation: CancellableContinuation<ArtistsEffectResponse?>) : Function0<Unit> {

    // Resumes the waiting request without a response.
    override operator fun invoke() {
        continuation.resume(null)
    }

}
