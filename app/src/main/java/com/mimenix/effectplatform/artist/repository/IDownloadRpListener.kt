/*
 * Callback pair for a download: success gets resource id, item and a nullable Effect; failure gets
 * an ExceptionResultRp.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.ss.android.ugc.effectmanager.effect.model.Effect

interface IDownloadRpListener {
    fun onDownloadSuccess(
        resourceId: String,
        item: ArtistsEffectItem,
        resource: Effect?
    )

    fun onDownloadError(errorRp: ExceptionResultRp)
}
