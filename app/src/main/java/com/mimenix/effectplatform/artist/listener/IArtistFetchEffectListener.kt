package com.mimenix.effectplatform.artist.listener

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.common.task.IEffectPlatformBaseListener
import com.mimenix.effectplatform.artist.data.ArtistEffect

/**
 * Failure passes the effect back so callers know which fetch failed; it is null when the task had
 * no effect to fetch.
 */
interface IArtistFetchEffectListener : IEffectPlatformBaseListener<ArtistEffect> {
    fun onFetchFailed(artistEffect: ArtistEffect?, exceptionResult: ExceptionResult)

    // The listeners write their failure as onFetchFailed; the platform's onFail hands on to it.
    override fun onFail(failedResponse: ArtistEffect?, exceptionResult: ExceptionResult) =
        onFetchFailed(failedResponse, exceptionResult)
}
