/*
 * Reports a failed by-id download to a suspended caller. It logs the error message with the
 * resource id and log id, calls the optional failure callback, and resumes with null.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DownloadArtistsEffectByIdErrorHandler(
    private val resourceId: String?,
    private val ret: RequestCommonRet,
    private val onFailure: ((RequestError, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<String?>
) : Outcome.ErrorHandler<RequestError, Unit> {

    override fun apply(error: RequestError) {
        onLoadFailed(error)
    }

    private fun onLoadFailed(e: RequestError) {
        BLog.error("ResPoolRepository",
            "material load: downloadArtistsEffectById1 failed" +
                    "[resourceId=$resourceId][errorMsg=${e.msg}][logID=${ret.logId}]"
        )
        onFailure?.invoke(e, ret)
        // Resuming a second time would throw, so this handler must be applied at most once per
        // continuation.
        continuation.resume(null)
    }
}
