/*
 * When invoked with no arguments, resumes a waiting download with null, so the caller gets no
 * path.
 */
package com.mimenix.libeffect.repository

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DownloadArtistsEffectCompleteLambda(
    private val continuation: CancellableContinuation<String?>
) : Function0<Unit> {
    override fun invoke() {
        continuation.resume(null)
    }
}
