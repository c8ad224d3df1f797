package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import kotlinx.coroutines.CancellableContinuation

/**
 * Callback for downloadArtistsEffectById
 *
 * @param resourceId The resource ID that was downloaded
 * @param onSuccess Callback when download succeeds
 * @param continuation Coroutine continuation to resume with result
 * @param onFailure Callback when download fails
 */
internal class ArtistsEffectByIdCallback(
    private val resourceId: String,
    private val onSuccess: (String, RequestCommonRet) -> Unit,
    private val continuation: CancellableContinuation<String>,
    private val onFailure: (RequestError, RequestCommonRet) -> Unit
) : OutcomeCallback() {

    /**
     * Both casts are unchecked against the generic types; a null or non-RequestCommonRet ret
     * throws here.
     */
    override fun callback(outcome: Outcome<*, *>, ret: Any?) {
        dispatchOutcome(
            outcome as Outcome<String, RequestError>,
            ret as RequestCommonRet
        )
    }

    fun dispatchOutcome(
        outcome: Outcome<String, RequestError>,
        ret: RequestCommonRet,
    ) {
        // The same continuation goes to both handlers; match runs the one for the outcome's
        // branch.
        outcome.match(
            OnLoadedHandler(resourceId, ret, onSuccess, continuation),
            OnLoadFailedHandler(resourceId, ret, onFailure, continuation)
        )
    }
}
