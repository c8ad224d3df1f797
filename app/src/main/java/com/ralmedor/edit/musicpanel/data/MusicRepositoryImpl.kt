/*
 * Fetches music materials and categories through EditorEffectServices on the IO dispatcher and
 * turns each material into a MusicItem. getMusicList is the shared paging path behind
 * loadMusicItems, loadTabData and getMusicTabs. It hands every material to
 * MusicResPool.putMaterial, whose returned local path decides whether an item starts as DOWNLOADED
 * or IDLE. Each page comes back as a Triple of items, a has-more flag and the next cursor.
 * getMusicItem resolves a single item through MusicResPool and falls back to a placeholder when no
 * material is known.
 */
package com.ralmedor.edit.musicpanel.data

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.PlatformCategory
import com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin.PlatformMaterialV2
import com.ralmedor.edit.effect.EditorEffectServices
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import com.mimenix.middlebridge.utils.MediaFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MusicRepositoryImpl : MusicRepository {

    /**
     * Passes the same value 3 that getMusicList sends as sourcePlatform. A null or empty result
     * makes getMusicTabs fall back to a single tab.
     */
    suspend fun queryMusicCategory(): List<PlatformCategory>? {
        return withContext(Dispatchers.IO) {
            EditorEffectServices.listMaterialCategories(3)
        }
    }

    /**
     * Resumes from the tab's own cursor with a fixed page size of 20, using the tab id as the
     * category filter.
     */
    override suspend fun loadMusicItems(tab: MusicTab): Triple<List<MusicItem>, Boolean, Int> {
        return withContext(Dispatchers.IO) {
            getMusicList(tab.nextCursor, 20, tab.id)
        }
    }

    override suspend fun getMusicTabs(cursor: Int, count: Int): List<MusicTab> {
        return withContext(Dispatchers.IO) {
            // Both requests are started before either is awaited, so the default list and the
            // category query run at the same time.
            val defaultMusicDeferred = async {
                getMusicList(cursor, count)
            }
            val fetchCategoriesDeferred = async {
                queryMusicCategory()
            }
            val (defaultTabItems, hasMore, newCursor) = defaultMusicDeferred.await()
            val categories = fetchCategoriesDeferred.await()
            // In the fallback the tab id is empty. Later loads for that tab therefore send an
            // empty categoryID, the same request as the default list.
            if (categories.isNullOrEmpty()) {
                // Example: with three categories, tab 0 gets the default items and newCursor. Tabs
                // 1 and 2 start empty at cursor 0 and receive true from the index != 0 || hasMore
                // argument, so only tab 0 depends on the real hasMore value.
                listOf(
                    MusicTab("", "推荐", defaultTabItems ?: emptyList(), newCursor, true, false, hasMore, true)
                )
            } else {
                // Only the first category tab is filled with the default music list.
                categories.mapIndexed { index, category ->
                    MusicTab(
                        category.categoryID ?: "",
                        category.categoryName ?: "",
                        if (index == 0) defaultTabItems ?: emptyList() else emptyList(),
                        if (index == 0) newCursor else 0,
                        index == 0,
                        false,
                        index != 0 || hasMore,
                        index == 0
                    )
                }
            }
        }
    }

    override suspend fun getMusicItem(
        musicId: String,
        coverUrl: String
    ): MusicItem? {
        return MusicResPool.mapMaterial(musicId, coverUrl) { material, path ->
            val duration = if (path.isNotEmpty()) {
                MediaFileUtils.getMetaDataInfo(path!!).duration / 1000
            } else {
                0L
            }
            if (material != null) {
                toMusicItem(musicId, material, path)
            } else {
                // Placeholder used when MusicResPool has no material for this id. It carries only
                // the id, the local path and the duration.
                MusicItem(
                    musicId = musicId,
                    coverUrl = "",
                    title = "music",
                    author = "artist",
                    duration = formatDuration(duration),
                    durationMs = duration,
                    downloadState = if (path.isNotEmpty()) MusicItem.DownloadState.DOWNLOADED else MusicItem.DownloadState.IDLE,
                    path = path ?: ""
                )
            }
        }
    }

    /**
     * Missing audio fields fall back to an empty string or 0. The path prefers the local file, for
     * example a null path with URL u gives path u and state IDLE, while downloadUrl always keeps
     * the remote URL.
     */
    fun toMusicItem(musicId: String, it: PlatformMaterialV2, path: String?): MusicItem {
        val musicData = it.materialData?.audio
        val url = musicData?.URL
        val musicDuration = musicData?.durationMs ?: 0L
        val coverUrl = musicData?.coverUrl ?: ""
        val title = it.title ?: ""
        val author = musicData?.author ?: ""
        return MusicItem(
            musicId = musicId,
            coverUrl = coverUrl,
            title = title,
            author = author,
            duration = formatDuration(musicDuration),
            durationMs = musicDuration,
            downloadState = if (path.isNotEmpty()) MusicItem.DownloadState.DOWNLOADED else MusicItem.DownloadState.IDLE,
            path = if (!path.isNullOrEmpty()) path else url ?: "",
            downloadUrl = url
        )
    }

    override suspend fun downloadMusic(musicId: String, url: String?): String? {
        // The log line is written after MusicResPool.downloadMusic returns, whatever its result.
        return withContext(Dispatchers.IO) {
            MusicResPool.downloadMusic(musicId, url).also {
                BLog.debug("MusicBGM", "check and downloadMusic[$musicId]: $url")
            }
        }
    }

    override suspend fun loadTabData(
        tabId: String,
        cursorPosition: Int,
        count: Int
    ): Triple<List<MusicItem>, Boolean, Int> {
        return withContext(Dispatchers.IO) {
            getMusicList(cursorPosition, count, tabId)
        }
    }

    /**
     * A null category or keyword is sent as an empty string.
     */
    suspend fun getMusicList(
        cursor: Int,
        count: Int,
        category: String? = null,
        keyword: String? = "trending_video_gen",
    ): Triple<List<MusicItem>, Boolean, Int> {
        return EditorEffectServices.listMaterials(
            cursor = cursor,
            count = count,
            sourcePlatform = 3,
            panelKey = "ecom-music",
            categoryID = category ?: "",
            categoryKey = keyword ?: ""
        ) { material ->
            val musicId = material.identity ?: ""
            // A non-empty returned path marks the item as already downloaded.
            val path = MusicResPool.putMaterial(musicId, material)
            toMusicItem(musicId, material, path)
        }.let { Triple(it.first ?: emptyList(), it.second, it.third) }
    }

    companion object {

        /**
         * Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the result is
         * "01:02:05". 65,000 ms gives "01:05" because the hours field is dropped when it is zero.
         */
        fun formatDuration(durationMillis: Long?): String {
            if (durationMillis == null) return "00:00"
            val totalSeconds = durationMillis / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }

        /**
         * Non-null entry point that gives the same output as formatDuration.
         */
        fun formatDurationMs(durationMs: Long): String {
            return formatDuration(durationMs)
        }
    }
}
