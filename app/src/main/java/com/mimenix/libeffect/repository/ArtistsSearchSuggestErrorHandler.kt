/*
 * Handles the failed branch of a search-suggestion outcome. It logs the failure with type, query,
 * stype, error message and log ID, passes the error and common return info to the optional
 * onError, and resumes the shared continuation with null. ArtistsSearchSuggestCallback builds it
 * next to ArtistsSearchSuggestResultHandler with the same continuation, so the suspended caller
 * ends with either a response or null.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsSearchSuggestWordsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsSearchSuggestErrorHandler<R, Error>(private val type: Int, private val query: String, private val stype: Int, private val ret: RequestCommonRet, private val onError: ((RequestError, RequestCommonRet) -> Unit)?, private val continuation: CancellableContinuation<ArtistsSearchSuggestWordsResponse?>) : Outcome.ErrorHandler<R, Error> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(arrayOf<Any?>(type, query, stype, ret, onError, continuation), this, redirect, false, 172590)
        }
    }

    override fun apply(error: R): Error {
        // The cast to RequestError is checked at run time, so an error value of any other type
        // throws ClassCastException here before anything is logged.
        handleError(error as RequestError)
        return Unit as Error;
    }

    fun handleError(error: RequestError) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(error, this, redirect, false, 172591).a) {
            return
        }
        BLog.error("ResPoolRepository", "material load: getArtistsSearchSuggest failed, [type=" + type + "][query=" + query + "][stype=" + stype + "][errorMsg=" + error.msg + "][logID=" + ret.logId + "]")
        onError?.invoke(error, ret);

        // Runs after onError, so the callback has already returned when the suspended caller
        // continues with null.
        continuation.resume(null);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
