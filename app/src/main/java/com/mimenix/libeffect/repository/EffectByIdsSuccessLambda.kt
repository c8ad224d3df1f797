/*
 * Bridges the success callback of an effects-by-IDs request to a suspended coroutine. invoke hands
 * the response and common return info to the optional onSuccess, then resumes the held
 * continuation with that response, which becomes the suspended call's result.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class EffectByIdsSuccessLambda(
    private val onSuccess: ((ArtistsEffectResponse, RequestCommonRet) -> Unit)?,
    private val continuation: CancellableContinuation<ArtistsEffectResponse?>
) : (ArtistsEffectResponse, RequestCommonRet) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(onSuccess, continuation, this, redirect, false, 172598)
        }
    }

    override fun invoke(response: ArtistsEffectResponse, ret: RequestCommonRet) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(response, ret, this, redirect, false, 172599).a) {
            return
        }
        // onSuccess runs before the resume, so its side effects happen before the waiting
        // coroutine gets the response.
        onSuccess?.invoke(response, ret);
        continuation.resume(response);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
