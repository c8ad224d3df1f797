/*
 * Success handler for the same fetch: it logs the raw response and resumes the waiting coroutine
 * once per call, with either the item list or null.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.core.net.Response
import com.mimenix.effectplatform.artist.api.EffectItemListResponseData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ArtisPlatformEffectManagerFetchArtistEffectItemWithoutDownloadSuccess(private val continuation: CancellableContinuation<List<ArtistEffectItem>?>) :
    Function1<Response<EffectItemListResponseData>?, Unit> {

    override fun invoke(response: Response<EffectItemListResponseData>?) {
        BLog.debug("ArtisPlatformEffectManager", "response: $response")
        // The chain yields null when the response, its data or its list is absent; for example, a
        // successful response with null data resumes with null.
        val list = response?.data?.list
        // Only a successful, non-empty list is passed on; everything else resumes with null
        if (response != null && response.success() && list != null && list.isNotEmpty()) {
            continuation.resume(list)
        } else {
            continuation.resume(null)
        }
    }
}
