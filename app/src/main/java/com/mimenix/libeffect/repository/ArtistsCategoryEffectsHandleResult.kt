/*
 * A three-argument function object that takes a Triple of response, ret and error, reports it
 * through optional result and error callbacks, and returns the response. It shares a map of
 * pending continuations with its creator. On a complete result it cancels the continuation stored
 * under key. On any result it does not drop, it clears the whole map.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation

class ArtistsCategoryEffectsHandleResult(
    private val continuations: MutableMap<String, CancellableContinuation<Triple<ArtistsCategoryEffectsResponse?, RequestCommonRet?, RequestError?>?>>,
    private val key: String,
    private val onResult: Function2<ArtistsCategoryEffectsResponse, RequestCommonRet?, Unit>?,
    private val onError: Function2<RequestError, RequestCommonRet?, Unit>?
) : Lambda<ArtistsCategoryEffectsResponse?>(3),
    Function3<Triple<ArtistsCategoryEffectsResponse?, RequestCommonRet?, RequestError?>?, Boolean, Boolean, ArtistsCategoryEffectsResponse?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                continuations,
                key,
                onResult,
                onError,
                this@ArtistsCategoryEffectsHandleResult,
                changeQuickRedirect,
                false,
                172524
            )
        }
    }
    
    /**
     * Example: a triple of (resp, ret, error with code 5) with isError true returns null and calls
     * nothing; with isError false both callbacks run and resp is returned.
     */
    override fun invoke(
        triple: Triple<ArtistsCategoryEffectsResponse?, RequestCommonRet?, RequestError?>?,
        isComplete: Boolean,
        isError: Boolean
    ): ArtistsCategoryEffectsResponse? {
        // If a redirect is set and the result's a is true, its b is returned as the response and
        // nothing below runs.
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(
                triple,
                isComplete,
                isError,
                this@ArtistsCategoryEffectsHandleResult,
                changeQuickRedirect,
                false,
                172525
            )
            if (result.a) {
                return result.b as ArtistsCategoryEffectsResponse?
            }
        }
        // A null triple skips the callbacks and the clearing, and yields null.
        if (triple != null) {
            // An error result with a non-zero code is dropped when errors are checked
            val response = if (isError && triple.third != null && triple.third?.code != 0) {
                null
            } else {
                // The continuation under key is cancelled only when isComplete is true; a missing
                // entry is skipped.
                if (isComplete) {
                    val cont = continuations.get(this.key)
                    if (cont != null) {
                        cont.cancel()
                    }
                }
                val onResultFun = this.onResult
                val first = triple.first
                if (first != null && onResultFun != null) {
                    onResultFun.invoke(first, triple.second)
                }
                // The callbacks are independent: a triple holding both a response and an error
                // triggers onResult and then onError.
                val onErrorFun = this.onError
                val third = triple.third
                if (third != null && onErrorFun != null) {
                    onErrorFun.invoke(third, triple.second)
                }
                // Clears every entry, not just key, so later lookups find nothing until the
                // creator adds new continuations.
                continuations.clear()
                triple.first
            }
            // A kept triple whose response is null still falls through to return null.
            if (response != null) {
                return response
            }
        }
        return null
    }
}
