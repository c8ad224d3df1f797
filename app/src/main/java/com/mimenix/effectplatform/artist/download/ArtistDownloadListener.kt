/*
 * Callback contract reporting the start, progress and final result of an artist effect download.
 */
package com.mimenix.effectplatform.artist.download

import com.ss.android.ugc.effectmanager.common.download.DownloadResult

interface ArtistDownloadListener {
    fun onStart()
    fun onProgress(percent: Int, total: Long)
    fun onFinished(downloadResult: DownloadResult)
}
