/*
 * Lets a cancellable coroutine that waits for an artists effect response be resumed with null when
 * this is invoked as a no-argument function.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsEffectResponse
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsEffectResumeEmpty(
        private val continuation: CancellableContinuation<ArtistsEffectResponse?>
) : Function0<Unit> {

    override fun invoke() {
        // Resumes the caller without a response.
        continuation.resume(null)
    }

}
