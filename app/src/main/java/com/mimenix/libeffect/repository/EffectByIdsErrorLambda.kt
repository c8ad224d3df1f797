/*
 * Bridges the error callback of an effects-by-IDs request to a suspended coroutine. invoke
 * forwards the error and common return info to the optional onError, then resumes the held
 * continuation with null, so the waiting call returns no response.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import com.lemon.librespool.model.gen.RequestError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EffectByIdsErrorLambda(
    private val onError: ((RequestError, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<ArtistsEffectResponse?>
) : (RequestError, RequestCommonRet) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(onError, continuation, this, redirect, false, 172600)
        }
    }

    /**
     * When a patch redirect is installed and its result says so, the whole body is skipped,
     * including the resume.
     */
    override fun invoke(e: RequestError, ret: RequestCommonRet) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(e, ret, this, redirect, false, 172601).a) {
            return
        }
        onError?.invoke(e, ret);
        continuation.resume(null);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
