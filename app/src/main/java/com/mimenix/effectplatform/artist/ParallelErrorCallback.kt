/*
 * Logs the failure of an effect-by-ids request and resumes the waiting coroutine with null, so the
 * caller receives no response instead of an exception.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.core.net.Response
import com.mimenix.effectplatform.artist.api.EffectItemListResponseData
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 错误信息回调
 */
class ParallelErrorCallback(private val continuation: CancellableContinuation<Response<EffectItemListResponseData>?>) :
    Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        BLog.error("ArtisPlatformEffectManager", "getArtistEffectByIds error $e")
        continuation.resume(null)
    }
}
