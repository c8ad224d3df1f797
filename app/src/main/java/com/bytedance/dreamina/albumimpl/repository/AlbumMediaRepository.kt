/*
 * Gives an album picker one entry point to media on the device and to remote asset media, sending
 * each request to the local or asset provider by data source. Deleting assets calls the delete
 * service first, then prunes the three asset tab lists and the asset cache. Recent-use lookup
 * filters the recently used records by type, keeps at most ten, and queries both providers in
 * parallel before merging. The companion keeps a per-type cache of local previews: one mutex
 * guards the map, and a mutex per type makes concurrent queries for that type wait and reuse the
 * first result.
 */
package com.bytedance.dreamina.albumimpl.repository

import android.content.Context
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.AssetResponseData
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyDataManager
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AlbumMediaRepository(
    var localMediaProvider: LocalMediaProvider,
    var assetMediaProvider: AssetMediaProvider,
) {

    /**
     * Makes fetchAssetNext calls run one at a time, so paging requests never overlap on the asset
     * provider.
     */
    private val mutex = Mutex()

    fun getMediaFlow(albumMediaType: AlbumMediaType): Flow<List<MediaResource>> = localMediaProvider.loadMediaFlow(albumMediaType)

    fun getPreloadedMedias(albumMediaType: AlbumMediaType): List<MediaResource> {
        // Locks on the preload list object itself while filtering it; IMAGE keeps only images,
        // VIDEO only videos, and any other type keeps every item.
        return synchronized(AlbumPreload.getPreloadList()) {
            val medias = AlbumPreload.getPreloadList()
            medias.filter {
                when (albumMediaType) {
                    AlbumMediaType.IMAGE -> it.type == MediaType.IMAGE
                    AlbumMediaType.VIDEO -> it.type == MediaType.VIDEO
                    else -> {
                        true
                    }
                }
            }
        }
    }

    /**
     * An empty input returns true without calling the service. Only ids are sent for deletion,
     * while assetIds are used only for local pruning. If the service returns false, nothing is
     * pruned.
     */
    suspend fun deleteAssetMedias(mediaList: List<MediaResource>): Boolean {
        return withContext(Dispatchers.IO) {
            if (mediaList.isEmpty()) {
                return@withContext true
            }
            val mIds = mediaList.map { it.id }.filterNot { it.isEmpty() }.toSet()
            val result = AlbumAssetDeleteService.deleteAssets(mIds.toList())
            if (result.not()) {
                return@withContext false
            }
            val mAssetIds = mediaList.map { it.assetId }.filterNot { it.isEmpty() }.toSet()
            val allIds = mIds + mAssetIds
            // Removes an item from each tab's list if its id or its assetId matches any collected
            // id or assetId, so matches work across the two fields.
            listOf(AlbumTabType.ALL, AlbumTabType.IMAGE, AlbumTabType.VIDEO).forEach {
                val allMedias = getMedias(AlbumDataSource.ASSET, it)
                allMedias.removeAll { media ->
                    allIds.contains(media.id) || allIds.contains(media.assetId)
                }
            }
            AssetCacheManager.deleteCacheData(mIds.toList(), mAssetIds.toList())
            true
        }
    }

    fun getMedias(type: AlbumDataSource, albumTabType: AlbumTabType): MutableList<MediaResource> {
        return when (type) {
            AlbumDataSource.LOCAL -> localMediaProvider.getMedias(albumTabType)
            AlbumDataSource.ASSET -> assetMediaProvider.getMedias(albumTabType)
            // CHARACTER has no provider and gets a new empty list on every call.
            AlbumDataSource.CHARACTER -> ArrayList()
        }
    }

    suspend fun getLatestUsedMedia(types: Set<AlbumMediaType>, sources: Set<AlbumDataSource>): List<MediaResource> = withContext(
        Dispatchers.IO
    ) {
        val targetType = mutableSetOf<MediaType>()
        // ALL expands to both image and video. Other values besides IMAGE and VIDEO add nothing,
        // so a set with none of them gives an empty result.
        if (types.contains(AlbumMediaType.ALL)) {
            targetType.add(MediaType.IMAGE)
            targetType.add(MediaType.VIDEO)
        } else {
            types.forEach {
                when (it) {
                    AlbumMediaType.IMAGE -> targetType.add(MediaType.IMAGE)
                    AlbumMediaType.VIDEO -> targetType.add(MediaType.VIDEO)
                    else -> {}
                }
            }
        }
        val filteredList = RecentlyDataManager.loadRecentlyData().filter { targetType.contains(it.mediaType) }
        // Keeps the first ten matches in the order loadRecentlyData returns them; 25 matches give
        // 10 and 3 give 3.
        val countCount = Math.min(filteredList.size, 10)
        val recentList = filteredList.subList(0, countCount)

        // supervisorScope stops one failing lookup from cancelling the other, but its await still
        // throws out of this function.
        return@withContext supervisorScope {
            val localDeferred = async {
                if (sources.contains(AlbumDataSource.LOCAL).not()) {
                    return@async emptyList()
                }
                localMediaProvider.getLatestUsedMedias(recentList)
            }

            val assetDeferred = async {
                if (sources.contains(AlbumDataSource.ASSET).not()) {
                    return@async emptyList()
                }
                assetMediaProvider.getLatestUsedMedias(recentList)
            }

            val localList = localDeferred.await()
            val assetList = assetDeferred.await()
            // distinctBy keeps the first copy, so a local item wins over an asset item with the
            // same id. Items with no matching recent record sort by a null key, which places them
            // last in descending order.
            val resultList = (localList + assetList).distinctBy { it.id }.sortedByDescending { item ->
                recentList.find { it.id == item.id }?.usedTime
            }
            return@supervisorScope resultList
        }
    }

    suspend fun fetchAssetNext(
        type: AlbumMediaType,
        tab: AlbumTabType,
        extra: AlbumExtraParam,
        tabName: String,
    ): Pair<AssetResponseData, List<MediaResource>> {
        return mutex.withLock {
            assetMediaProvider.queryNext(type, tab, extra, tabName)
        }
    }

    companion object {

        private val localMutex = Mutex()

        private val previewMutexLock = Mutex()

        private val mutexByType = mutableMapOf<AlbumMediaType, kotlinx.coroutines.sync.Mutex>()

        /**
         * Creating the mutex under previewMutexLock ensures that two callers asking for the same
         * type get the same mutex instance.
         */
        suspend fun getLocalPreviewQueryMutex(type: AlbumMediaType): kotlinx.coroutines.sync.Mutex {
            return previewMutexLock.withLock {
                mutexByType.getOrPut(type) { kotlinx.coroutines.sync.Mutex() }
            }
        }


        fun loadPreviewImage(
            path: String,
            mimeType: String,
            simpleDraweeView: SimpleDraweeView,
            scope: CoroutineScope,
            failCallback: (() -> Unit)? = null,
        ) {
            AlbumPreload.loadImage(simpleDraweeView, path, mimeType, scope, function = failCallback)
        }

        /**
         * Both helpers delegate to loadPreviewImage without a failure callback.
         */
        fun displayImage(path: String, mimeType: String, simpleDraweeView: SimpleDraweeView, scope: CoroutineScope) =
            loadPreviewImage(path, mimeType, simpleDraweeView, scope)

        fun bindMediaCover(path: String, mimeType: String, simpleDraweeView: SimpleDraweeView, scope: CoroutineScope) =
            loadPreviewImage(path, mimeType, simpleDraweeView, scope)

        /**
         * Holds the full list last loaded for each type, and each call trims it with take(count).
         * It is read and written only under localMutex.
         */
        private val mediaCache = mutableMapOf<AlbumMediaType, List<MediaResource>>()

        suspend fun getLocalMediaPreview(
            context: Context,
            type: AlbumMediaType,
            count: Int,
            forceRefresh: Boolean,
        ): List<MediaResource> {
            val mediaType = type
            var result = emptyList<MediaResource>()

            // Fast path: a non-empty cache is returned without waiting for the per-type query
            // mutex, unless forceRefresh is set.
            localMutex.withLock {
                result = mediaCache[mediaType] ?: emptyList()
            }

            if (forceRefresh.not() && result.isNotEmpty()) {
                return result.take(count)
            }

            try {
                val queryMutex = getLocalPreviewQueryMutex(mediaType)
                // The cache is checked again after taking the per-type mutex, so a caller that
                // waited behind a running load reuses that load instead of querying again.
                return queryMutex.withLock {
                    val cached = localMutex.withLock {
                        mediaCache[mediaType] ?: emptyList()
                    }
                    result = if (cached.isEmpty()) {
                        result // 保持之前获取的缓存
                    } else {
                        cached
                    }

                    // 再次检查缓存
                    if (forceRefresh.not() && cached.isNotEmpty()) {
                        return@withLock cached.take(count)
                    }

                    // Without media permission this returns an empty list and writes nothing to
                    // the cache.
                    if (!AlbumPermissionUtil.isMediaGranted(context)) {
                        BLog.d("AlbumMediaRepository", "getLocalMediaPreview: no permission")
                        return@withLock emptyList<MediaResource>()
                    }

                    // The companion has no repository instance, so it queries through a new
                    // LocalMediaProvider.
                    val repo = LocalMediaProvider()
                    val loaded = repo.loadMediaPreview(mediaType, count)

                    localMutex.withLock {
                        mediaCache[mediaType] = loaded
                    }

                    return@withLock loaded.take(count)
                }

            } catch (t: Throwable) {
                // Cancellation is rethrown so the caller's coroutine still cancels. Any other
                // error falls back to the list read from the cache, which may be empty.
                if (t is CancellationException) throw t
                BLog.e("AlbumMediaRepository", "getLocalMediaPreview error: ${t.message}")
                return result.take(count)
            }
        }
    }
}
