/*
 * On a successful unzip, logs the effect and notifies the optional success callback. It records
 * the extracted path on the effect and resumes the suspended caller with that same effect object.
 */
package com.mimenix.libeffect.repository

import com.lemon.librespool.model.gen.RequestCommonRet
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UnzipResultHandler(
    private val effect: Effect,
    private val ret: RequestCommonRet,
    private val onSuccess: ((Effect, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<Effect?>
) : Outcome.ResultHandler<String, Unit> {

    override fun apply(path: String) {
        onUnzipped(path)
    }

    private fun onUnzipped(s: String) {
        BLog.info(
            "ResPoolRepository",
            "material load downloadArtistsEffect3 success " +
                    "[panel=${effect.panel}][id=${effect.id}]" +
                    "[type=${effect.effectType}][logID=${ret.logId}]"
        )
        // This is set before the callback and the resume, so both receive the effect with its
        // unzip path already filled in.
        effect.unzipPath = s
        onSuccess?.invoke(effect, ret)
        continuation.resume(effect)
    }
}
