/*
 * Bridges an unzip outcome for one effect to a suspended caller that expects an Effect. On each
 * callback it builds a fresh result handler and error handler. Both share the effect, the request
 * info, the callbacks and the continuation, and the outcome decides which one runs.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.ss.android.ugc.effectmanager.effect.model.Effect
import kotlinx.coroutines.CancellableContinuation

class DownloadArtistsEffectUnzipCallback(
    private val effect: Effect,
    private val onSuccess: ((Effect, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<Effect?>,
    private val onFailure: ((RequestError, RequestCommonRet) -> Unit)?
) : OutcomeCallback<String, RequestError, RequestCommonRet>() {

    override fun callback(outcome: Outcome<String, RequestError>, ret: RequestCommonRet) {
        handleOutcome(outcome, ret)
    }

    private fun handleOutcome(outcome: Outcome<String, RequestError>, ret: RequestCommonRet) {
        // Both handlers resume the same continuation, so only one of them may run for a given
        // continuation.
        outcome.match(
            UnzipResultHandler(effect, ret, onSuccess, continuation),
            UnzipErrorHandler(effect, ret, onFailure, continuation)
        )
    }
}
