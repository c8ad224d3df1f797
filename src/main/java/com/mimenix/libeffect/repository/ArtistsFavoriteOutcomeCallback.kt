/*
 * Receives the outcome of a favorite effects page request and matches it against two handler
 * objects. Both handlers share the request's common return data and the same continuation. Success
 * resumes the coroutine with the response and failure resumes it with null. The panel, page size
 * and cursor are carried only for log output.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.ArtistsFavoriteEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import kotlin.Unit
import kotlinx.coroutines.CancellableContinuation

class ArtistsFavoriteOutcomeCallback(
    private val panel: String,
    private val successCallback: ((ArtistsFavoriteEffectsResponse, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<ArtistsFavoriteEffectsResponse?>,
    private val pageSize: Int,
    private val cursor: Int,
    private val errorCallback: ((RequestError, RequestCommonRet) -> Unit)?
) : OutcomeCallback<ArtistsFavoriteEffectsResponse, RequestError, RequestCommonRet>() {

    override fun callback(
        outcome: Outcome<ArtistsFavoriteEffectsResponse, RequestError>,
        variant: RequestCommonRet
    ) {
        handleResult(outcome, variant)
    }

    private fun handleResult(
        outcome: Outcome<ArtistsFavoriteEffectsResponse, RequestError>,
        ret: RequestCommonRet
    ) = outcome.match(
        ArtistsFavoriteSuccessHandler(panel, ret, successCallback, continuation),
        ArtistsFavoriteErrorHandler(panel, pageSize, cursor, ret, errorCallback, continuation)
    )
}
