/*
 * Adapts an artist fetch listener to an IFetchEffectListener: both outcomes are reported against
 * the target effect given at construction, not the artist effect.
 */
package com.mimenix.effectplatform.artist

import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.effect.listener.IFetchEffectListener
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.effectplatform.artist.listener.IArtistFetchEffectListener

/**
 * Forwards the result of an artist effect fetch to an [IFetchEffectListener].
 */
internal class ArtisPlatformEffectManagerFetchEffectListener(private val listener: IFetchEffectListener, private val targetEffect: Effect) :
        IArtistFetchEffectListener {

    override fun onSuccess(effect: ArtistEffect?) {
        // The cast throws if effect is null, so a null success result never reaches the listener.
        effect as ArtistEffect
        this.onArtistSuccess(effect)
    }

    fun onArtistSuccess(effect: ArtistEffect) {
        // Only the unzip path is copied onto the target before it is handed on.
        targetEffect.unzipPath = effect.unZipPath
        listener.onSuccess(targetEffect)
    }

    override fun onFetchFailed(effect: ArtistEffect?, result: ExceptionResult) {
        listener.onFail(targetEffect, result)
    }

}
