package com.mimenix.effectplatform.artist.download

import com.ss.android.ugc.effectmanager.common.download.DownloadResult
import com.mimenix.effectplatform.artist.network.ArtisEffectRequest
import java.io.IOException

/**
 * Downloads one effect's archive through its downloader and unzips it, telling the listener how it
 * ended. Runs on the caller's thread.
 */
class ArtistDownloadManager(
    private val downloader: IArtistDownloader,
    private val unZipper: IArtistUnZipper
) {

    fun download(url: String, listener: ArtistDownloadListener) {
        listener.onStart()
        val result = try {
            val request = ArtisEffectRequest(url = url)
            val zipPath = downloader.fetchEffectStream(request).use {
                downloader.writeToDisk(it, request.contentLength, listener)
            }
            if (unZipper.unZip(zipPath)) {
                DownloadResult(true)
            } else {
                DownloadResult(false, IOException("unzip failed: $zipPath"))
            }
        } catch (e: Exception) {
            DownloadResult(false, e)
        }
        listener.onFinished(result)
    }
}
