/*
 * Turns the outcome of a request for artist effects by a list of ids into calls to optional
 * success or failure lambdas, and logs each result with the ids and the request's log id. The
 * callback override hands the outcome and its common return data to handleResult. handleResult
 * matches the outcome and passes the value or the error to the static helpers in the companion.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlin.Unit

class ArtistsEffectByIdsCallback(
        private val successCallback: ((ArtistsEffectResponse, RequestCommonRet) -> Unit)?,
        private val ids: ArrayList<String>,
        private val failureCallback: ((RequestError, RequestCommonRet) -> Unit)?
) : OutcomeCallback<ArtistsEffectResponse, RequestError, RequestCommonRet>() {

    companion object {

        @JvmStatic
        private fun notifySuccess(
                successCallback: ((ArtistsEffectResponse, RequestCommonRet) -> Unit)?,
                ret: RequestCommonRet,
                ids: ArrayList<String>,
                result: ArtistsEffectResponse
        ) {
            // The success lambda runs before the info log, so if the lambda throws, the log line
            // is skipped.
            successCallback?.invoke(result, ret)
            BLog.info("ResPoolRepository", "material load getArtistsEffectByIds success " +
                    "[ids=$ids][logID=${ret.logId}]")
        }

        @JvmStatic
        private fun notifyFailure(
                ids: ArrayList<String>,
                ret: RequestCommonRet,
                failureCb: ((RequestError, RequestCommonRet) -> Unit)?,
                error: RequestError
        ) {
            // The failure is logged before the lambda runs, so the error is recorded even when the
            // lambda is null or throws.
            BLog.error("ResPoolRepository", "material load: getArtistsEffectByIds " +
                    "failed[ids=$ids][errorMsg=${error.msg}][logID=${ret.logId}]")

            if(failureCb !=null) {
                failureCb.invoke(error, ret)
            }

        }
    }

    override fun callback(
            outcome: Outcome<ArtistsEffectResponse, RequestError>,
            variant: RequestCommonRet
    ) {
        handleResult(outcome, variant)
    }

    /**
     * match passes the response to the first lambda and the error to the second, and both use the
     * same ids and ret.
     */
    private fun handleResult(
            outcome: Outcome<ArtistsEffectResponse, RequestError>,
            ret: RequestCommonRet
    ) = outcome.match(
            {
                notifySuccess(successCallback, ret, ids, it)
            },
            {
                notifyFailure(ids, ret, failureCallback, it)
            }
    )
}
