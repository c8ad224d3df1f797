/*
 * Turns music ids into song items and pre-downloads their audio, with both public methods running
 * on the IO dispatcher. preDownload calls fetchMusicByIds and then, for each song it gets back,
 * checks a per-song path under the "downloadAudio" work directory; it calls the downloader only
 * when nothing exists there. fetchMusicByIds asks the songs repository first. It falls back to a
 * platform material detail request only when that result is null or empty.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPlatformMaterialDetailRequest
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.rpc.EditorService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.toStackTraceString
import com.mimenix.effectplatform.artist.data.CoverUrl
import com.mimenix.effectplatform.artist.data.SongItem
import com.mimenix.effectplatform.song.RemoteSongsRepo
import com.mimenix.effectplatform.song.SongDownloader
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicRepository {
    private val tag = "MusicRepository"
    private val remoteSongsRepo = RemoteSongsRepo()

    suspend fun preDownload(songIds: List<String>) {
        withContext(Dispatchers.IO) {
            // Any Throwable from fetching or downloading is logged below and not rethrown, so
            // preDownload returns normally and the songs after a failing one are not attempted.
            try {
                val songs = fetchMusicByIds(songIds)

                // A null result, such as from an empty or all-"0" id list, downloads nothing.
                songs?.forEach { songItem ->
                    val downloadSongFilePath =
                        DirectoryUtil.getWorkSubDir("downloadAudio") + songItem.id
                    var isDownloadSuccess = false
                    if (!PolarisFileWrapper(downloadSongFilePath).exists()) {
                        isDownloadSuccess = SongDownloader.download(songItem)
                    } else {
                        BLog.info(
                            tag,
                            "preDownload: already downloaded:$downloadSongFilePath, skip"
                        )
                        // An existing file counts as success, so the log below reports true for
                        // skipped songs.
                        isDownloadSuccess = true
                    }

                    BLog.debug(tag, "preDownload: download result:${isDownloadSuccess}")
                }
            } catch (t: Throwable) {
                BLog.error(tag, "preDownload error:${t.toStackTraceString()}")
            }
        }
    }

    suspend fun fetchMusicByIds(
        musicIdList: List<String>,
        musicListSize: Int? = null
    ): List<SongItem>? = withContext(Dispatchers.IO) {
        // An empty list returns null without any network request.
        if (musicIdList.isEmpty()) {
            BLog.warn(tag, "fetchMusicByIds execute null, because id list is empty")
            return@withContext null
        }

        // Ids such as ["0", ""] return null here, but ["0", "42"] goes on and sends the whole
        // list, "0" included.
        if (musicIdList.all { it == "0" || it.isEmpty() }) {
            BLog.warn(tag, "fetchMusicByIds execute null, because id list all is 0 or empty")
            return@withContext null
        }

        // musicListSize is passed through unchanged and is null by default.
        var result = remoteSongsRepo.getSongsByMusicIdSync(musicIdList, musicListSize)
        // Fall back to the platform material api when the songs repo returns nothing
        if (result.isNullOrEmpty()) {
            val newRequest = EditorService.getPlatformMaterialDetailContract
            val getPlatformMaterialDetailRequest = GetPlatformMaterialDetailRequest(musicIdList,5)
            // getOrNull turns a failed request into null, so the result becomes null.
            val targetRes = newRequest.request(getPlatformMaterialDetailRequest).getOrNull()
            BLog.info(tag, "result is empty, fetchMusicByIds from new api")
            // Entries without a resourceID are dropped. A non-numeric id such as "abc" becomes 0,
            // a missing title or cover becomes an empty string, a missing duration becomes 0, and
            // previewUrl may stay null.
            val resultList = targetRes?.data?.materialList?.mapNotNull {
                val resourceId = it.resourceID ?: return@mapNotNull null
                SongItem(
                    id = resourceId.toLongOrNull() ?: 0,
                    title = it.title ?: "",
                    cover = CoverUrl(it.materialData?.audio?.coverUrl ?: ""),
                    duration = it.materialData?.audio?.durationMs ?: 0,
                    previewUrl = it.materialData?.audio?.URL
                )
            }
            // The result is null when the request fails or returns no data, and an empty list when
            // the material list is empty.
            result = resultList
        }
        BLog.debug(tag, "fetchMusicByIds: $result")

        result
    }

    companion object
}
