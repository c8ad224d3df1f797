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
}
