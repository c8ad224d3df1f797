/*
 * Completes an SDK download by storing the returned path on the pair's native effect and then
 * handing path, artist item and effect onward.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.RequestCommonRet
import com.ss.android.ugc.effectmanager.effect.model.Effect

class DownloadEffectResSdkOnSuccess(private val express: ArtistEffectRepository.EffectDataExpress,
                                    private val callback: ((String,ArtistsEffectItem, Effect) -> Unit)?):(String, RequestCommonRet)->Unit {
  override fun invoke(path: String, ret: RequestCommonRet) {
    // This is set before the callback, so the effect it receives already carries its unzip path.
    express.nativeEffect.unzipPath = path
    callback?.invoke(path,express.artistsEffect, express.nativeEffect)
  }
}
