/*
 * On a failed unzip, logs the effect's panel, id, type, error message and log id. It then reports
 * the error to the optional failure callback and resumes the suspended caller with null.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UnzipErrorHandler(
    private val effect: Effect,
    private val ret: RequestCommonRet,
    private val onFailure: ((RequestError, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<Effect?>
) : Outcome.ErrorHandler<RequestError, Unit> {

    override fun apply(error: RequestError) {
        onUnzipFailed(error)
    }

    private fun onUnzipFailed(e: RequestError) {
        // The effect itself is left unchanged; its unzip path is not set on this path.
        BLog.error(
            "ResPoolRepository",
            "material load: downloadArtistsEffect3 failed" +
                    "[panel=${effect.panel}][id=${effect.id}]" +
                    "[type=${effect.effectType}][errorMsg=${e.msg}][logID=${ret.logId}]"
        )
        // Called before the resume, so its work finishes before the caller continues.
        onFailure?.invoke(e, ret)
        // A failed unzip resumes with no effect.
        continuation.resume(null)
    }
}
