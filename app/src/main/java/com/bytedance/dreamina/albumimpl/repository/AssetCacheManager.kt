/*
 * Keeps an in-memory cache of each tab's first page of media in a process-wide object. A write
 * replaces a tab's list contents, a read returns that same list or an empty one, and a deletion
 * removes matching entries from every tab.
 */
package com.bytedance.dreamina.albumimpl.repository

import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.utils.collection.removeIndexedIf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object AssetCacheManager {

    private val firstPageMediaMap =
        ConcurrentHashMap<AlbumTabType, MutableList<MediaResource>>() // 每个tab的第一页的缓存

    const val maxPages = 8

    fun getMediaList(albumTabType: AlbumTabType): List<MediaResource> {
        return firstPageMediaMap[albumTabType] ?: emptyList()
    }

    fun putMediaList(albumTabType: AlbumTabType, mediaList: List<MediaResource>) {
        if (!firstPageMediaMap.containsKey(albumTabType)) {
            // CopyOnWriteArrayList lets callers iterate the list returned by getMediaList while it
            // is cleared and refilled here.
            firstPageMediaMap[albumTabType] = CopyOnWriteArrayList()
        }
        firstPageMediaMap[albumTabType]?.let {
            it.clear()
            it.addAll(mediaList)
        }
    }

    /**
     * An entry is removed if its id is in deleteEffectIds or its assetId is in deleteAssetIds;
     * when deleteAssetIds is null, only the id is checked.
     */
    fun deleteCacheData(deleteEffectIds: List<String>, deleteAssetIds: List<String>?) {
        firstPageMediaMap.values.forEach { mediaList ->
            mediaList.removeIndexedIf { _, mediaResource ->
                (mediaResource.id in deleteEffectIds || deleteAssetIds?.contains(mediaResource.assetId) == true)
            }
        }
    }
}
