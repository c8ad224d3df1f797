/*
 * Contract for fetching an effect's stream, checking for an existing download and saving a stream
 * to disk, returning the saved path.
 */
package com.mimenix.effectplatform.artist.download

import com.mimenix.effectplatform.artist.network.ArtisEffectRequest
import org.json.JSONException
import java.io.IOException
import java.io.InputStream

interface IArtistDownloader {
    @Throws(IOException::class, JSONException::class)
    fun fetchEffectStream(request: ArtisEffectRequest): InputStream

    @Throws(IOException::class)
    fun isDownloaded(): Boolean

    @Throws(IOException::class)
    fun writeToDisk(inputStream: InputStream, length: Long, listener: ArtistDownloadListener?): String
}
