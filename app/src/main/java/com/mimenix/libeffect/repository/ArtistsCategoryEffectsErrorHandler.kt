/*
 * Turns a failed artists-category-effects request into a resumed coroutine. handleError logs the
 * request's panel, cid, key, page size, cursor, error message and the ret's log ID. It then
 * resumes the stored continuation with a Triple of a null response, the ret and the error.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import com.snapchat.djinni.Outcome
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ArtistsCategoryEffectsErrorHandler(
    private val panel: String,
    private val cid: Long,
    private val key: String,
    private val pageSize: Int,
    private val cursor: Int,
    private val ret: RequestCommonRet,
    private val continuation: CancellableContinuation<Triple<ArtistsCategoryEffectsResponse?, RequestCommonRet?, RequestError?>?>
) : Outcome.ErrorHandler<RequestError, Unit> {
    companion object {
        /**
         * Shared by all instances; when it is non-null, the constructor and handleError consult
         * PatchProxy.a first.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                arrayOf<Any?>(panel, cid, key, pageSize, cursor, ret, continuation),
                this@ArtistsCategoryEffectsErrorHandler,
                changeQuickRedirect,
                false,
                172518
            )
        }
    }
    
    override fun apply(e: RequestError) {
        handleError(e)
    }
    
    fun handleError(error: RequestError) {
        // The body runs only when no redirect is set or PatchProxy.a's result has its a flag
        // false; otherwise the continuation is not resumed here.
        if (changeQuickRedirect == null || !PatchProxy.a(
                error,
                this@ArtistsCategoryEffectsErrorHandler,
                changeQuickRedirect,
                false,
                172517
            ).a
        ) {
            BLog.e(
                "ResPoolRepository",
                "material load: getArtistsCategoryEffects failed [panel=$panel][cid=$cid][key=$key][ps=$pageSize][cursor=$cursor][errorMsg=${error.msg}][logID=${ret.logId}]"
            )
            // Resumes once per call; resuming the same continuation a second time throws, so each
            // handler must serve a single outcome.
            continuation.resume(
                Triple(
                    null,
                    ret,
                    error
                )
            )
        }
    }
}
