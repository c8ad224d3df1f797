/*
 * Turns a fetched list of artist effect items into native Effect objects and hands them to the
 * fetch listener, optionally starting a resource download for each one first. Each item is paired
 * with its converted effect in an ArtistEffectRepository.EffectDataExpress. The download step and
 * the final list both work from these same pairs. The download callbacks report to
 * downloadListener, which may be null.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.effectplatform.resource.toLvEffect

class FetchEffectListRpOnSuccess(
    private val shouldDownload: Boolean,
    private val fetchListener: IFetchRpEffectListListener,
    private val categoryName: String,
    private val downloadListener: IDownloadRpListener?
) : (ArrayList<ArtistsEffectItem>) -> Unit {
    override fun invoke(list: ArrayList<ArtistsEffectItem>) {
        val lvEffectArrayList = ArrayList<Effect>()
        // Conversion runs once per item, tagging each effect with categoryName. An empty input
        // gives an empty list, which is still passed to onFetchSuccess.
        val cacheEffectList = list.map {
            ArtistEffectRepository.EffectDataExpress(
                it,
                it.toLvEffect(categoryName)
            )
        }

        if (shouldDownload) {
            // The same callbacks are shared by every effect being downloaded
            val downloadOnSuccess = FetchEffectListRpDownloadOnSuccess(downloadListener)
            val downloadOnFailed = FetchEffectListRpDownloadOnFailed(downloadListener)
            cacheEffectList.forEach {
                ArtistEffectRepository.downloadEffectRes(
                    it,
                    downloadOnSuccess,
                    downloadOnFailed
                )
            }
        }

        // The result keeps the input order, since map and forEach both walk the list in order.
        cacheEffectList.forEach {
            lvEffectArrayList.add(it.nativeEffect)
        }
        fetchListener.onFetchSuccess(effects = lvEffectArrayList)
    }
}
