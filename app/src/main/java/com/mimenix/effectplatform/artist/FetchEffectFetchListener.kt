/*
 * Bridges an artist effect fetch listener to a coroutine. Each outcome reports its status and
 * download time to the optional report parameter, resumes the waiting continuation with the
 * fetched effect or with null, and logs the result. Elapsed time is measured from the startTime
 * passed in, so the caller must record it before the fetch starts. On failure, the error code and
 * message are cached under the resource id. On success, any cached result for that id is removed.
 */
package com.mimenix.effectplatform.artist

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.effectplatform.artist.listener.IArtistFetchEffectListener
import com.mimenix.effectplatform.utils.EffectFetchResultReportUtils
import com.mimenix.libeffectapi.util.MaterialDownloadReportParam
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FetchEffectFetchListener(
    private val reportParam: MaterialDownloadReportParam?,
    private val startTime: Long,
    private val continuation: CancellableContinuation<ArtistEffect?>,
    private val requestEffect: ArtistEffect
) : IArtistFetchEffectListener {

    override fun onSuccess(effect: ArtistEffect) {
        reportSuccess(effect)
    }

    private fun reportSuccess(effect: ArtistEffect) {
        reportParam?.updateParam(
            effect.resourceId,
            "artist",
            "",
            System.currentTimeMillis() - startTime,
            "success"
        )
        // Sends the report under the requested effect's id, while updateParam above uses the
        // returned effect's id; the two can differ.
        reportParam?.report(requestEffect.resourceId)

        EffectFetchResultReportUtils.removeResult(effect.resourceId)
        continuation.resume(effect)

        BLog.error("ArtisPlatformEffectManager", "Download onSuccess effect ${requestEffect.resourceId}")
    }

    override fun onFetchFailed(effect: ArtistEffect?, result: ExceptionResult) {

        reportParam?.updateParam(
            effect?.resourceId ?: "",
            "artist",
            "",
            System.currentTimeMillis() - startTime,
            "failed",
            result.errorCode.toString(),
            result.msg
        )
        // The report id is null when the failure arrives without an effect, while updateParam uses
        // an empty string in that case.
        reportParam?.report(effect?.resourceId)

        continuation.resume(null)

        EffectFetchResultReportUtils.cacheResult(effect?.resourceId ?: "", result.errorCode, result.msg)

        BLog.error(
            "ArtisPlatformEffectManager",
            "Download onFail effect ${effect?.resourceId} msg:${result.msg}"
        )
    }

}
