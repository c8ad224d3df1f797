/*
 * Handles the successful branch of a search-suggestion outcome. It logs type, query, stype, the
 * number of suggested words and the log ID, passes the response with its common return info to the
 * optional onSuccess, then resumes the shared continuation with that response. Its counterpart for
 * failures is ArtistsSearchSuggestErrorHandler, and ArtistsSearchSuggestCallback hands both to
 * Outcome.match.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsSearchSuggestWordsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ArtistsSearchSuggestResultHandler<R, Result>(private val type: Int, private val query: String, private val stype: Int, private val ret: RequestCommonRet, private val onSuccess: ((ArtistsSearchSuggestWordsResponse, RequestCommonRet) -> Unit)?, private val continuation: CancellableContinuation<ArtistsSearchSuggestWordsResponse?>) : Outcome.ResultHandler<R, Result> {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(arrayOf<Any?>(type, query, stype, ret, onSuccess, continuation), this, redirect, false, 172588)
        }
    }

    override fun apply(result: R): Result {
        handleResponse(result as ArtistsSearchSuggestWordsResponse)
        // Returns Unit through an unchecked cast to Result; ArtistsSearchSuggestCallback calls
        // match<Unit>, so Result is Unit there.
        return Unit as Result;
    }

    fun handleResponse(result: ArtistsSearchSuggestWordsResponse) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(result, this, redirect, false, 172589).a) {
            return
        }
        BLog.info("ResPoolRepository", "material load getArtistsSearchSuggest success[type=" + type + "][query=" + query + "][stype=" + stype + "][size=" + result.sugWords.size + "][logID=" + ret.logId + "]")
        onSuccess?.invoke(result, ret);
        // Resumes after onSuccess, handing the same response object back to the suspended caller.
        continuation.resume(result);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
