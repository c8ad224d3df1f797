/*
 * Receives the outcome of a search-suggestion request and routes it to per-branch handlers.
 * callback casts its extra argument to RequestCommonRet and passes both on to handleOutcome.
 * handleOutcome builds an ArtistsSearchSuggestResultHandler and an
 * ArtistsSearchSuggestErrorHandler from the same type, query, stype, return info and continuation,
 * and gives both to Outcome.match. The success handler resumes the continuation with the response,
 * and the error handler resumes it with null.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsSearchSuggestWordsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import kotlinx.coroutines.CancellableContinuation

class ArtistsSearchSuggestCallback(private val type: Int, private val query: String, private val stype: Int, private val onSuccess: ((ArtistsSearchSuggestWordsResponse, RequestCommonRet) -> Unit)?, private val continuation: CancellableContinuation<ArtistsSearchSuggestWordsResponse?>, private val onError: ((RequestError, RequestCommonRet) -> Unit)?) : OutcomeCallback<ArtistsSearchSuggestWordsResponse, RequestError>() {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(arrayOf<Any?>(type, query, stype, onSuccess, continuation, onError), this, redirect, false, 172592)
        }
    }

    override fun callback(r: Outcome<ArtistsSearchSuggestWordsResponse, RequestError>, el: Any) {
        // el must be a RequestCommonRet; any other value makes this cast throw before the outcome
        // is handled.
        handleOutcome(r, el as RequestCommonRet)
    }

    fun handleOutcome(outcome: Outcome<ArtistsSearchSuggestWordsResponse, RequestError>, ret: RequestCommonRet) {
        val redirect = changeQuickRedirect
        // If this early return is taken, neither handler is built and the continuation is not
        // resumed here.
        if (redirect != null && PatchProxy.a(outcome, ret, this, redirect, false, 172593).a) {
            return
        }
        outcome.match<Unit>(ArtistsSearchSuggestResultHandler(type, query, stype, ret, onSuccess, continuation), ArtistsSearchSuggestErrorHandler(type, query, stype, ret, onError, continuation))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
