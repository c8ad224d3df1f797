/*
 * Reports a successful by-id download to a suspended caller. It logs the resource id and log id,
 * hands the path to the optional success callback, and resumes with that path.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DownloadArtistsEffectByIdResultHandler(
    private val resourceId: String?,
    private val ret: RequestCommonRet,
    private val onSuccess: ((String, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<String?>
) : Outcome.ResultHandler<String, Unit> {

    override fun apply(path: String) {
        onLoaded(path)
    }

    private fun onLoaded(s: String) {
        BLog.info("ResPoolRepository",
            "material load downloadArtistsEffectById1 success [resourceId=$resourceId][logID=${ret.logId}]"
        )
        // This runs before the resume, so the callback's work is done before the waiting coroutine
        // continues.
        onSuccess?.invoke(s, ret)
        continuation.resume(s)
    }
}
