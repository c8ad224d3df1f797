/*
 * Downloads an artist effect's zip, checks it against the effect's MD5 and tells whether a usable
 * copy is already on disk. A caller checks isDownloaded first, then fetches a stream through the
 * networker and passes it to writeToDisk, which saves it at zipPath. Both the check and the write
 * delete a zip whose MD5 differs from effect.md5, so a bad archive is never kept.
 */
package com.mimenix.effectplatform.artist.download

import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.common.utils.FileUtils
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.effectplatform.artist.network.ArtisEffectRequest
import com.mimenix.effectplatform.artist.network.IArtisEffectNetworker
import com.mimenix.effectplatform.artist.utils.ArtistEffectUtils
import com.mimenix.log.BLog
import org.json.JSONException
import java.io.IOException
import java.io.InputStream

class ArtistEffectDownloader(private val effect: ArtistEffect,
                             private val effectNetWorker: IArtisEffectNetworker) : IArtistDownloader {

    /**
     * True means either a zip matching the expected MD5 is ready, or there is no zip and the unzip
     * path exists; an empty unZipPath always gives false.
     */
    override fun isDownloaded(): Boolean {
        if (TextUtils.isEmpty(effect.unZipPath)) {
            return false
        }
        val zipFile = PolarisFileWrapper(effect.zipPath)
        if (zipFile.exists()) {
            val fileMD5 = MD5Utils.getFileMD5(zipFile)
            return if (fileMD5 != effect.md5) {
                FileUtils.removeFile(effect.zipPath)
                false
            } else {
                // A valid zip is present, so any stale unzip output is cleared
                val unzipP = PolarisFileWrapper(effect.unZipPath)
                if (unzipP.exists()) {
                    FileUtils.removeDir(effect.unZipPath)
                }
                true
            }
        } else {
            return PolarisFileWrapper(effect.unZipPath).exists()
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun fetchEffectStream(request: ArtisEffectRequest): InputStream {
        // A null stream from the networker becomes an IOException, so callers get either a stream
        // or an exception, never null.
        return effectNetWorker.fetch(request) ?: throw IOException("no stream for ${request.url}")
    }

    @Throws(IOException::class)
    override fun writeToDisk(inputStream: InputStream,
                             length: Long,
                             listener: ArtistDownloadListener?): String {
        BLog.debug("ArtistEffectDownloader", "writeToDisk Thread=${Thread.currentThread().name}")
        //开始传输
        val saveTarget = ArtistEffectUtils.saveStreamToFile(inputStream, effect.zipPath, length, listener)
        val downloadMD5 = MD5Utils.getFileMD5(saveTarget)
        // A mismatched file is deleted before throwing, so no bad zip is left at zipPath.
        if (downloadMD5 != effect.md5) {
            FileUtils.removeFile(effect.zipPath)
            BLog.error("ArtistEffectDownloader", "downloadMD5: $downloadMD5 expectMD5:${effect.md5}")
            throw IOException("downloadMD5: $downloadMD5 expectMD5:${effect.md5}")
        }
        return effect.zipPath
    }

    companion object
}
