/*
 * Receives the artists pool's answer to a category-effects request and passes it to one of two
 * handlers that resume the caller's continuation. callback forwards to handleOutcome, which
 * matches the outcome. A success goes to ArtistsCategoryEffectsResultHandler and an error to
 * ArtistsCategoryEffectsErrorHandler. Each handler is given the ret and the same continuation.
 */
package com.mimenix.libeffect.repository

import com.bytedance.djinni.OutcomeCallback
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import kotlinx.coroutines.CancellableContinuation

/**
 * Keeps the request values only for building the handlers; pageSize and cursor reach the error
 * handler alone.
 */
class ArtistsCategoryEffectsFromResPoolCallback(
    private val panel: String,
    private val cid: Long,
    private val key: String,
    private val continuation: CancellableContinuation<Triple<ArtistsCategoryEffectsResponse?, RequestCommonRet?, RequestError?>?>,
    private val pageSize: Int,
    private val cursor: Int
) : OutcomeCallback<ArtistsCategoryEffectsResponse, RequestError, RequestCommonRet>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                arrayOf<Any?>(panel, cid, key, continuation, pageSize, cursor),
                this@ArtistsCategoryEffectsFromResPoolCallback,
                changeQuickRedirect,
                false,
                172519
            )
        }
    }
    
    override fun callback(outcome: Outcome<ArtistsCategoryEffectsResponse, RequestError>, ret: RequestCommonRet) {
        handleOutcome(outcome, ret)
    }
    
    fun handleOutcome(
        outcome: Outcome<ArtistsCategoryEffectsResponse, RequestError>,
        ret: RequestCommonRet
    ) {
        // Matching is skipped when PatchProxy.a's result has its a flag true; in that case neither
        // handler resumes the continuation.
        if (changeQuickRedirect == null || !PatchProxy.a(
                outcome,
                ret,
                this@ArtistsCategoryEffectsFromResPoolCallback,
                changeQuickRedirect,
                false,
                172520
            ).a
        ) {
            // Both handlers are created up front, and each gets the ret so that either branch can
            // log it or return it.
            outcome.match(
                ArtistsCategoryEffectsResultHandler(
                    panel,
                    cid,
                    key,
                    ret,
                    continuation
                ),
                ArtistsCategoryEffectsErrorHandler(
                    panel,
                    cid,
                    key,
                    pageSize,
                    cursor,
                    ret,
                    continuation
                )
            )
        }
    }
}
