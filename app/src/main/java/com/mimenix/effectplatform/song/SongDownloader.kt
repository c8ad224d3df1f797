/*
 * Downloads a song's preview audio into the "downloadAudio" work directory and records the outcome
 * in key-value storage. On success it also stores song metadata and a library-music row, then
 * fetches any beat and melody files. Ids are tracked in a shared concurrent set while each
 * download call runs. Song info is saved as JSON under "<id>_info", and the success flag under the
 * plain id. Beat and melody files each get a database row that maps the source URL to the local
 * path.
 */
package com.mimenix.effectplatform.song

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.Gson
import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.entity.BeatPath
import com.lemon.lv.database.entity.LibraryMusic
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.effectplatform.artist.data.SongItem
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.kv.KvStorage
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SongDownloader {
    /**
     * An id is added before the IO switch and removed when that IO block's job completes,
     * including on failure or cancellation.
     */
    val downloadingIds = CopyOnWriteArraySet<Long>()

    val kvStorage = KvStorage(ModuleCommon.application, "audio_download_sp")

    private val gson = Gson()

    /**
     * With no beats data, the beat and melody URLs become empty, defaultBeat becomes "beat",
     * beatPercent 60 and beatLevel 2.
     */
    fun toLibraryMusic(item: SongItem): LibraryMusic {
        return LibraryMusic(
            id = item.id.toString(),
            title = item.title,
            author = item.author,
            duration = item.duration,
            coverHd = item.cover.hd,
            coverLarge = item.cover.large,
            coverMedium = item.cover.medium,
            coverThumb = item.cover.thumb,
            url = item.getNonNullPreviewUrl(),
            beatUrl = item.beats?.beatUrl ?: "",
            melodyUrl = item.beats?.melodyUrl ?: "",
            defaultBeat = item.beats?.default ?: "beat",
            beatPercent = item.beats?.percent ?: 60,
            beatLevel = item.beats?.level ?: 2,
            origin = item.origin ?: ""
        )
    }

    fun saveSongInfo(item: SongItem) {
        // Saves a copy with region set to the lowercased flavor country, so the caller's item is
        // left unchanged.
        item.copy(
            region = FlavorLocale.country().lowercase(Locale.getDefault())
        ).let {
            kvStorage.putString(
                key = "${item.id}_info",
                value = gson.toJson(it)
            )
        }
    }

    suspend fun updateUseMusic(item: SongItem) {
        withContext(Dispatchers.IO) {
            LVDatabase.instance.beatDao().insertLibraryMusic(toLibraryMusic(item))
        }
    }

    suspend fun download(item: SongItem, progress: ((Int) -> Unit)? = null): Boolean {
        downloadingIds.add(item.id)
        return withContext(Dispatchers.IO) {
            // The handler runs when withContext's job finishes, so the id leaves the set even if
            // the download throws.
            this.coroutineContext[Job]?.invokeOnCompletion {
                downloadingIds.remove(item.id)
            }
            val pathDir = DirectoryUtil.getWorkSubDir("downloadAudio")
            val previewUrl = item.previewUrl.orEmpty()
            // A null or blank previewUrl skips the network and counts as failure, and that false
            // result is still written to storage below.
            val result = if (previewUrl.isBlank()) {
                false
            } else {
                Downloader.awaitDownload(
                    previewUrl,
                    pathDir,
                    item.id.toString(),
                    progress,
                )
            }
            // Failures are written too, so the value under this id reflects the latest attempt.
            kvStorage.putBoolean(
                key = item.id.toString(),
                value = result
            )
            if (result) {
                saveSongInfo(item)
                updateUseMusic(item)
                // The beat and melody downloads don't change the overall result
                item.beats?.let {
                    // Beat (type 0) and melody (type 1) are fetched one after another, and both
                    // finish before the beat-path query below.
                    downloadBeatFile(it.beatUrl, 0)
                    downloadBeatFile(it.melodyUrl, 1)
                }
                val dao = LVDatabase.instance.beatDao()
                // Both launches are children of the withContext scope, so download returns only
                // after the deletions and the reinsertion of the queried list complete.
                dao.queryBeatPaths().run {
                    launch {
                        forEach {
                            FileUtil.deleteFile(PolarisFileWrapper(it.path))
                        }
                    }
                    launch {
                        dao.insertBeatPaths(this@run)
                    }
                }
                true
            } else {
                false
            }
        }
    }

    suspend fun downloadBeatFile(url: String, type: Int): Boolean {
        // An empty URL counts as success, with no download and no row written.
        if (url.isEmpty()) return true
        val tag = if (type == 0) "beat" else "melody"
        // The file name is the tag plus the current milliseconds, such as "melody_" followed by
        // the clock value, so repeated downloads get separate files.
        val tmp = "${tag}_${System.currentTimeMillis()}"
        val pathDir = DirectoryUtil.getWorkSubDir("downloadAudio")
        val success = Downloader.awaitDownload(
            url,
            pathDir,
            tmp
        )
        // Only a successful download records a mapping, whose path is the directory joined with
        // that generated name.
        if (success) {
            LVDatabase.instance.beatDao().insertBeatPath(
                BeatPath(url, path = "$pathDir/$tmp")
            )
        }
        return success
    }
}
