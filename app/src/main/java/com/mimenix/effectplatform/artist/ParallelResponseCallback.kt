/*
 * Resumes the waiting effect-by-ids request with the full response, whether or not it succeeded,
 * after logging the success flag; unlike the category callback, the caller must check success
 * itself.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.core.net.Response
import com.mimenix.effectplatform.artist.api.EffectItemListResponseData
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

//正常回调
class ParallelResponseCallback(private val continuation: CancellableContinuation<Response<EffectItemListResponseData>?>) :
    Function1<Response<EffectItemListResponseData>, Unit> {
    override fun invoke(response: Response<EffectItemListResponseData>) {
        BLog.info("ArtisPlatformEffectManager", "getArtistEffectByIds ${response.success()}")
        continuation.resume(response)
    }
}
