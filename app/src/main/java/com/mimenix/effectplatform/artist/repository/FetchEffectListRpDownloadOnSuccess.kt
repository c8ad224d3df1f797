/*
 * Relays a completed download's path, artist item and effect to onDownloadSuccess and skips the
 * call when the listener is null.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.ss.android.ugc.effectmanager.effect.model.Effect

class FetchEffectListRpDownloadOnSuccess(private val listener: IDownloadRpListener?):(String, ArtistsEffectItem, Effect) -> Unit {
  override fun invoke(path: String, effectItem: ArtistsEffectItem, effect: Effect) {
    listener?.onDownloadSuccess(path,effectItem,effect)
  }
}
