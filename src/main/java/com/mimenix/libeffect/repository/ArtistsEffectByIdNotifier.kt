/*
 * Adapts an untyped Outcome callback for a download by resource ID into plain success and failure
 * lambdas. callback casts its arguments and hands them to dispatchOutcome, which matches the
 * outcome: a success path goes to notifySuccess and an error to notifyFailure. Both helpers log
 * the resource ID and the return data's log ID before invoking the caller's lambda with that same
 * return data.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog

/**
 * Notifier for ArtistsEffect download by ID
 *
 * @param resourceId The resource ID that was downloaded
 * @param onSuccess Callback when download succeeds
 * @param onFailure Callback when download fails
 */
internal class ArtistsEffectByIdNotifier(
    private val resourceId: String,
    private val onSuccess: (String, RequestCommonRet) -> Unit,
    private val onFailure: (RequestError, RequestCommonRet) -> Unit,
) : OutcomeCallback() {

    /**
     * The Outcome cast is unchecked, but casting ret throws if it is null or not a
     * RequestCommonRet.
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
        outcome.match(
            { path ->
                notifySuccess(resourceId, ret, onSuccess, path)
            },
            { error ->
                notifyFailure(resourceId, ret, onFailure, error)
            }
        )
    }

    companion object {
        private fun notifySuccess(
            resourceId: String,
            ret: RequestCommonRet,
            block: ((String, RequestCommonRet) -> Unit)?,
            path: String
        ) {
            BLog.info("ResPoolRepository", "material load downloadArtistsEffectById2 success [resourceId=$resourceId][logID=${ret.logId}]")
            block?.invoke(path, ret)
        }

        private fun notifyFailure(
            resourceId: String,
            ret: RequestCommonRet,
            block: ((RequestError, RequestCommonRet) -> Unit)?,
            error: RequestError
        ) {
            BLog.error(
                "ResPoolRepository",
                "material load: downloadArtistsEffectById2 failed" +
                        "[resourceId=$resourceId]" +
                        "[errorMsg=${error.msg}]" +
                        "[logID=${ret.logId}]"
            )
            // Only error.msg is logged; the caller gets the full RequestError together with ret.
            block?.invoke(error, ret)
        }
    }
}
