/*
 * Handles a successful effects-by-ids request by passing the response's effect item list unchanged
 * to the callback. That callback's type matches FetchEffectListRpOnSuccess, so that class can
 * serve as it.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.ArtistsEffectResponse
import com.lemon.librespool.model.gen.RequestCommonRet

class GetArtistsEffectByIdsResSdkSuccess(private val callback: (ArrayList<ArtistsEffectItem>) -> Unit) : (ArtistsEffectResponse, RequestCommonRet) -> Unit {
    override fun invoke(
        response: ArtistsEffectResponse,
        ret: RequestCommonRet
    ) {
        val effectItemList = response.effectItemList
        callback.invoke(effectItemList)
    }

}
