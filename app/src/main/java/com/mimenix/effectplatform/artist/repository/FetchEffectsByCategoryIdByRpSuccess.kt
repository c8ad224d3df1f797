/*
 * Handles a successful category-effects request. It passes ret's status string, error message and
 * log id to the optional callback and copies ret.fromNet into the shared flag.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsCategoryEffectsResponse
import com.lemon.librespool.model.gen.RequestCommonRet
import kotlin.jvm.internal.Ref

class FetchEffectsByCategoryIdByRpSuccess(
    private val callback: ((String?, String?, String?) -> Unit)?,
    private val fromNetRef: Ref.BooleanRef
) :
    (ArtistsCategoryEffectsResponse, RequestCommonRet) -> Unit {
    override fun invoke(
        response: ArtistsCategoryEffectsResponse,
        ret: RequestCommonRet
    ) {
        callback?.invoke(ret.ret, ret.errorMsg, ret.logId)
        // The flag is written after the callback returns, so reading fromNetRef inside the
        // callback gives its earlier value.
        fromNetRef.element = ret.fromNet
    }
}
