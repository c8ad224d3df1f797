/*
 * Handles a fetched artist list by converting each item to an Effect and pairing the two. When
 * asked, it starts a download for every pair, then gives the listener the converted effects in
 * input order.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.resource.toLvEffect

class FetchEffectListArtistOnSuccess(private val downloadEffects: Boolean,
                                     private val listener: IFetchRpEffectListListener,
                                     private val downloadListener: IDownloadRpListener?):(ArrayList<ArtistsEffectItem>)->Unit {
  override fun invoke(data: ArrayList<ArtistsEffectItem>) {
    val result = arrayListOf<Effect>()
    val dataExpress = arrayListOf<ArtistEffectRepository.EffectDataExpress>()
    for (artistItem in data) {
      val effect = artistItem.toLvEffect()
      dataExpress.add(ArtistEffectRepository.EffectDataExpress(artistItem,effect))
    }

    // One pair of wrappers is shared by all downloads, and both accept a null downloadListener.
    if (downloadEffects) {
      val fetchEffectListArtistDownloadOnSuccess = FetchEffectListArtistDownloadOnSuccess(downloadListener)
      val fetchEffectListArtistDownloadOnFailed = FetchEffectListArtistDownloadOnFailed(downloadListener)
      dataExpress.forEach {
        ArtistEffectRepository.downloadEffectRes(it, fetchEffectListArtistDownloadOnSuccess,fetchEffectListArtistDownloadOnFailed)
      }
    }

    dataExpress.forEach {
      result.add(it.nativeEffect)
    }
    // An empty input still reports success, with an empty list.
    listener.onFetchSuccess(result)
  }
}
