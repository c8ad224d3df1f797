/*
 * Handles the error branch of a favorite effects page request. It logs the panel, page size,
 * cursor, error message and log id, passes the error to an optional callback, and then resumes the
 * waiting coroutine with null. The common return data comes in through the constructor because
 * apply receives only the error.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.ArtistsFavoriteEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsFavoriteErrorHandler(
    private val panel: String,
    private val pageSize: Int,
    private val cursor: Int,
    private val ret: RequestCommonRet,
    private val callback: ((RequestError, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<ArtistsFavoriteEffectsResponse?>
) : Outcome.ErrorHandler<Unit, RequestError> {

    override fun apply(error: RequestError) {
        BLog.error(
            "ResPoolRepository", "material load: getArtistsFavorite failed[panel=$panel]" +
                    "[ps=$pageSize][cursor=$cursor][errorMsg=${error.msg}][logID=${ret.logId}]"
        )

        callback?.invoke(error, ret)

        // A failed request resumes the caller without a response.
        continuation.resume(null)
    }
}
