/*
 * Receives the outcome of an effects-by-IDs request, logs it, and passes it on to the caller's
 * callbacks. handleOutcome matches the outcome: a response goes to reportSuccess, which logs how
 * many ID params were requested against how many effect items came back, and an error goes to
 * reportError, which logs the message. Both log the request's log ID and then invoke the optional
 * callback with the common return info. Unlike the search-suggestion callback, this class holds no
 * continuation, so it resumes nothing itself.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.EffectByIdParams
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog

class EffectByIdsCallback(
    private val list: ArrayList<EffectByIdParams>,
    private val onSuccess: ((ArtistsEffectResponse, RequestCommonRet) -> Unit)?,
    private val onError: ((RequestError, RequestCommonRet) -> Unit)?
) : OutcomeCallback<ArtistsEffectResponse, RequestError>() {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(list, onSuccess, onError, this, redirect, false, 172596)
        }
    }

    override fun callback(r: Outcome<ArtistsEffectResponse, RequestError>, el: Any?) {
        // el is declared nullable here, yet the cast to RequestCommonRet throws if it is null or
        // of another type.
        handleOutcome(r, el as RequestCommonRet);
    }

    fun handleOutcome(outcome: Outcome<ArtistsEffectResponse, RequestError>, ret: RequestCommonRet) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(outcome, ret, this, redirect, false, 172597).a) {
            return
        }
        outcome.match(
                {
                    reportSuccess(
                        list,
                        ret,
                        onSuccess,
                        it
                    )
                }, {
            reportError(ret, onError, it)
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        private fun reportError(ret: RequestCommonRet, function: ((RequestError, RequestCommonRet) -> Unit)?, it: RequestError): Unit? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(ret, function, it, null, redirect, true, 172595)
                if (result.a) {
                    return result.b as Unit?
                }
            }
            BLog.error(
                "ResPoolRepository",
                "material load: getEffectByIds1 failed [errorMsg=${it.msg}][logID=${ret.logId}]"
            )
            // Returns null when no onError was given, otherwise the callback's Unit.
            return function?.invoke(it, ret);
        }

        private fun reportSuccess(list: ArrayList<EffectByIdParams>, ret: RequestCommonRet, function: ((ArtistsEffectResponse, RequestCommonRet) -> Unit)?, it: ArtistsEffectResponse): Unit? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(list, ret, function, it, null, redirect, true, 172594)
                if (result.a) {
                    return result.b as Unit?
                }
            }
            BLog.info(
                "ResPoolRepository",
                "material load getEffectByIds1 success [csize=${list.size}][rsize=${it.effectItemList.size}][logID=${ret.logId}]"
            )
            return function?.invoke(it, ret);
        }
    }
}
